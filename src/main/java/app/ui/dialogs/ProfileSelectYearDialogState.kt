/*
 * Pairs a list of year entries of any type with the selected year.
 */
package app.ui.dialogs

data class ProfileSelectYearDialogState(
    val years: List<*>,
    val selectedYear: Int,
)
