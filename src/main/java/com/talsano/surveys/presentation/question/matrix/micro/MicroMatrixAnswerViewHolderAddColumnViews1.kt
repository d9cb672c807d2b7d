/*
 * Comment listener for one column that saves the entered text on the column and then runs
 * onUpdated.
 */
package com.talsano.surveys.presentation.question.matrix.micro

import callback.ActionCallback
import callback.ValueCallback

internal class MicroMatrixAnswerViewHolderAddColumnViews1(
    val column: MicroMatrixColumnItem,
    val onUpdated: ActionCallback,
) : ValueCallback<String> {

    override fun invoke(comment: String) {
        column.comment = comment
        onUpdated.invoke()
    }
}
