/*
 * Pairs a disc's image state with a flag that shows the clear-image button.
 */
package app.discs.selectors

data class DiscColorImageEditorState(
    val discImageState: DiscImageState,
    val showClearImageButton: Boolean
)
