/*
 * One function object that does one of three jobs chosen by kind, casting its untyped fields and
 * argument to whatever that job expects. Kind 0 pads a review description to three lines after
 * text layout, kind 1 fills a staggered grid, and any other kind registers a ResourceObserver
 * inside a disposable effect. A kind paired with fields of the wrong types fails with a
 * ClassCastException when invoked.
 */
package app.reviews

import D.Z_2
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import app.scorecard.ScorecardListItemState
import app.ui.rounds.DefaultTitleHolder
import app.ui.rounds.RoundsSectionContent
import navhost.ResourceObserver
import persistent.HoleThrowList
import r3.l_2

class ReviewsListLambda(
    val kind: Int,
    val state: Any,
    val holder: Any,
    val flag: Boolean
): (Any?) -> Any? {
    /**
     * Always sets kind 2, pairing a list holder with l_2 state for the disposable-effect branch.
     */
    constructor(
        holder: List<*>,
        state: l_2,
        flag: Boolean
    ): this(
        kind = 2,
        state = state,
        holder = holder,
        flag = flag
    )

    override fun invoke(layoutResult: Any?): Any? {
        when(kind) {
            0 -> {
                // Pads the description with line breaks until it takes up three lines
                layoutResult as TextLayoutResult
                state as ReviewsSectionItemState
                holder as MutableState<String>
                val numLines = layoutResult.lineCount
                if (numLines < 3 && flag) {
                    // For example, a one-line layout with flag set appends "\n " twice to reach
                    // three lines, while three or more lines leave the holder unchanged.
                    holder.value = "${state.description}${"\n ".repeat(3 - numLines)}"
                }
                return Unit
            }
            1 -> {
                layoutResult as LazyStaggeredGridScope
                state as HoleThrowList<ScorecardListItemState>
                holder as (ScorecardListItemState) -> Unit
                if (flag) {
                    // The title item is added first, so it comes before every element's item.
                    layoutResult.item(content = DefaultTitleHolder.content)
                }
                val segItems = state
                for (element in segItems) {
                    layoutResult.item { RoundsSectionContent(element, holder) }
                }
                return Unit
            }
            else -> {
                layoutResult as DisposableEffectScope
                val lifecycle = (state as l_2).i.k
                val event = ResourceObserver(holder as List<*>, state, flag)
                // The observer is registered before returning, and the returned Z_2 carries both
                // the state and the observer.
                lifecycle.a(event)
                return Z_2(9, state, event)
            }
        }
    }
}
