package com.fenvilin.android.ui.menu

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dropdown.ScorecardListDropDownMenuState

/** The scorecard list's menu, with its one entry: export to CSV. It opens at the box's right edge. */
@Composable
fun ScorecardListDropDownMenu(
    menuState: ScorecardListDropDownMenuState,
    onDismiss: () -> Unit,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = modifier) {
        ScorecardListDropDownMenuBox(menuState, onDismiss, 0, onItemClick).invoke(this)
    }
}

/** The export entry's text and icon, shared by every menu. */
internal object ScorecardListDropDownMenuSingletons {
    val text: @Composable () -> Unit = { ScorecardExportToCsvText() }
    val leadingIcon: @Composable () -> Unit = { ScorecardDownloadIcon() }
}
