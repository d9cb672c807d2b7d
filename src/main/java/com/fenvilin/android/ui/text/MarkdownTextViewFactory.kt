/*
 * Builds the TextView for a markdown view from a Context. The color is resolved first; then a
 * style carrying that color, the font size, the alignment and the line height is passed to
 * textStyle.d, and the result supplies the text size. The click listener, max lines, id, alignment
 * and font are set on the new view.
 */
package com.fenvilin.android.ui.text

import R0.A_2
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import c1.h_2
import com.regasoftware.fenvilin.R
import e1.l_2
import s0.M_2
import v1.o_2

internal class MarkdownTextViewFactory(
    private val textStyle: A_2,
    private val color: Long,
    private val linkColor: Long,
    private val textAlign: Int,
    private val maxLines: Int,
    private val viewId: Int?,
    private val onClick: (() -> Unit)?
) : Function1<Context, TextView> {
    override fun invoke(ctx: Context): TextView {
        val fontSize = textStyle.a.b
        val lineHeight = textStyle.b.c
        // 16L is the packed value of an unspecified color.
        var textViewColor = color
        // Fallback order: the explicit color, then the style's own color, then linkColor.
        if (textViewColor == 16L) {
            textViewColor = textStyle.b()
            if (textViewColor == 16L) {
                textViewColor = linkColor
            }
        }
        val updatedTextStyle = A_2(
            textViewColor,
            if (l_2.a(fontSize, l_2.c)) {
                textStyle.a.b
            } else {
                fontSize
            },
            null,
            null,
            0L,
            textAlign,
            lineHeight,
            16613372
        )
        val mergedTextStyle: A_2 = textStyle.d(updatedTextStyle)
        return TextView(ctx).apply {
            onClick?.let { listener -> setOnClickListener { listener() } }
            setTextColor(M_2.F(textViewColor))
            maxLines = this@MarkdownTextViewFactory.maxLines
            // COMPLEX_UNIT_DIP makes the size follow screen density but not the user's font scale
            // setting.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, l_2.c(mergedTextStyle.a.b))
            viewId?.let { id = it }
            // Map the Compose text alignment onto the matching View alignment.
            textAlignment = if (h_2.b(textAlign, 1) || h_2.b(textAlign, 5)) {
                View.TEXT_ALIGNMENT_TEXT_START
            } else if (h_2.b(textAlign, 2) || h_2.b(textAlign, 6)) {
                View.TEXT_ALIGNMENT_TEXT_END
            } else if (h_2.b(textAlign, 3)) {
                View.TEXT_ALIGNMENT_CENTER
            } else {
                View.TEXT_ALIGNMENT_TEXT_START
            }
            typeface = o_2.a(ctx, R.font.rund_family)
        }
    }
}
