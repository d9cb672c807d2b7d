/*
 * Forwards each click unchanged to the wrapped click callback.
 */
package com.fenvilin.android.ui.course.reviews

internal class ReviewsSectionItemClick(
    private val onClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onClick.invoke()
    }
}
