package app.lazycontent

import app.course.map2.InputFieldState
import app.ui.segment.HoleNumberSegments

/**
 * customHoleNumberTextField is non-null only while the CUSTOM hole count is selected.
 */
data class CreateCustomScorecardScreenState(
    val courseNameTextField: InputFieldState,
    val holeNumberSelecter: HoleNumberSegments,
    val customHoleNumberTextField: InputFieldState?,
    val isCreateEnabled: Boolean,
)
