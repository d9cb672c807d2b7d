/*
 * Runs one of five actions chosen by mode, each using scorecardId. Two actions delete the rows
 * tied to that id, one from a cross-reference table and one from a live-location track table. One
 * builds a content transition for an animated value change, one forwards the id with an Int
 * argument to a, and the rest add five items to a lazy list. The arg passed to invoke must match
 * the branch's cast, or a ClassCastException is thrown before any work is done. The delete
 * branches and the list branch return Unit, and the others return what they build or get back.
 */
package com.fenvilin.android.data.scorecard.entry

import Si.k_2
import androidx.compose.animation.j
import com.fenvilin.android.data.streaks.DispatchingLambda
import app.compose.previews.PreviewComposables
import io.intercom.android.sdk.ui.common.a
import app.network.DispatchLambda
import app.ui.compose6.TabContent

/**
 * scorecardId means something different in each mode: it is the bound entry id in mode 0, the
 * bound scorecard id in mode 1, and a plain Int argument to the transition and list builders
 * otherwise.
 */
class ScorecardEntryDeleteAndUi(
    val scorecardId: Int,
    val mode: Int
) : k_2 {
    override fun invoke(
        arg: Any?
    ): Any? {
        val unit = Unit
        return when (mode) {
            0 -> {
                val connection = arg as L3.a_2
                val statement: L3.c_2 =
                    connection.G0("delete from scorecardentryandplayercrossref where scorecardEntryId = ?")
                // The Int id is widened to Long before it is handed to the statement, and the
                // finally block closes the statement even when a call on it throws.
                val entryId = scorecardId.toLong()
                try {
                    statement.j(1, entryId)
                    statement.A0()
                } finally {
                    statement.close()
                }
                unit
            }
            1 -> {
                val connection = arg as L3.a_2
                val statement: L3.c_2 =
                    connection.G0("delete from livelocationtrackdatapoint where scorecardId = ?")
                // Same pattern as mode 0, but against the track table and keyed by scorecardId.
                val id = scorecardId.toLong()
                try {
                    statement.j(1, id)
                    statement.A0()
                } finally {
                    statement.close()
                }
                unit
            }
            2 -> {
                // Picks the content transition from the initial and target values.
                val transitionScope = arg as androidx.compose.animation.c_2
                val stateScope = transitionScope as v.f_2
                val initialState = stateScope.e() as Int?
                val targetState = stateScope.c() as Int?
                val transform: j
                // If either value is null, both directional branches are skipped and the fallback
                // pair at the bottom is used instead.
                if (initialState != null && targetState != null) {
                    // Only the lambdas given to q and v differ between directions: a decrease such
                    // as initial 3 to target 1 enters with DispatchingLambda(15) and exits with
                    // DispatchLambda(16), while an increase or equal value enters with
                    // DispatchLambda(16) and exits with DispatchingLambda(16).
                    if (initialState > targetState) {
                        val enterTween = w.a_2.l(500, scorecardId, null, 4)
                        val enter = androidx.compose.animation.k_2.q(DispatchingLambda(15), enterTween)
                            .a(androidx.compose.animation.k_2.f(w.a_2.l(200, scorecardId, null, 4), 0.0f, 2))
                        val exitTween = w.a_2.l(500, scorecardId, null, 4)
                        val exit = androidx.compose.animation.k_2.v(DispatchLambda(16), exitTween)
                            .a(androidx.compose.animation.k_2.g(w.a_2.l(200, scorecardId, null, 4), 2))
                        transform = j(enter, exit)
                    } else {
                        val enterTween = w.a_2.l(500, scorecardId, null, 4)
                        val enter = androidx.compose.animation.k_2.q(DispatchLambda(16), enterTween)
                            .a(androidx.compose.animation.k_2.f(w.a_2.l(200, scorecardId, null, 4), 0.0f, 2))
                        val exitTween = w.a_2.l(500, scorecardId, null, 4)
                        val exit = androidx.compose.animation.k_2.v(DispatchingLambda(16), exitTween)
                            .a(androidx.compose.animation.k_2.g(w.a_2.l(200, scorecardId, null, 4), 2))
                        transform = j(enter, exit)
                    }
                } else {
                    // In the fallback, scorecardId becomes the first argument of w.a_2.l for the
                    // exit, unlike the directional branches where 500 or 200 come first.
                    val enter = androidx.compose.animation.k_2.f(w.a_2.l(500, scorecardId, null, 4), 0.0f, 2)
                        .a(androidx.compose.animation.k_2.h(w.a_2.k(0.5f, 0.0f, null, 6), 0.5f, 4))
                    val exit = androidx.compose.animation.k_2.g(w.a_2.l(scorecardId, 0, null, 6), 2)
                    transform = j(enter, exit)
                }
                transform
            }
            3 -> {
                a(scorecardId, arg as Int?)
            }
            else -> {
                val listScope = arg as androidx.compose.foundation.lazy.e_2
                androidx.compose.foundation.lazy.e_2.f(listScope, null, PreviewComposables.previewFour, 3)
                // The item order follows the call order: previewFour, the TabContent built with 5,
                // previewFive, the TabContent built with 6, then previewSix.
                val firstContent = TabContent(scorecardId, 5)
                androidx.compose.foundation.lazy.e_2.f(
                    listScope,
                    null,
                    androidx.compose.runtime.internal.a_2(firstContent, -621034107, true),
                    3
                )
                androidx.compose.foundation.lazy.e_2.f(listScope, null, PreviewComposables.previewFive, 3)
                val secondContent = TabContent(scorecardId, 6)
                androidx.compose.foundation.lazy.e_2.f(
                    listScope,
                    null,
                    androidx.compose.runtime.internal.a_2(secondContent, -282746557, true),
                    3
                )
                androidx.compose.foundation.lazy.e_2.f(listScope, null, PreviewComposables.previewSix, 3)
                unit
            }
        }
    }
}
