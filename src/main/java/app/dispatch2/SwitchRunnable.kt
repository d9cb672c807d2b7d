package app.dispatch2

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.LocaleList
import android.os.SystemClock
import android.os.Trace
import android.view.MotionEvent
import android.webkit.WebView

import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.google.firebase.messaging.I_2
import com.parse.boltsinternal.CancellationTokenSource
import com.parse.boltsinternal.Task
import com.parse.boltsinternal.TaskCompletionSource

import app.locale.ContextHolder

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.blocks.views.VideoPreviewView
import io.sentry.SentryLevel
import io.sentry.android.core.NetworkBreadcrumbsIntegration
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration
import io.sentry.s1_2

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

import jalneto.BadgeClickHandler
import app.core.Subscriber
import app.events.EventHandler
import app.files.FileDeleter
import app.locale.LanguageTagConverter
import app.locale.LocaleInfo
import app.locale.LocaleListWrapper
import app.locale.LocaleManagerCompat
import app.locale.LocaleManagerState
import app.lottie.LottieListener
import app.lottie.LottieLog
import app.lottie.LottieTaskHolder
import app.metrics.AggregatorHolder
import app.observe.ObservableHolder
import app.processing.ProcessorConfig
import app.refs.WeakRefIterator
import app.render.SurfaceTextureOwner
import app.util.CallbackHelper
import app.util.RunnableHolder
import app.util3.Logger2
import app.view.ViewHelper

/**
 * A single Runnable whose work is chosen by kind: run() casts payload to the type that kind
 * expects and acts on it, so a payload of the wrong type fails with ClassCastException only when
 * run. Only the two constructor values are kept; several branches clear state on their payload, so
 * running the same instance again often does less or nothing.
 */
class SwitchRunnable(val kind: Int, val payload: Any?) : Runnable {

    /**
     * Fixes kind 6 with the subscriber as payload; name and handler are accepted but not stored.
     */
    constructor(subscriber: Subscriber, name: String, handler: EventHandler) : this(6, subscriber)

    /**
     * Fixes kind 21 with the event processor as payload; config is accepted but not stored.
     */
    constructor(androidEventProcessor: io.sentry.android.core.a_2, config: ProcessorConfig) : this(21, androidEventProcessor)

    /**
     * Each branch stands alone and runs on whatever thread executes this Runnable; exceptions not
     * caught in a branch propagate to that executor.
     */
    override fun run() {
        when (kind) {
            0 -> {
                (payload as PendingCallback).dispatch()
            }
            1 -> {
                val surfaceTextureOwner = payload as SurfaceTextureOwner
                val surface = surfaceTextureOwner.surface
                // Listener targets are detached only when a surface exists, and this happens
                // before the surface is released below.
                if (surface != null) {
                    surfaceTextureOwner.listeners.forEach {
                        it.target.setSurface(null)
                    }
                }
                surfaceTextureOwner.surfaceTexture?.release()
                surface?.release()
                // Nulling both fields after release means a second run skips the listener loop and
                // both release calls.
                surfaceTextureOwner.surfaceTexture = null
                surfaceTextureOwner.surface = null
            }
            2 -> {
                InAppMessageHtmlBaseView.a(payload as WebView)
            }
            3 -> {
                val androidComposeView = payload as AndroidComposeView
                androidComposeView.H0 = false
                // The !! throws NullPointerException if B0 is null, and the check below throws
                // IllegalStateException with its message unless the masked action is
                // ACTION_HOVER_EXIT; only a passing event reaches K.
                val motionEvent = androidComposeView.B0!!
                check(motionEvent.actionMasked == MotionEvent.ACTION_HOVER_EXIT) { "The ACTION_HOVER_EXIT event was not cleared." }
                androidComposeView.K(motionEvent)
            }
            4 -> {
                val androidComposeViewAccessibilityDelegateCompat = payload as androidx.compose.ui.platform.c_2
                // Each trace section is closed in a finally block, so begin and end stay paired
                // even if the traced call throws.
                Trace.beginSection("measureAndLayout")
                try {
                    androidComposeViewAccessibilityDelegateCompat.a.v(true)
                } finally {
                    Trace.endSection()
                }

                Trace.beginSection("checkForSemanticsChanges")
                try {
                    androidComposeViewAccessibilityDelegateCompat.e()
                } finally {
                    Trace.endSection()
                }
                androidComposeViewAccessibilityDelegateCompat.I = false
            }
            5 -> {
                ViewHelper.dispatch(payload as ViewHelper)
            }
            6 -> {
                val subscriber = payload as Subscriber
                // A provider that already holds a value is rejected.
                if (subscriber.component.provider.get() != null) {
                    // A null from the provider makes this branch a no-op; the exception leaves
                    // run() and reaches the executor.
                    throw ClassCastException()
                }
            }
            7 -> {
                val runnableHolder = payload as RunnableHolder
                // The holder is read and cleared in one pass, so a repeated run finds null and
                // does nothing; if the runnable throws, the field is not cleared.
                runnableHolder.runnable?.run()
                runnableHolder.runnable = null
            }
            8 -> {
                CallbackHelper.dispatch(payload as CallbackHelper<*>)
            }
            9 -> {
                (payload as ObservableHolder<*>?)?.cancel(null)
            }
            10 -> {
                val badgeClickHandler = payload as BadgeClickHandler
                // The lock on items is held while the string is built and committed, so the list
                // is not changed by other code that locks it mid-iteration.
                synchronized(badgeClickHandler.items) {
                    val editor = badgeClickHandler.prefs.edit()
                    val preferenceString = badgeClickHandler.key
                    val stringBuilder = StringBuilder()
                    badgeClickHandler.items.forEach {
                        // Each item is followed by the separator, so the stored string ends with
                        // one; items "a" and "b" with separator "," give "a,b,", and an empty list
                        // stores "".
                        stringBuilder.append(it).append(badgeClickHandler.separator)
                    }
                    editor.putString(preferenceString, stringBuilder.toString())
                        .commit()
                }
            }
            11 -> {
                val intentTask = payload as I_2
                // The warning includes the action of a before b.d(null) is called.
                Logger2.warn(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + intentTask.a.action + " finishing."
                )
                intentTask.b.d(null)
            }
            12 -> {
                CancellationTokenSource.b(payload as CancellationTokenSource)
            }
            13 -> {
                Task.o(payload as TaskCompletionSource<*>)
            }
            14 -> {
                val processLifecycleOwner = payload as ProcessLifecycleOwner
                val lifecycleRegistry = processLifecycleOwner.c
                // b is set before ON_PAUSE and re-read afterwards, because dispatching ON_PAUSE
                // runs observers synchronously; anything that sets b back to false during that
                // dispatch stops ON_STOP from being sent.
                processLifecycleOwner.b = true
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                if (processLifecycleOwner.b) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                }
            }
            15 -> {
                val lottieDrawable = payload as com.airbnb.lottie.a_2
                val semaphore: Semaphore = lottieDrawable.A
                val valueCallback = lottieDrawable.j

                // With no callback in j, the semaphore is never touched.
                if (valueCallback != null) {
                    try {
                        // Reading progress from c and passing it to the callback happen while
                        // holding a permit of A, serializing this with any other code using the
                        // same semaphore.
                        semaphore.acquire()
                        valueCallback.setProgress(lottieDrawable.c.a())
                    } catch (e: InterruptedException) {
                        // Ignore
                    } finally {
                        semaphore.release()
                    }
                }
            }
            16 -> {
                val lottieTaskHolder = payload as LottieTaskHolder
                val lottieResult = lottieTaskHolder.result
                if (lottieResult == null) {
                    // Nothing to do.
                    return
                }
                // A non-null value selects the success path; otherwise the failure path runs with
                // whatever exception is stored, which may itself be null.
                val value = lottieResult.value
                if (value != null) {
                    synchronized(lottieTaskHolder) {
                        // Listeners are called over a copy of the list, so a listener that adds or
                        // removes listeners during onResult does not disturb this iteration.
                        for (listener in  ArrayList(lottieTaskHolder.successListeners)) {
                            listener.onResult(value)
                        }
                    }
                }
                else {
                    val exception = lottieResult.exception
                    synchronized(lottieTaskHolder) {
                        val listeners: MutableList<LottieListener<Throwable>> =  ArrayList<LottieListener<Throwable>>(lottieTaskHolder.failureListeners)
                        // When no failure listener is registered, the error is logged instead of
                        // being dropped without trace.
                        if (listeners.isEmpty()) {
                            LottieLog
                                .warning("Lottie encountered an error but no failure listener was added:", exception)
                        } else {
                            for (listener in listeners) {
                                listener.onResult(exception)
                            }
                        }
                    }
                }
            }
            17 -> {
                val context = payload as Context
                val version = Build.VERSION.SDK_INT
                // Below API 33 the whole block is skipped, and only the flag at the end is set.
                if (version >= 33) {
                    val appLocalesMetadataHolderServiceName =
                        ComponentName(
                            context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService"
                        )
                    val componentEnabledSetting =
                        context.packageManager.getComponentEnabledSetting(
                            appLocalesMetadataHolderServiceName
                        )
                    // An enabled component means the sync already ran once, so only the flag is
                    // set; otherwise the locales are synced and the component is then enabled.
                    if (componentEnabledSetting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        val localeInfo: LocaleInfo
                        if (version >= 33) {
                            // Only the first live instance with a context is asked for its locales.
                            var systemLocales: LocaleInfo? = null
                            // Instances whose reference was collected, or that hold no context,
                            // are skipped; the first one with a context ends the loop, even when
                            // the "locale" service is unavailable and no list is read.
                            val iterator = WeakRefIterator(LocaleManagerState.activeInstances)
                            while (iterator.hasNext()) {
                                val localeManagerState =
                                    (iterator.next() as WeakReference<*>).get() as LocaleManagerState? ?: continue
                                val localeManagerStateContext =
                                    (localeManagerState as ContextHolder).context ?: continue
                                val localeManager =
                                    localeManagerStateContext.getSystemService("locale")
                                if (localeManager != null) {
                                    val localeList: LocaleList = LocaleManagerCompat.getApplicationLocales(localeManager)
                                    systemLocales = LocaleInfo(LocaleListWrapper(localeList))
                                }
                                break
                            }
                            // Finding no usable instance falls back to the empty locale info,
                            // which leads into the stored-tags branch below.
                            localeInfo = systemLocales ?: LocaleInfo.EMPTY
                        } else {
                            localeInfo = LocaleManagerState.storedLocales ?: LocaleInfo.EMPTY
                        }
                        // Stored language tags are pushed to the system only when it reports no
                        // application locales, so a non-empty system list is never overwritten.
                        if (localeInfo.impl.localeList.isEmpty()) {
                            val applicationLocalesLanguageTags: String =
                                androidx.core.app.c_2.e(context)
                            val localeManager = context.getSystemService("locale")
                            if (localeManager != null) {
                                LocaleManagerCompat.setApplicationLocales(localeManager, LanguageTagConverter.forLanguageTags(applicationLocalesLanguageTags))
                            }
                        }
                        // DONT_KILL_APP keeps the process running while the component state
                        // changes; enabling it last means a failure earlier in this block leaves
                        // it disabled, so the sync is tried again next time.
                        context.packageManager.setComponentEnabledSetting(
                            appLocalesMetadataHolderServiceName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                // Set whether or not the sync ran, including below API 33 and when the component
                // was already enabled.
                LocaleManagerState.localesSynced = true
            }
            18 -> {
                Intercom.a(payload as Intercom)
            }
            19 -> {
                VideoPreviewView.a(payload as VideoPreviewView)
            }
            20 -> {
                (payload as File).listFiles()?.forEach {
                    // A file is deleted when it was modified more than five minutes before s1_2.f;
                    // with s1_2.f at 1,000,000 ms the cutoff is 700,000, so 699,999 is deleted and
                    // 700,000 is kept.
                    if (it.lastModified() < s1_2.f -
                        TimeUnit.MINUTES.toMillis(5)
                    ) {
                        FileDeleter.delete(
                            it
                        )
                    }
                }
            }
            21 -> {
                val mAndroidEventProcessor = payload as io.sentry.android.core.a_2
                // uptimeMillis does not count time spent in deep sleep.
                mAndroidEventProcessor.i = SystemClock.uptimeMillis()
                mAndroidEventProcessor.j.set(false)
            }
            22 -> {
                val aggregatorHolder = payload as AggregatorHolder
                val aggregator = aggregatorHolder.aggregator as FrameMetricsAggregator

                aggregator.a.run {
                    val list = activities
                    // Walking from the end lets removeAt drop an entry without shifting entries
                    // not yet visited.
                    for (index in list.size - 1 downTo 0) {
                        val reference = list[index]
                        val activity: Activity? = reference.get()
                        // Only entries whose activity is still alive are unregistered and removed;
                        // entries whose activity has been collected stay in the list.
                        if (reference.get() != null) {
                            activity!!.window.removeOnFrameMetricsAvailableListener(listener)
                            list.removeAt(index)
                        }
                    }
                }

            }
            23 -> {
                (payload as io.sentry.android.core.h_2).d(true)
            }
            24 -> {
                (payload as io.sentry.android.core.p_2).a(null, true)
            }
            25 -> {
                val networkBreadcrumbsIntegration = payload as NetworkBreadcrumbsIntegration
                // The resource from e.a() is closed by use() on every exit, including exceptions,
                // so the whole teardown runs inside it.
                networkBreadcrumbsIntegration.e.a().use {
                    if (networkBreadcrumbsIntegration.h != null) {
                        val context = networkBreadcrumbsIntegration.b
                        val logger = networkBreadcrumbsIntegration.d
                        val callback = networkBreadcrumbsIntegration.h
                        val connectivityManager: ConnectivityManager? =
                            ConnectivityHelper.getConnectivityManager(context, logger)
                        if (connectivityManager != null) {
                            try {
                                // A failure to unregister is logged as a warning and does not stop
                                // the rest of the teardown.
                                connectivityManager.unregisterNetworkCallback(callback)
                            } catch (e: Throwable) {
                                logger.t(SentryLevel.WARNING, "unregisterNetworkCallback failed", e)
                            }
                        }
                        networkBreadcrumbsIntegration.d.W(
                            SentryLevel.DEBUG,
                            "NetworkBreadcrumbsIntegration removed."
                        )
                    }
                    // h is cleared whether or not it was set, so a later run skips unregistering
                    // and logging.
                    networkBreadcrumbsIntegration.h = null
                }

            }
            26 -> {
                (payload as SystemEventsBreadcrumbsIntegration).run {
                    // The observer is removed from the process lifecycle only when d is set, and d
                    // is then cleared so a repeated run does nothing.
                    d?.let {
                        ProcessLifecycleOwner.d.c.removeObserver(it)
                    }

                    d = null
                }
            }
            27 -> {
                (payload as io.sentry.internal.modules.f_2).a()
            }
            28 -> {
                val f = payload as io.sentry.cache.f_2
                // An IOException while clearing is logged at ERROR and swallowed; other exceptions
                // propagate out of run().
                try {
                    (f.b.a() as io.sentry.cache.tape.d_2).clear()
                } catch (e: IOException) {
                    f.a.getLogger().t(SentryLevel.ERROR, "Failed to clear breadcrumbs from file queue", e)
                }

            }
            else -> {
                // Every kind not matched above, including negative values and values over 28,
                // lands here, so such an instance needs a payload of this type.
                val sentryLogger = payload as io.sentry.logger.b_2
                sentryLogger.d.f(sentryLogger.a.getShutdownTimeoutMillis())
            }
        }
    }
}
