package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The point at the right edge of the drawing area at height [y]: where a full-width line ends. */
fun DrawScope.edgeOffset(y: Float): Offset = Offset(size.width, y)
