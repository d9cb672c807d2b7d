/*
 * Span that draws and measures text with a fixed Typeface, faking any bold or italic that the
 * typeface lacks.
 */
package com.fenvilin.android.ui.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(@JvmField val typeface: Typeface) : TypefaceSpan("") {
    // Fakes bold and italic where the paint asks for a style the span's typeface lacks
    fun applyTypeface(paint: TextPaint) {
        val oldStyle = paint.getTypeface()?.getStyle() ?: 0
        // This keeps the styles the paint asks for but the typeface lacks. For example, a
        // BOLD_ITALIC (3) paint over an ITALIC (2) typeface gives 3 and not 2 = 1, so only bold is
        // faked.
        val need = oldStyle and typeface.getStyle().inv()
        if (need and Typeface.BOLD != 0) {
            paint.setFakeBoldText(true)
        }
        if (need and Typeface.ITALIC != 0) {
            paint.setTextSkewX(-0.25f)
        }
        paint.typeface = typeface
    }

    override fun updateDrawState(textPaint: TextPaint) = applyTypeface(textPaint)

    override fun updateMeasureState(textPaint: TextPaint) = applyTypeface(textPaint)
}
