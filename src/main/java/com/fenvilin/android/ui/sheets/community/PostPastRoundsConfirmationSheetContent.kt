/*
 * Adds the confirmation sheet's rows to a lazy list in a fixed order: title, a 12 dp spacer, the
 * confirm button and the cancel button. Each row is a separate item that builds a new helper
 * object and invokes it, and the same content state reaches the title and confirm rows.
 */
package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import state.ConfirmationSheetState

class PostPastRoundsConfirmationSheetContent(
    private val content: ConfirmationSheetState,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) {
    operator fun invoke(scope: LazyListScope) {
        with(scope) {
            item {
                // this@item hands over the item block's LazyItemScope, which each helper's invoke
                // requires.
                PostPastRoundsConfirmationTitleItem(content).invoke(this@item)
            }
            item {
                Spacer(modifier = Modifier.height(12.dp))
            }
            item {
                PostPastRoundsConfirmationConfirmButton(
                    content = content,
                    onConfirm = onConfirm
                )(this@item)
            }
            item {
                PostPastRoundsConfirmationCancelButton(onCancel)(this@item)
            }
        }
    }
}
