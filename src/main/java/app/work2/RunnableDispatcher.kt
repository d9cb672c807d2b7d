/*
 * Carries out one deferred call chosen by an integer kind: run casts receiver and argument to the
 * pair of types that kind expects, then makes a single call with them. Kinds 0 to 2 forward
 * playback error, metrics and state events to the reporter held in m_2's d field. The other kinds
 * finish a scheduled job, start an activity, deliver a retrieved typeface, feed a consumer, post
 * work to a handler, or act on a select clause. Any receiver or argument that does not match its
 * kind fails at the cast with ClassCastException.
 */
package app.work2

import G2.C_2
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.os.Handler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import io.sentry.e1_2
import kotlinx.coroutines.selects.b_2
import s2.u_2
import app.work2.m_2
import u2.s_2
import z2.P_2
import z2.z_2

/** Runs one of several deferred actions, selected by [kind], on [receiver] with [argument]. */
class RunnableDispatcher(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Kinds 0, 1 and 2 share this receiver type and differ only in the event type and
                // the report method they call.
                val metricsListener = receiver as m_2
                val event = argument as PlaybackErrorEvent
                run { metricsListener.d.reportPlaybackErrorEvent(event) }
            }
            1 -> {
                val metricsListener = receiver as m_2
                val metrics = argument as PlaybackMetrics
                run { metricsListener.d.reportPlaybackMetrics(metrics) }
            }
            2 -> {
                val metricsListener = receiver as m_2
                val event = argument as PlaybackStateEvent
                run { metricsListener.d.reportPlaybackStateEvent(event) }
            }
            3 -> {
                val dispatcher = receiver as e1_2
                val counters = argument as s2.f_2
                run {
                    synchronized(counters) {}
                    val listener = dispatcher.d as u_2
                    val collector: t2.g_2 = listener.b.u
                    collector.L(collector.I(collector.e.e as z_2), 1013, t2.c_2(21))
                }
            }
            4 -> {
                val holder = receiver as m0.h_2
                val counters = argument as G2.c_2
                run {
                    val dispatcher = (holder.b as s_2).N0
                    // If the handler is null, nothing is posted and counters is dropped without
                    // any error.
                    val handler = dispatcher.c as Handler?
                    if (handler != null) {
                        // The posted runnable runs later on the handler's thread, not during this
                        // call to run.
                        handler.post(u2.g_2(dispatcher, counters, 9))
                    }
                }
            }
            5 -> {
                val service = receiver as JobInfoSchedulerService
                val parameters = argument as JobParameters
                // Passing false tells JobScheduler that the job is done and does not need to be
                // rescheduled.
                run { service.jobFinished(parameters, false) }
            }
            6 -> {
                val context = receiver as Context
                val intent = argument as Intent
                run {
                    // Any Exception from startActivity, such as when no activity matches the
                    // intent, is caught and ignored, so a failed launch gives the caller no
                    // signal.
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
            }
            7 -> {
                val callback = receiver as z1.j
                val typeface = argument as Typeface
                run { callback.onFontRetrieved(typeface) }
            }
            8 -> {
                // The type argument cannot be checked at runtime, so argument is passed on
                // unchanged, including null.
                @Suppress("UNCHECKED_CAST")
                val consumer = receiver as o2.d_2<Any?>
                val value = argument
                run { consumer.accept(value) }
            }
            9 -> {
                val target = receiver as P_2
                val value = argument as C_2
                run { target.C(value) }
            }
            else -> {
                // Every kind outside 0 to 9 ends up here, so a wrong kind value usually fails at
                // these casts.
                val selectInstance = receiver as zk.c_2
                val clause = argument as zk.a_2
                run { (selectInstance as b_2<*>).h(clause, Unit) }
            }
        }
    }
}
