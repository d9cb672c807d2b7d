package com.fenvilin.android.ui.course.reviews

import androidx.compose.runtime.MutableState

/**
 * Opens this review's menu by setting the shared expanded flag.
 */
internal class ReviewsSectionItemOpenMenu(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        expanded.value = true
    }
}
