/*
 * Click handler for one answer row that first tells the adapter to mark this holder as selected. A
 * row already selected gets its flag cleared and its position redrawn, and any other row is passed
 * to selectAnswer.
 */
package com.talsano.surveys.presentation.question.matrix.micro

import callback.ActionCallback
import app.survey.matrix.MicroMatrixAnswerViewHolder

internal class MicroMatrixAnswerAdapterOnBindViewHolder1(
    val adapter: MicroMatrixAnswerAdapter,
    val holder: MicroMatrixAnswerViewHolder,
    val item: MicroMatrixAnswerItem,
) : ActionCallback {

    override fun invoke() {
        adapter.markHolderSelected(holder)

        if (item.selected) {
            // indexOf uses the item's field-by-field equals, so it returns the first row equal to
            // this one.
            val position = adapter.items.indexOf(item)

            item.selected = false
            adapter.notifyItemChanged(position)
        } else {
            adapter.selectAnswer(item)
        }

    }

}
