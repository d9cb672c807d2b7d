/*
 * Builds a TextView for a Context from a text style plus explicit color, alignment and line-limit
 * overrides. It resolves the color first and merges the overrides into the style. It then applies
 * color, max lines, sp text size, alignment and a typeface to a new view.
 */
package app.lambda

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.callbacks.ValueCallback
import app.fonts.TypefaceLoader
import app.graphics.BackgroundShape
import app.textstyle.TextStyleHolder
import app.textunit.TextUnitUtils

class StyledTextViewFactory(
    private val textStyle: TextStyleHolder,
    private val color: Long,
    private val fallbackColor: Long,
    private val alignment: Int,
    private val maxLines: Int
) : ValueCallback<Context, TextView> {
    override fun invoke(ctx: Context): TextView {
        val fontSize = textStyle.spanStyle.fontSize
        val lineHeight = textStyle.paragraphStyle.lineHeight

        // 0x10 marks an unspecified color
        val textColor = when {
            color != 0x10L -> color
            else -> textStyle.color().let { styleColor -> if (styleColor != 0x10L) styleColor else fallbackColor }
        }

        // The merged style is only read for its font size below.
        val mergedStyle = textStyle.merge(TextStyleHolder(
            textColor,
            if (TextUnitUtils.areEqual(fontSize, TextUnitUtils.UNSPECIFIED)) textStyle.spanStyle.fontSize else fontSize,
            null,
            null,
            0L,
            alignment,
            lineHeight,
            16613372
        ))

        val viewStyle = TextView(ctx).apply {
            setTextColor(BackgroundShape.toArgb(textColor))
            setMaxLines(this@StyledTextViewFactory.maxLines)
            val fontSizeSp = TextUnitUtils.getValue(mergedStyle.spanStyle.fontSize)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp)
            // Codes 1 and 5 map to start, 2 and 6 to end, and 3 to center; any other value falls
            // back to start.
            textAlignment = when (alignment) {
                1, 5 -> View.TEXT_ALIGNMENT_TEXT_START
                2, 6 -> View.TEXT_ALIGNMENT_TEXT_END
                3 -> View.TEXT_ALIGNMENT_CENTER
                else -> View.TEXT_ALIGNMENT_TEXT_START
            }
            typeface = TypefaceLoader.load(ctx, 2131296269)
        }
        return viewStyle
    }
}
