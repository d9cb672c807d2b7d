/*
 * Forwards a reset click to the adapter's onReset listener, if one is set.
 */
package com.talsano.surveys.presentation.question.matrix.micro

import callback.ActionCallback

internal class MicroMatrixAnswerAdapterOnBindViewHolder3(
    val adapter: MicroMatrixAnswerAdapter,
) : ActionCallback {

    override fun invoke() {
        adapter.onReset?.invoke()
    }

}
