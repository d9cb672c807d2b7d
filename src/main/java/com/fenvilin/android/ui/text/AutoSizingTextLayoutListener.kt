package com.fenvilin.android.ui.text

import R0.k_2
import S0.A_2
import Yf.c_2
import Z.N_2
import androidx.compose.ui.text.TextLayoutResult
import e1.l_2

/**
 * Runs on each layout result. While the last line is ellipsized, each run stores a size 10%
 * smaller, so a later layout can shrink it again.
 */
internal class AutoSizingTextLayoutListener(
    private val textSizeState: N_2<l_2>
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        val multiParagraph = textLayoutResult.multiParagraph
        val lastLine = multiParagraph.lineCount - 1
        multiParagraph.j(lastLine)
        val paragraphInfos = multiParagraph.h
        // Shrink the font size by 10% while the last line is still ellipsized.
        if (A_2.h((paragraphInfos[ze.a_2.h0(lastLine, paragraphInfos)] as k_2).a.d.f, lastLine)) {
            val fontSizeValue = textSizeState.value.a
            if (c_2.y(fontSizeValue)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
            // The mask keeps only the unit bits of the old packed value, so just the magnitude
            // changes. For example, 20 becomes 18 in the same unit.
            textSizeState.value = l_2(c_2.B(l_2.c(fontSizeValue) * 0.9f, 0xff00000000L and fontSizeValue))
        }
    }
}
