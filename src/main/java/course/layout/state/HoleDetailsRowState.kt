/*
 * Holds one row of hole columns together with its header state.
 */
package course.layout.state

data class HoleDetailsRowState(
    val headerState: HoleDetailsRowHeaderState,
    val holeDetailsItems: List<HoleDetailsColumnState>
)
