/*
 * Layout summary keyed by course and layout ids, with header, stats and details states and a
 * selection flag.
 */
package course.layout.state

data class SimplifiedLayoutDetailsState(
    val courseId: Int,
    val layoutId: Int,
    val headerState: LayoutHeaderRowState,
    val statsState: LayoutStatsRowState,
    val detailsState: LayoutDetailsRowState,
    val isSelected: Boolean
)
