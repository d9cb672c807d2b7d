package com.fenvilin.android.ui.text

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

/**
 * Runs on each layout result. While the last line is ellipsized, each run stores a size 10%
 * smaller, so a later layout can shrink it again.
 */
internal class AutoSizingTextLayoutListener(
    private val textSizeState: MutableState<TextUnit>
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        val multiParagraph = textLayoutResult.multiParagraph
        val lastLine = multiParagraph.lineCount - 1
        // Shrink the font size by 10% while the last line is still ellipsized.
        if (multiParagraph.isLineEllipsized(lastLine)) {
            // TextUnit keeps its unit, so just the magnitude changes (20.sp becomes 18.sp); an
            // unspecified size throws "Cannot perform operation for Unspecified type."
            textSizeState.value = textSizeState.value * 0.9f
        }
    }
}
