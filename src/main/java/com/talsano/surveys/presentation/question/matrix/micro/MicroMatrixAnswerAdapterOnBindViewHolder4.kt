/*
 * Passes the captured item to the adapter's onItemSelected listener, skipping the call when none
 * is set.
 */
package com.talsano.surveys.presentation.question.matrix.micro

import callback.ActionCallback

internal class MicroMatrixAnswerAdapterOnBindViewHolder4(
    val adapter: MicroMatrixAnswerAdapter,
    val item: MicroMatrixAnswerItem,
) : ActionCallback {

    override fun invoke() {
        adapter.onItemSelected?.invoke(item)
    }

}
