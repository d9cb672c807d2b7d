/*
 * Immutable chip data: a label, a selected flag and a nullable, untyped onClickKey.
 */
package app.chip

data class FenviLinChipState(
    val label: String,
    val isSelected: Boolean,
    val onClickKey: Any?
)
