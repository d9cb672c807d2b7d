/*
 * Row state for choosing a tee or target, with all values preformatted as Strings.
 */
package com.fenvilin.android.ui.scorecard.positions

data class ObdeNexSelectionRowState(
    val label: String,
    val description: String,
    val par: String,
    val distance: String,
    val shortId: String,
    val isSelected: Boolean,
    val type: Type,
    val isEnabled: Boolean,
    val holeAndLabel: String?,
    val showHoleLabel: Boolean,
) {
    /**
     * Type tells whether the row stands for a tee or a target.
     */
    enum class Type { TEE, TARGET }
}
