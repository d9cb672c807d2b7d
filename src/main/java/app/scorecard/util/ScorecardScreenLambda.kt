/*
 * Packs many unrelated one-argument callbacks into one Function1, with behaviour fixed by the kind
 * given at construction. It covers scorecard predicates and a sort key, constant and no-op
 * results, Compose content transitions, and configuration steps applied to client objects. The
 * result type varies by kind, so callers must cast it, and passing a value of the wrong type
 * throws ClassCastException. Kind 27 ends by installing a ScorecardScreenLambda of kind 29. No
 * branch matches 29, so the else branch's settings are applied after the interceptors.
 */
package app.scorecard.util

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.network.DispatchLambda
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.ui.course.details.CourseDetailTabRowState
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import transitions.slideContentTransform

class ScorecardScreenLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        // This is false only when the scorecard is pending and not yet completed. For example,
        // pending=true and completed=false gives false; every other combination gives true.
        0 -> !((value as ScorecardDataWrapper).scorecard.isPending && !value.scorecard.isCompleted)
        1 -> (value as ScorecardDataWrapper).scorecard.isCompleted
        // Negating the start time makes an ascending comparison on this key put later start dates
        // first.
        2 -> (value as ScorecardDataWrapper).scorecard.startDate.time * -1
        3 -> 0

        4 -> {
            io.ktor.client.plugins.d_2.a(value as io.ktor.client.a_2<*>)
            Unit
        }

        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> Unit

        // Fade-in runs for 220 ms after a 90 ms delay; fade-out runs for 220 ms with no delay.
        9 -> ContentTransform(
            fadeIn(tween(220, 90)),
            fadeOut(tween(220))
        )

        10 -> Unit
        11 -> Unit
        12 -> Unit
        13 -> Unit

        14 -> {
            val segment = value as v.f_2<*>
            val tabs: List<Any?> = CourseDetailTabRowState.Tabs.entries
            val initialIndex = tabs.indexOf(segment.c())
            // Passes true when segment.e() sits at a higher index than segment.c(). For example,
            // indices 0 and 2 give true. indexOf returns -1 for a value not in the list, which
            // ranks it before every tab.
            slideContentTransform(tabs.indexOf(segment.e()) > initialIndex)
        }

        15 -> {
            val kClass = value as Zi.d_2<*>
            // Takes the result of N when it is non-null. Otherwise it calls c_2 only if i returns
            // true, else null.
            io.sentry.config.a_2.N(kClass) ?: if (Qk.b0_2.i(kClass)) {
                Mk.c_2(kClass)
            } else {
                null
            }
        }

        16 -> {
            val kClass = value as Zi.d_2<*>
            (io.sentry.config.a_2.N(kClass) ?: if (Qk.b0_2.i(kClass)) {
                Mk.c_2(kClass)
            } else {
                // Same lookup as kind 15, but a non-null result is passed to F and that is
                // returned; a null result returns null.
                null
            })?.let { a.a_2.F(it) }
        }

        17 -> 0

        18 -> {
            value as al.A_2
            value.h = false
            value.i = false
            value.f = true
            Unit
        }

        19 -> Unit
        20 -> Unit
        21 -> Unit
        22 -> Unit
        23 -> Unit
        24 -> Unit

        25 -> (value as Qh.a_2).a.toString()

        26 -> {
            val retryConfig = value as Oh.s_2
            val retryCondition = Oh.r_2(0)
            // Both fields are set before s_2.a is called, so that call sees the new values.
            retryConfig.f = 3
            retryConfig.a = retryCondition
            Oh.s_2.a(retryConfig)
            Unit
        }

        27 -> {
            val engineConfig = value as Nh.b_2
            val logging = HttpLoggingInterceptor()
            // NONE keeps request and response contents out of the log.
            logging.level = HttpLoggingInterceptor.Level.NONE
            val addLogging = Ae.r_2(17, logging)
            // Each Eg.i_2 call takes the current engineConfig.a, so every step wraps the previous
            // one and none is lost.
            engineConfig.a = Eg.i_2(engineConfig.a, addLogging, 8)
            val sentryInterceptor = io.sentry.okhttp.c_2(27)
            val addSentry = Ae.r_2(17, sentryInterceptor)
            val withSentry = Eg.i_2(engineConfig.a, addSentry, 8)
            // Timeouts are applied last, after both interceptors
            engineConfig.a = Eg.i_2(withSentry, ScorecardScreenLambda(29), 8)
            Unit
        }

        28 -> {
            val negotiationConfig = value as Qh.b_2
            val json = l4.f_2.j(DispatchLambda(0))
            val contentType = ai.d_2.a
            val converter = io.ktor.serialization.kotlinx.a_2(json)
            // When the type equals ai.d_2.a, the shared Qh.d_2.b matcher is used; any other type
            // gets a matcher from A.c_2.
            val matcher: ai.h_2 = if (contentType == ai.d_2.a) {
                Qh.d_2.b
            } else {
                A.c_2(24, contentType)
            }
            // This appends to the list, so running this kind twice on the same config registers
            // the converter twice.
            negotiationConfig.b.add(Qh.a_2(converter, contentType, matcher))
            Unit
        }

        else -> {
            // This branch is reached by kind 29 and any other unmatched kind. It passes 70, 70 and
            // 20 seconds and sets z to a 30-second interval.
            value as al.A_2
            val timeUnit = TimeUnit.SECONDS
            value.b(70L, timeUnit)
            value.d(70L, timeUnit)
            value.a(20L, timeUnit)
            value.z = bl.b_2.b(
                "interval",
                30L,
                timeUnit
            )
            Unit
        }
    }
}
