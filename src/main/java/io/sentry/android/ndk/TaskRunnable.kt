/*
 * A Runnable that defers one of many small jobs: the constructor stores a kind code and two
 * untyped operands, and run() switches on kind, casting first and second to the types that case
 * expects. Cases 0–2 copy breadcrumb, trace and user values into the native scope, and cases 3–11
 * handle replay and cache files, several of them logging failures instead of rethrowing. The rest
 * hand work to crash reporting, audio, work, player, network and media metrics code. A kind
 * outside 0–28 falls to the last branch, and an operand of the wrong type throws
 * ClassCastException only when run() reaches its cast.
 */
package io.sentry.android.ndk

import B3.O_2
import B9.p_2
import S3.j
import io.sentry.SentryLevel
import io.sentry.android.replay.l_2
import io.sentry.cache.f_2
import io.sentry.d2_2
import io.sentry.e_2
import io.sentry.n2_2
import io.sentry.ndk.NativeScope
import io.sentry.protocol.C_2
import io.sentry.protocol.s_2
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import androidx.media3.ui.PlayerView
import com.google.android.datatransport.Priority
import app.firebase.m_2
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference
import l2.L_2
import l8.h_2
import l8.o_2
import o2.n_2
import o2.w_2
import r6.i_2
import rk.k_2
import s1.A_2
import s2.U
import s2.Z_2
import s2.q
import s2.r_2
import s2.x_2

class TaskRunnable : Runnable {
    /**
     * Selects the branch in run(). The three-argument constructor accepts any Int, and every value
     * other than 0–28 goes to the else branch.
     */
    val kind: Int
    /**
     * First operand, usually the object the case acts on, with second as its input. Both are
     * nullable, and each case casts them without a check.
     */
    val first: Any?
    val second: Any?
    override fun run() {
        when (kind) {
            0 -> {
                val native = first as c_2
                val breadcrumb = second as e_2
                val options = native.a
                val level = breadcrumb.j
                var data: String? = null
                // A null level gives a null name rather than failing. Locale.ROOT keeps the result
                // independent of the device locale, e.g. INFO stays info even under a Turkish
                // locale.
                val levelName = level?.name?.lowercase(Locale.ROOT)
                val timestamp = Wi.d_2.K(breadcrumb.a())
                try {
                    val breadcrumbData = breadcrumb.g
                    // Empty data stays null instead of becoming a serialized empty map. A
                    // serialization failure is only logged, so the breadcrumb is still sent,
                    // without data.
                    if (!breadcrumbData.isEmpty()) {
                        data = options.serializer.a(breadcrumbData)
                    }
                } catch (t: Throwable) {
                    options.logger.o(SentryLevel.ERROR, t, "Breadcrumb data is not serializable.")
                }
                // Fields are passed by position, so this order must match the native method's
                // parameter order.
                NativeScope.nativeAddBreadcrumb(
                    levelName,
                    breadcrumb.e,
                    breadcrumb.h,
                    breadcrumb.f,
                    timestamp,
                    data
                )
            }

            1 -> {
                val native = first as c_2
                val scopes = second as n2_2
                // Both ids are turned into strings before crossing into native code.
                val traceId = scopes.b.toString()
                val spanId = scopes.c.toString()
                NativeScope.nativeSetTrace(traceId, spanId)
            }

            2 -> {
                val native = first as c_2
                val user = second as C_2?
                if (user == null) {
                    NativeScope.nativeRemoveUser()
                } else {
                    val id = user.c
                    val email = user.b
                    val ipAddress = user.e
                    val username = user.d
                    NativeScope.nativeSetUser(id, email, ipAddress, username)
                }
            }

            3 -> {
                val file = first as File
                val windowRecorder = second as io.sentry.android.replay.capture.e_2
                Wg.e_2.A(file)
                windowRecorder.m(-1)
            }

            4 -> {
                val task = first as l_2
                val options = second as d2_2
                // Any Throwable is logged with the task label and swallowed, so it never escapes
                // run() into the executing thread.
                try {
                    task.run()
                } catch (t: Throwable) {
                    options.logger.t(
                        SentryLevel.ERROR,
                        "Failed to execute task " + "ReplayIntegration.finalize_previous_replay", t
                    )
                }
            }

            5 -> {
                val task = first as l_2
                val options = second as d2_2
                // Same handling as case 4, with a different task label in the log.
                try {
                    task.run()
                } catch (t: Throwable) {
                    options.logger.t(SentryLevel.ERROR, "Failed to execute task " + "WindowRecorder.capture", t)
                }
            }

            6 -> {
                val cache = first as f_2
                val addBreadcrumb = second as e_2
                try {
                    // The queue from cache.b.a() is cast to the tape queue type. Only IOException
                    // is caught, so other failures propagate out of run().
                    val breadcrumbsQueue =
                        cache.b.a() as io.sentry.cache.tape.d_2
                    breadcrumbsQueue.J0(addBreadcrumb)
                } catch (e: IOException) {
                    cache.a.logger.t(SentryLevel.ERROR, "Failed to add breadcrumb to file queue", e)
                }
            }

            7 -> {
                val cache = first as f_2
                val contexts = second as io.sentry.protocol.c_2
                // Contexts here and replay in case 8 are passed to cache.e under fixed file names.
                cache.e(contexts, "contexts.json")
            }

            8 -> {
                val cache = first as f_2
                val replay = second as s_2
                cache.e(replay, "replay.json")
            }

            9 -> {
                val cache = first as f_2
                val transactionId = second as String?
                if (transactionId == null) {
                    cache.a("transaction.json")
                } else {
                    cache.e(transactionId, "transaction.json")
                }
            }

            10 -> {
                val cache = first as f_2
                val user = second as C_2?
                if (user == null) {
                    cache.a("user.json")
                } else {
                    cache.e(user, "user.json")
                }
            }

            11 -> {
                val cache = first as f_2
                val task = second as Runnable
                // Unlike case 6, this catches every Throwable and logs it through the cache
                // options' logger.
                try {
                    task.run()
                } catch (t: Throwable) {
                    cache.a.logger.t(SentryLevel.ERROR, "Serialization task failed", t)
                }
            }

            12 -> {
                val tasks = first as List<i4.a_2>
                val filter = second as Ll.s_2
                // Each task gets the same filter.f value, in list order. An empty list does
                // nothing.
                for (task in tasks) {
                    task.a(filter.f)
                }
            }

            13 -> {
                val core = first as com.google.firebase.crashlytics.internal.common.a_2
                val userId = second as String?
                core.c(userId, false)
            }

            14 -> {
                val crashlytics = first as m_2
                val userId = second as String?
                val controller = crashlytics.g.d
                // The id is passed with the limit 1024 to l8.e_2.a, and it is that returned value,
                // not the raw input, that is compared and stored.
                val trimmedUserId = l8.e_2.a(1024, userId)
                // The read and the set happen under the reference's monitor, so another run of
                // this case cannot slip between them. An equal id returns without scheduling
                // anything. A changed id is stored with mark true, then o_2(0, controller) is
                // handed to controller.d's b outside the lock.
                synchronized(controller.h as AtomicMarkableReference<*>) {
                    val oldId = (controller.h as AtomicMarkableReference<*>).reference as String?
                    if (trimmedUserId == oldId) {
                        // No changes needed.
                        return
                    }
                    (controller.h as AtomicMarkableReference<String?>).set(trimmedUserId, true)
                }
                (controller.d as com.google.firebase.crashlytics.internal.concurrency.a_2)
                    .b
                    .a(o_2(0, controller))
            }

            15 -> {
                val crashlytics = first as m_2
                val throwable = second as Exception
                val data = Collections.emptyMap<String, String>()
                val controller = crashlytics.g
                // Thread and time are taken when run() executes, not when the exception was
                // created, and before the early returns.
                val eventThread = Thread.currentThread()
                val timestampMillis = System.currentTimeMillis()
                val handling = controller.n
                // When handling exists and its flag f is set, the event is dropped before any
                // session lookup.
                if (handling != null && handling.f.get()) {
                    return
                }
                // Integer division truncates, e.g. 12999 ms becomes 12 s.
                val timestampSeconds = timestampMillis / 1000
                val currentSessionId = controller.e()
                // With no open session, nothing is persisted and only a message goes to X0.f_2.Y
                // under the Crashlytics tag.
                if (currentSessionId == null) {
                    X0.f_2.Y(
                        "FirebaseCrashlytics",
                        "Tried to write a non-fatal exception while no session was open.",
                        null
                    )
                    return
                }
                val event =
                    l8.c_2(currentSessionId, timestampSeconds, data)
                val reportingCoordinator = controller.m
                val message = "Persisting non-fatal event for session " + currentSessionId
                // The message is already built, but it is written only when the tag is loggable at
                // VERBOSE.
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", message, null)
                }
                reportingCoordinator.q(throwable, eventThread, "error", event, false)
            }

            16 -> {
                val store = first as p8.b_2
                val keysAndValues = second as List<String>
                (store.c as h_2).i(store.b as String?, keysAndValues)
            }

            17 -> {
                val context = first as Context
                val condition = second as C9.b_2
                // The static field j.a_4 is assigned before condition.b() runs, so code reached
                // through that call can already read it.
                j.a_4 = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                condition.b()
            }

            18 -> {
                val work = first as androidx.work.impl.b_2
                val id = second as UUID
                val idStr = id.toString()
                androidx.work.impl.utils.a_2.a(work, idStr)
            }

            19 -> {
                val holder = first as Aj.c_2
                val newValue = second
                // The new value is stored before the comparison, so holder.e is updated even when
                // the player is left alone. The player is changed only when the old value does not
                // equal the new one, and the new value must then be an Int.
                val oldValue = holder.e
                holder.e = newValue
                if (!oldValue!!.equals(newValue)) {
                    val player = (holder.d as r_2).b
                    val intValue = newValue as Int
                    player.U1()
                    player.L1(1, 10, intValue)
                    player.L1(2, 10, intValue)
                    player.o.e(21, q(intValue, 1))
                }
            }

            20 -> {
                val observer = first as n_2
                val context = second as Context
                // The registered receiver is a p_2 built with code 9 around the observer. Case 21
                // reads that observer back from p_2's b.
                val networkFilter = IntentFilter()
                networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                context.registerReceiver(
                    p_2(
                        9,
                        observer
                    ), networkFilter
                )
            }

            21 -> {
                val receiver = first as p_2
                val context = second as Context
                val observer = receiver.b as n_2
                val cm =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                var networkType = 0
                if (cm != null) {
                    var activeNetwork: NetworkInfo? = null
                    var isSecurityException = false
                    try {
                        activeNetwork = cm.activeNetworkInfo
                    } catch (e: SecurityException) {
                        isSecurityException = true
                    }
                    // A SecurityException while reading the active network gives 0, which keeps it
                    // apart from 1, the result for no connected network.
                    if (isSecurityException) {
                        // App has no access to network state.
                        networkType = 0
                    } else if (activeNetwork != null && activeNetwork.isConnected) {
                        // Connected types map to codes: e.g. Wi-Fi gives 2, Ethernet 7, mobile LTE
                        // 5 and mobile EDGE 3. Unlisted mobile subtypes give 6, and unlisted
                        // connection types give 8.
                        networkType = when (activeNetwork.type) {
                            ConnectivityManager.TYPE_WIFI -> 2
                            ConnectivityManager.TYPE_WIMAX -> 5
                            ConnectivityManager.TYPE_ETHERNET -> 7
                            ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI -> when (activeNetwork.subtype) {
                                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE -> 3
                                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                                TelephonyManager.NETWORK_TYPE_LTE -> 5
                                TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                                // The NR subtype gives 9 only when w_2.a is at least 29, and 0
                                // otherwise.
                                TelephonyManager.NETWORK_TYPE_NR -> if (w_2.a >= 29) 9 else 0
                                else -> 6
                            }
                            else -> 8
                        }
                    } else {
                        // No connected network.
                        networkType = 1
                    }
                }
                // Only a result of 5 with w_2.a at least 31 goes on to the telephony path. Every
                // other result is delivered at once, e.g. Wi-Fi (2) at any level, or LTE (5) with
                // w_2.a equal to 30.
                if (w_2.a < 31 || networkType != 5) {
                    observer.c(networkType)
                    return
                }
                // If either telephony call throws a RuntimeException, the type computed above is
                // delivered directly from the catch.
                try {
                    val telMgr =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val callback = o2.l_2(observer)
                    telMgr.registerTelephonyCallback(
                        observer.a,
                        callback
                    )
                    telMgr.unregisterTelephonyCallback(callback)
                } catch (se: RuntimeException) {
                    observer.c(networkType)
                }
            }

            22 -> {
                val itemInfos = first as androidx.compose.ui.contentcapture.b_2
                val responses = second as LongSparseArray<*>
                Wg.e_2.B(itemInfos, responses)
            }

            23 -> {
                val playerView = first as PlayerView
                val logo = second as Bitmap
                PlayerView.a(playerView, logo)
            }

            24 -> {
                val uploader = first as q8.b_2
                val latch = second as CountDownLatch
                // Whatever the send throws is caught, so control always reaches the countDown and
                // a thread waiting on the latch is never left blocked by a failure here.
                try {
                    val holder = uploader.h
                    val priority = Priority.HIGHEST
                    val prioritized = (holder.b as i_2).b(priority)
                    r6.q.a().d.e(prioritized, 1)
                } catch (e: Exception) {
                    // Ignored; the latch is released either way.
                }
                latch.countDown()
            }

            25 -> {
                val viewTracker = first as A_2
                val images = second as Array<View>
                val tagLoadSrc = viewTracker.p
                // A tag id of -1 turns that tag off. Otherwise every view gets the current
                // nanoTime under p and null under q.
                if (tagLoadSrc != -1) {
                    for (image in images) image.setTag(tagLoadSrc, System.nanoTime())
                }
                val tagHiddenSrc = viewTracker.q
                if (tagHiddenSrc != -1) {
                    for (image in images) image.setTag(tagHiddenSrc, null)
                }
            }

            26 -> {
                val player = first as x_2
                val update = second as O_2

                // update.b is subtracted from player.K, and the rest of the case runs only when K
                // reaches exactly 0, e.g. K = 3 and b = 2 leaves 1 and does nothing more.
                player.K -= update.b
                // A flagged update stores update.e in L and sets M. Both survive later updates
                // that lack the flag, until K reaches 0.
                if (update.d) {
                    player.L = update.e
                    player.M = true
                }
                if (player.K == 0) {
                    val newTimeline = (update.f as U).a
                    if (!player.r0.a.p() && newTimeline.p()) {
                        // The timeline became empty: reset the stored period position.
                        player.t0 = 0L
                        player.s0 = -1
                    }
                    // For a non-empty timeline, o2.a_2.h is given whether its h array has as many
                    // entries as player.r. Each entry's b is then replaced index by index.
                    if (!newTimeline.p()) {
                        val timelines =
                            Arrays.asList(
                                *(newTimeline as Z_2).h
                            )
                        o2.a_2.h(timelines.size == player.r.size)
                        for (i in timelines.indices) {
                            (player.r[i] as s2.w_2).b = timelines[i] as L_2
                        }
                    }
                    var positionDiscontinuity = player.M
                    // This value is Long.MIN_VALUE + 1 and is passed on whenever no discontinuity
                    // position is computed.
                    var discontinuityPositionMs: Long = -9223372036854775807L
                    if (positionDiscontinuity) {
                        // A pending M counts as a discontinuity only if the period id or the
                        // position really changed.
                        val periodPositionChanged =
                            ((update.f as U).b != player.r0.b
                                    || (update.f as U).d != player.r0.s)
                        positionDiscontinuity = periodPositionChanged
                        if (periodPositionChanged) {
                            // For an empty timeline, or when b.b() is true, the position d is used
                            // as is. Otherwise the period's window is filled into player.q and its
                            // e is added, e.g. d = 1000 and e = 250 gives 1250.
                            discontinuityPositionMs =
                                if (newTimeline.p() || (update.f as U).b.b()) {
                                    (update.f as U).d
                                } else {
                                    val f = update.f as U
                                    val mediaPeriodId = f.b
                                    val timestamp: Long = f.d
                                    val window = player.q
                                    newTimeline.g(
                                        mediaPeriodId.a,
                                        window
                                    )
                                    timestamp + window.e
                                }
                        }
                    }
                    // M is cleared before S1 runs, so the next batch starts with no pending
                    // discontinuity.
                    player.M = false
                    val positionDiscontinuityReason = player.L
                    player.S1(
                        update.f as U,
                        1,
                        positionDiscontinuity,
                        positionDiscontinuityReason,
                        discontinuityPositionMs,
                        -1,
                        false
                    )
                }
            }

            27 -> {
                val listener = first as k_2
                val continuation = second as sk.d_2
                listener.D(continuation, Unit)
            }

            28 -> {
                val metricsCollector = first as t2.m_2
                val trackEvent = second as TrackChangeEvent
                // Case 28 and the else branch both report through the collector's d. The else
                // branch expects a NetworkEvent, so any unlisted kind must carry one.
                metricsCollector.d.reportTrackChangeEvent(trackEvent)
            }

            else -> {
                val metricsCollector = first as t2.m_2
                val netEvent = second as NetworkEvent
                metricsCollector.d.reportNetworkEvent(netEvent)
            }
        }
    }

    /**
     * The caller picks the kind and must pass operands that match that case's casts. Nothing is
     * checked until run().
     */
    constructor(kind: Int, firstParam: Any?, callback: Any?) {
        this.kind = kind
        first = firstParam
        second = callback
    }

    /**
     * Fixes kind at 15, the non-fatal exception case.
     */
    constructor(firstParam: m_2, exception: Exception) {
        this.kind = 15
        val map = Collections.emptyMap<String, String>()
        first = firstParam
        second = exception
    }
}
