/*
 * A function object whose invoke forwards each call to the stored onClick callback.
 */
package com.fenvilin.android.ui.course.badges

private class BestOfBlogClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
