/*
 * Draw-with-content block that paints the wrapped content first. It then fills the path brush with
 * the color brushSize, and draws the dashBrush outline in dashSize on top with a 1 dp stroke.
 */
package com.fenvilin.android.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class VerticalCaretDrawer(
    private val brush: Path,
    private val brushSize: Color,
    private val dashBrush: Path,
    private val dashSize: Color
): (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any {
        val scope = receiver as ContentDrawScope
        scope.drawContent()
        scope.drawPath(brush, brushSize)
        // Outline drawn on top of the filled caret
        scope.drawPath(
            dashBrush, dashSize,
            style = Stroke(width = with(scope) { 1.dp.toPx() }),
        )
        // Returns Unit explicitly because the lambda type declares Any? as its result.
        return Unit
    }
}
