package modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The column that holds a sheet's header and content spans the sheet's width. */
fun Modifier.sheetColumn(): Modifier = fillMaxWidth()
