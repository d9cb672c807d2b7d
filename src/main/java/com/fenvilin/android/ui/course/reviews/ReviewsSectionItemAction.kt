/*
 * Forwards each call unchanged to the wrapped action callback.
 */
package com.fenvilin.android.ui.course.reviews

internal class ReviewsSectionItemAction(
    private val onAction: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction.invoke()
    }
}
