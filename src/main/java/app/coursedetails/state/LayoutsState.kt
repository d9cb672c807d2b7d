package app.coursedetails.state

import app.coursedetails.layouts.LayoutsContentState
import course.layout.state.CourseLayoutsSectionState

/**
 * Layouts content holding a smart section and an optional classic section.
 */
data class LayoutsState(

    /**
     * holds UI State for the smart layouts section
     */
    val smartLayoutsSectionState: CourseLayoutsSectionState,
    /**
     * holds UI State for the classic layout section
     */
    val classicLayoutSectionState: CourseLayoutsSectionState?,
) : LayoutsContentState() {

    /**
     * Output is labelled "Layouts", not LayoutsState.
     */
    override fun toString(): String =
        "Layouts(smartLayoutsSectionState=" + smartLayoutsSectionState +
            ", classicLayoutSectionState=" + classicLayoutSectionState + ")"
}
