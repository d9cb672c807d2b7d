/*
 * Holds the text field states for a personalization title and an optional description field, which
 * is null when absent.
 */
package app.labels

import ui.textfield.FenviLinOutlinedTextFieldState

data class PersonalizationNameAndDescriptionState(
    val titleFieldState: FenviLinOutlinedTextFieldState,
    val descriptionFieldState: FenviLinOutlinedTextFieldState?,
)
