package sheetmodels

/** One row of a bottom sheet: the text it shows and the value handed to the click callback. */
data class SheetItem(val title: String, val value: Any?)
