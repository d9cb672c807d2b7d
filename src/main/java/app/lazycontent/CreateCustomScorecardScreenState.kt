package app.lazycontent

import model.SegmentOptions
import ui.textfield.FenviLinOutlinedTextFieldState

/**
 * customHoleNumberTextField is non-null only while the CUSTOM hole count is selected.
 */
data class CreateCustomScorecardScreenState(
    val courseNameTextField: FenviLinOutlinedTextFieldState,
    val holeNumberSelecter: SegmentOptions,
    val customHoleNumberTextField: FenviLinOutlinedTextFieldState?,
    val isCreateEnabled: Boolean,
) {
    /** The hole count choices of the form: nine, eighteen, or a custom count. */
    enum class HoleNumber { NINE, EIGHTEEN, CUSTOM }
}
