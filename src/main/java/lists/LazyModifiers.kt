package lists

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** A sheet's lazy list or grid spans the sheet's width. */
fun Modifier.lazyContent(): Modifier = fillMaxWidth()
