/*
 * Adapts a four-argument callback into a one-argument function that adds the dialog's ids and
 * original stroke count. The kind decides how the argument is cast and in which order the extra
 * values are passed.
 */
package app.scoring.dialogs

import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

class ScoreCallbackInvoker (
    private val onSelected: (Any?, Any?, Any?, Any?) -> Any?,
    private val state: FullStatsScoringDialogState,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Kind 0 expects a landing zone and passes strokes, hole id, then entry id; an
            // argument of another type throws ClassCastException.
            0 -> { p1 as ScorecardHoleThrow.LandingZone
                onSelected.invoke(
                    p1,
                    state.originalStrokesCount,
                    state.scorecardHoleId,
                    state.scorecardEntryId)
            }
            // Other kinds expect a Double and pass entry id, hole id, then strokes, the reverse of
            // kind 0's order.
            1 -> { p1 as Double; onSelected.invoke(
                p1.toDouble(),
                state.scorecardEntryId,
                state.scorecardHoleId,
                state.originalStrokesCount)
            }
            else -> { p1 as Double; onSelected.invoke(
                p1.toDouble(),
                state.scorecardEntryId,
                state.scorecardHoleId,
                state.originalStrokesCount)
            }
        }
        // The callback's result is dropped, so the caller always gets Unit.
        return Unit
    }
}
