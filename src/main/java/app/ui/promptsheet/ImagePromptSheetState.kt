/*
 * Holds a background image resource, header text and call-to-action string resource.
 */
package app.ui.promptsheet

data class ImagePromptSheetState(val bgImageRes: Int, val headerText: String, val ctaStringRes: Int)
