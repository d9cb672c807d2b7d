/*
 * Wraps a no-argument callback as a function object that forwards each call.
 */
package com.fenvilin.android.ui.reviews

private class CourseRatingSortClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
