/*
 * Holds a change-par dialog's message, optional default par and the selected par.
 */
package app.scoring.dialogs

data class ChangeParDialogState(
    val message: String?,
    val defaultPar: Int?,
    val selectedPar: Int
)
