/*
 * Handles a column pick in one row by storing the column's id on the item. If the row is not
 * singleSelect, it clears the row's selected flag and selects the first later row whose
 * findSelectedColumn is null. In every case it then redraws the row and fires onChanged, if set.
 */
package com.talsano.surveys.presentation.question.matrix.micro

import callback.ValueCallback
import app.survey.matrix.MicroMatrixAnswerViewHolder

internal class MicroMatrixAnswerAdapterOnBindViewHolder2(
    val adapter: MicroMatrixAnswerAdapter,
    val holder: MicroMatrixAnswerViewHolder,
    val item: MicroMatrixAnswerItem,
) : ValueCallback<MicroMatrixColumnItem> {

    override fun invoke(column: MicroMatrixColumnItem) {
        adapter.markHolderSelected(holder)

        val items = adapter.items

        item.selectedColumnId = column.itemId

        if (!item.singleSelect) {
            val position = items.indexOf(item)

            item.selected = false
            adapter.notifyItemChanged(position)

            // Select first unanswered question if exists.
            for (i in items.indexOf(item) + 1..<items.size) {
                val nextItem = items[i]
                if (nextItem.findSelectedColumn() == null) {
                    adapter.selectAnswer(nextItem)
                    break
                }
            }
        }

        adapter.notifyItemChanged(items.indexOf(item))
        adapter.onChanged?.invoke()
    }

}
