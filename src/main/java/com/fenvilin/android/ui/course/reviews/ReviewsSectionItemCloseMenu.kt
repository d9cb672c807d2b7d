/*
 * Closes the review item's menu by setting the shared expanded state to false.
 */
package com.fenvilin.android.ui.course.reviews

import androidx.compose.runtime.MutableState

internal class ReviewsSectionItemCloseMenu(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
    }
}
