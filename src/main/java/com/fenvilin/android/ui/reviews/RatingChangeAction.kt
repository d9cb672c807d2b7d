/*
 * A click action that passes the captured rating's id, which may be null, to onValueChange.
 */
package com.fenvilin.android.ui.reviews

import ratings.RatingState

private class RatingChangeAction(
    private val onValueChange: (Int?) -> Unit,
    private val rating: RatingState
): () -> Unit {
    override fun invoke() {
        onValueChange(rating.id)
    }
}
