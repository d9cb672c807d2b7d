/*
 * Builds one lazy-list item: a 20 dp gap above a full-width primary-style button with the event
 * label and exit-link icon. Its click runs EventButtonClick, which hides the sheet before calling
 * onCancel and then onConfirm.
 */
package com.fenvilin.android.ui.sheets.event

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttonconfig.ButtonConfig
import buttonconfig.ButtonPrimaryStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.Button
import kotlinx.coroutines.CoroutineScope

/**
 * scope and sheetState are only passed on to the click handler; this item does not use them
 * itself.
 */
internal class EventButtonItem(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit
): @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        Spacer(modifier = Modifier.height(20.dp))

        // A fresh EventButtonClick is built on each composition of this item, carrying the current
        // callbacks.
        Button(
            config = ButtonConfig(
                type = ButtonPrimaryStyle,
                text = stringResource(R.string.event_search_info_list_event_button),
                icon = R.drawable.ic_exit_link
            ),
            onClick = EventButtonClick(scope, sheetState, onCancel, onConfirm),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
