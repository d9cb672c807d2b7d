/*
 * Packs four unrelated deferred tasks into one Runnable. Each constructor stores up to five values
 * in the generic fields and sets kind, and run casts those fields back to the types that kind
 * expects. Kind 0 builds a full in-app message view. Kind 1 runs an action and reports the outcome
 * to a holder and a completer. Kind 2 hands work to OverlayPresenter, and any other kind captures
 * a Sentry view hierarchy. If a field does not match its kind, run fails with a
 * ClassCastException.
 */
package app.inapp

import Si.a_2
import android.app.Activity
import android.content.Context
import android.os.Trace
import android.view.View
import androidx.concurrent.futures.b_2
import app.compose.helpers2.ScreenHelpers
import c4.r_2
import c4.t_2
import c4.u_2
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory
import com.braze.ui.inappmessage.views.InAppMessageFullView
import d2.D_2
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.P_2
import io.sentry.SentryLevel
import io.sentry.android.core.ViewHierarchyEventProcessor
import io.sentry.protocol.E_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

class ActionRunner : Runnable {
    /**
     * Selects the branch in run; kinds 0 and 3 are fixed by their constructors, and any other
     * value comes from the general constructor.
     */
    val kind: Int
    val target: Any?
    val argument: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(view: View?, fullView: InAppMessageFullView?, message: InAppMessageFull?, context: Context?, card: View?) {
        kind = 0
        target = view
        argument = card
        second = fullView
        third = message
        fourth = context
    }

    /**
     * General constructor. Here argument must be a String, which kind 1 uses as the trace section
     * name and kind 2 passes to OverlayPresenter.
     */
    constructor(target: Any?, argument: String?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(result: AtomicReference<*>?, view: View?, callbacks: List<*>?, viewAttached: CountDownLatch?, logger: P_2?) {
        kind = 3
        target = view
        argument = result
        second = callbacks
        third = viewAttached
        fourth = logger
    }

    // Each kind runs a different task with the values captured at construction.
    override fun run() {
        when (kind) {
            0 -> DefaultInAppMessageFullViewFactory.a(target as View, second as InAppMessageFullView, third as InAppMessageFull, fourth as Context, argument as View)
            1 -> {
                val viewModel = target as r_2
                val screenTag = argument as String
                val action = second as a_2<*>
                val holder = third as D_2<Any?>
                val completer = fourth as b_2<Any?>
                val traceTag = ScreenHelpers.isTraceTagEnabled()
                // Begin and end both test the same traceTag, so a section that was begun is always
                // ended in finally, even when the action throws.
                if (traceTag) Trace.beginSection(ScreenHelpers.truncateTo127(screenTag))
                try {
                    action.invoke()
                    val result: u_2 = r_2.b
                    holder.j(result)
                    completer.a(result)
                } catch (t: Throwable) {
                    holder.j(t_2(t))
                    completer.b(t)
                } finally {
                    if (traceTag) Trace.endSection()
                }
            }
            2 -> OverlayPresenter.c(target as OverlayPresenter, argument as String, second as List<*>, third as Intercom.Visibility, fourth as Activity)
            else -> {
                val result = argument as AtomicReference<io.sentry.protocol.D_2>
                val view = target as View
                val callbacks = second as List<*>
                val viewAttached = third as CountDownLatch
                val logger = fourth as P_2
                try {
                    val hierarchyUuid = "android_view_system"
                    val viewHierarchy = ArrayList<E_2>(1)
                    val hierarchy = io.sentry.protocol.D_2(hierarchyUuid, viewHierarchy)
                    val content = ViewHierarchyEventProcessor.c(view)
                    viewHierarchy.add(content)
                    ViewHierarchyEventProcessor.a(view, content, callbacks)
                    // The result is set before the latch is released, so a thread waiting on
                    // viewAttached can read it. If any step throws, the latch is not counted down
                    // and the error is only logged.
                    result.set(hierarchy)
                    viewAttached.countDown()
                } catch (t: Throwable) {
                    logger.t(SentryLevel.ERROR, "Failed to process view hierarchy.", t)
                }
            }
        }
    }
}
