/*
 * Implements many unrelated callback interfaces in one class and picks the behavior of several
 * methods by the kind value fixed at construction. Each interface call arrives on its own, and
 * methods share no state besides kind. The branches encode session events to UTF-8 bytes, generate
 * ids and a zeroed counter map, check foreground importance, supply executors and session
 * components, apply insets as padding, and look up package and application info, where each lookup
 * turns a thrown error into null.
 */
package app.integrations

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import android.util.Log
import android.view.View
import app.helpers2.AppUtils2
import app.integrations.ImageLoader
import app.integrations.ProviderHandler
import app.util3.Logger2
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import compat.PackageFlags
import components.InstanceFactory
import container.AggregatorHolder
import encoding.EventTransformer
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.sentry.DataCategory
import io.sentry.SentryOptions
import io.sentry.V_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.T
import io.sentry.clientreport.DiscardReason
import io.sentry.g1
import io.sentry.h2_2
import io.sentry.k1_2
import io.sentry.l2_2
import io.sentry.p0
import io.sentry.protocol.s_2
import io.sentry.r1_2
import io.sentry.u1_2
import io.sentry.util.j
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicLong
import lifecycle.InsetsListener
import lifecycle.ViewInsets
import sessions.SessionEvent
import sessions.SessionEvents
import tasks.CompletionListener
import tasks.FailureListener
import tasks.Task2

class ServiceDispatcher(val kind: Int) : InsetsListener, InstanceFactory,
    EventTransformer, ProviderHandler, CompletionListener, FailureListener, p0,
    g1, io.sentry.util.c_2, io.sentry.transport.f_2, r1_2, k1_2 {

    /**
     * The extra argument is discarded, so the object behaves exactly like one built with kind
     * alone.
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    override fun a(l2: l2_2) {
    }

    override fun apply(o: Any?): Any? {
        // A non-SessionEvent argument throws ClassCastException, and the encoded text is returned
        // as UTF-8 bytes.
        val event = o as SessionEvent
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        val byteArray = encoded.toByteArray(Charsets.UTF_8)
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        return byteArray
    }

    override fun b(d2: SentryOptions) {
        // Options that aren't SentryAndroidOptions throw ClassCastException here.
        val options = d2 as SentryAndroidOptions
        val b = T.b
    }

    override fun c(): Any? {
        // Kinds 15, 16, 19 and 27 have their own branches, and every other kind yields
        // AppUtils2.randomUuidString().
        return when (kind) {
            15 -> u1_2()
            16 -> {
                // Random 8-byte id; byte 6 carries the version bits.
                val generator = io.sentry.util.g_2.a()
                val bytes = ByteArray(8)
                generator.b(bytes)

                // Keeps the low four bits and forces the high four to 0100; for example, 0xA7
                // becomes 0x47.
                bytes[6] = ((bytes[6].toInt() and 0x0F) or 0x40).toByte()

                var value: Long = 0L
                for (i in 0 until 8) {
                    // Packs the bytes big-endian into one Long; masking with 0xFF stops a negative
                    // byte such as 0x80 from sign-extending over the higher bits.
                    value = (value shl 8) or (bytes[i].toInt().toLong() and 0xFF)
                }

                // j.a fills all 16 chars from the packed value.
                val charArray = CharArray(16)
                j.a(charArray, value)
                String(charArray)
            }
            19 -> {
                try {
                    // True only when this process's importance is exactly IMPORTANCE_FOREGROUND;
                    // any Throwable from the query yields false.
                    val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
                    ActivityManager.getMyMemoryState(runningAppProcessInfo)
                    runningAppProcessInfo.importance ==
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                } catch (th: Throwable) {
                    false
                }
            }
            27 -> {
                // One counter per discard reason and data category.
                val map = ConcurrentHashMap<io.sentry.clientreport.c_2, AtomicLong>()
                // Every reason and category pair gets a counter starting at 0. The map is
                // read-only, but its AtomicLong values can still be incremented.
                for (reason in DiscardReason.values()) {
                    for (category in DataCategory.values()) {
                        map[io.sentry.clientreport.c_2(reason.reason, category.category)] = AtomicLong(0L)
                    }
                }
                Collections.unmodifiableMap(map)
            }
            else -> AppUtils2.randomUuidString()
        }
    }

    override fun d(): Any? {
        return null
    }

    override fun e(): Long {
        // Uptime in milliseconds since boot, not counting deep sleep.
        return SystemClock.uptimeMillis()
    }

    override fun f(v: V_2) {
        when (kind) {
            26 -> v.i(s_2.c)
            else -> v.F(h2_2(10, v))
        }
    }

    override fun handle(loader: ImageLoader) {
        // Level 3 is Log.DEBUG, so the message is written only when that tag allows debug logging.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.", null)
        }
        val analyticsConnector = loader.get()
        throw ClassCastException()
    }

    override fun create(holder: AggregatorHolder): Any? {
        return when (kind) {
            // Kinds 1, 2 and 3 read ExecutorsRegistrar.a, .c and .b respectively; mind the
            // c-before-b order when adding kinds.
            1 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            2 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            3 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            4 -> {
                val lazyExecutor = ExecutorsRegistrar.a
                UiExecutor.INSTANCE
            }
            // Kind 7 uses FirebaseSessionsRegistrar.b, and every kind not listed above, including
            // 5 and 6, falls through to .a.
            7 -> FirebaseSessionsRegistrar.b(holder)
            else -> FirebaseSessionsRegistrar.a(holder)
        }
    }

    override fun onApplyInsets(view: View, windowInsets: ViewInsets): ViewInsets {
        when (kind) {
            0 -> {
                // Kind 0 pads the view by the insets of mask 655 and returns the insets
                // unconsumed, so children still receive them; other kinds defer to
                // IntercomCarouselActivity.g.
                val insets = windowInsets.impl.getInsets(655)
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                return windowInsets
            }
            else -> return IntercomCarouselActivity.g(view, windowInsets)
        }
    }

    override fun onFailure(e: Exception) {
        Logger2.log("FirebaseCrashlytics", "Error fetching settings.", e)
    }

    override fun onComplete(task: Task2) {
    }

    fun queryAppInfo(context: Context): Any? {
        return when (kind) {
            // Kind 20 asks for package info with the flags from d_2.e(), and kind 21 asks with
            // flags 0.
            20 -> {
                try {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        io.sentry.android.core.internal.util.d_2.e()
                    )
                } catch (th: Throwable) {
                    null
                }
            }

            21 -> {
                try {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                } catch (th: Throwable) {
                    null
                }
            }

            22 -> {
                var result: String? = null
                try {
                    val info = context.applicationInfo
                    val labelRes = info.labelRes
                    // A labelRes of 0 means there is no label resource, so nonLocalizedLabel is
                    // tried first and the package manager's label second; any Throwable leaves
                    // result null.
                    result = if (labelRes == 0) {
                        info.nonLocalizedLabel?.toString() ?: context.packageManager.getApplicationLabel(info).toString()
                    } else {
                        context.getString(labelRes)
                    }
                } catch (th: Throwable) {
                }
                result
            }

            23 -> {
                try {
                    // Kind 23 takes its flags from PackageFlags; any other kind requests
                    // GET_META_DATA, so the returned info carries its metaData bundle.
                    context.packageManager.getApplicationInfo(context.packageName, PackageFlags.applicationInfoFlags())
                } catch (th: Throwable) {
                    null
                }
            }

            else -> {
                try {
                    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                } catch (th: Throwable) {
                    null
                }
            }
        }
    }
}
