/*
 * Builds one lazy-list item: a 20 dp gap, then a full-width secondary-style read-more button with
 * the exit-link icon, then a 40 dp gap. Its click runs ReadMoreClick, which hides the sheet and
 * then calls onCancel and onConfirm.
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
import buttonconfig.ButtonSecondaryStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.Button
import kotlinx.coroutines.CoroutineScope

/**
 * The sheet content passes its onRead callback as onConfirm here.
 */
internal class ReadMoreItem(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit
): @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        Spacer(modifier = Modifier.height(20.dp))

        Button(
            config = ButtonConfig(
                type = ButtonSecondaryStyle,
                text = stringResource(R.string.event_search_info_read_more_button),
                icon = R.drawable.ic_exit_link
            ),
            onClick = ReadMoreClick(scope, sheetState, onCancel, onConfirm),
            modifier = Modifier.fillMaxWidth()
        )

        // This is the list's last item, so the 40 dp gap leaves room below the final button.
        Spacer(modifier = Modifier.height(40.dp))
    }
}
