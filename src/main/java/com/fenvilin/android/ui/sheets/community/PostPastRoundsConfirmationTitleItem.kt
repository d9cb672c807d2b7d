/*
 * Renders the sheet's title as one text row inside a lazy list item, resolving the string from the
 * resource id held in ConfirmationSheetState.
 */
package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvilin.android.theme.LocalColors
import state.ConfirmationSheetState
import theme.titleStyle

class PostPastRoundsConfirmationTitleItem(private val content: ConfirmationSheetState) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            Text(
                text = stringResource(content.titleRes),
                color = LocalColors.current.primaryText,
                style = MaterialTheme.typography.titleStyle
            )
        }
    }
}
