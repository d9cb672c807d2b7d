/*
 * Bundles resource ids and a personalized title for PersonalizedPromptSheetBody to display.
 */
package app.ui.promptsheet

data class PersonalizedPromptSheetState(val featureNameStringRes: Int, val personalizedTitle: String, val descriptionStringRes: Int, val imageRes: Int, val ctaStringRes: Int)
