package com.fenvilin.android.screens.store.details

import D.S_2
import androidx.compose.runtime.Composable
import resources.stringResource
import topbar.ActionTextButton
import topbar.ClickableIcon

/** Actions of the store details top app bar: share the store and edit it. */
class StoreDetailsTopBarActions(
    val viewModel: StoreDetailsViewModel
) {

    @Composable
    operator fun invoke(scope: S_2) {
        // Share is emitted before edit, so its icon comes first in the bar; both clicks go
        // straight to the view model.
        ClickableIcon(
            onClick = viewModel::onShareStoreClicked,
            drawableRes = 2131231263
        )
        ActionTextButton(
            text = stringResource(2131886243),
            onClick = viewModel::handleEditStore,
        )
    }
}
