/*
 * Holds a single date string as the state of a bottom sheet.
 */
package app.ui.sheets

data class UpgradeSuccessBottomSheetState(val date: String)
