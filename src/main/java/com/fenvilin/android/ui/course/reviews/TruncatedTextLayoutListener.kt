/*
 * Text layout callback that pads a collapsed review's text with blank lines until it fills three
 * lines.
 */
package com.fenvilin.android.ui.course.reviews

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import reviewdata.ReviewItem

internal class TruncatedTextLayoutListener(
    private val isCollapsed: Boolean,
    private val item: ReviewItem,
    private val truncatedText: MutableState<String>,
) : (TextLayoutResult) -> Unit {

    override fun invoke(it: TextLayoutResult) {
        val lineCount: Int = it.multiParagraph.lineCount
        // Pad text shorter than three lines with blank lines.
        if (lineCount < 3 && isCollapsed) {
            // Each "\n " adds one line. For example, a one-line layout gives item.text followed by
            // two padding lines.
            truncatedText.value = item.text + "\n ".repeat(3 - lineCount)
        }
    }
}
