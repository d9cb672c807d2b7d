/*
 * Measures a label by handing its text and a reduced size to labelComponent. Both methods compute
 * that size the same way and differ only in which measurement they request.
 */
package app.chart

import app.chart.shadow.LabelBackground
import app.chart.shadow.LabelComponent

class LabelPlacement(
    val background: LabelBackground?,
    val labelComponent: LabelComponent,
    val label: CharSequence
) {
    /**
     * Subtracts the converted extraHorizontalPadding and cornerRadius from availableHeight. It
     * truncates the result to Int and passes it as verticalPadding. Example: 100 minus 12 minus
     * 8.5 is 79.5, which is passed as 79.
     */
    fun measureHeight(
        context: LabelState,
        availableHeight: Float,
        cornerRadius: Float,
        extraHorizontalPadding: Float
    ): Float {
        val height = (availableHeight - context.toPixels(extraHorizontalPadding) - context.toPixels(cornerRadius)).toInt()
        return labelComponent.measureHeight(
            context = context,
            text = label,
            verticalPadding = height
        )
    }

    /**
     * Uses the same size derivation as measureHeight but asks labelComponent for a width.
     */
    fun measureWidth(
        context: LabelState,
        availableHeight: Float,
        cornerRadius: Float,
        extraHorizontalPadding: Float
    ): Float {
        val height = (availableHeight - context.toPixels(extraHorizontalPadding) - context.toPixels(cornerRadius)).toInt()
        return labelComponent.measureWidth(
            context = context,
            text = label,
            verticalPadding = height
        )
    }
}
