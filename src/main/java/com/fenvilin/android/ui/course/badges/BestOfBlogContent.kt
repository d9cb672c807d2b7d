/*
 * Captures a click callback and a modifier, and passes both by name to BestOfBlog on each
 * composable invoke.
 */
package com.fenvilin.android.ui.course.badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class BestOfBlogContent(
    private val onClick: () -> Unit,
    private val modifier: Modifier
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        BestOfBlog(
            modifier = modifier,
            onClick = onClick
        )
    }
}
