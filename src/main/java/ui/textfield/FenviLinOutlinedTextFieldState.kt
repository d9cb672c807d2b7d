/*
 * Immutable field state: only value is required, optional texts default to null, and flags default
 * to false except enabled.
 */
package ui.textfield

data class FenviLinOutlinedTextFieldState(
    val value: String,
    val label: String? = null,
    val error: String? = null,
    val bottomEndLabel: String? = null,
    val enabled: Boolean = true,
    val overwriteLocalText: Boolean = false,
    val showClearButton: Boolean = false
)
