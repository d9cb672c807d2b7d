/*
 * Measures one celebration card and records its height in dp in a shared snapshot list, so that
 * code reading that list can stack overlapping cards. Each instance holds its card's index.
 * Measuring grows the list when the index is new or overwrites that slot, then lays the child out
 * at its own measured size.
 */
package app.scorecard.labels

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.course.display.PlacementLambda

internal class CelebrationFooterLayout(
    private val index: Int,
    private val footerState: ScorecardCelebrationFooterState,
    private val offsets: SnapshotStateList<Dp>,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        val isLastItem = index == footerState.celebrationStates.lastIndex
        // The pixel height is converted to dp with the scope's density. For example, a 60dp card
        // stores 48dp, or 60dp if it is the last card.
        val heightValue = with(measureScope) { placeable.height.toDp() }.value
        // Every card except the last one overlaps the next by 12dp.
        val effectiveHeight = if (isLastItem) heightValue else heightValue - 12.0f
        // An index at or past the end is appended to the end, so slots line up only if indices are
        // first measured in order from 0.
        if (index >= offsets.size) {
            offsets.add(Dp(effectiveHeight))
        } else {
            offsets[index] = Dp(effectiveHeight)
        }
        return measureScope.layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = PlacementLambda(placeable, 4),
        )
    }
}
