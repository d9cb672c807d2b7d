/*
 * Builds the event details top app bar with a fixed default title and two action icons, share and
 * options, whose clicks go straight to the view model's handlers.
 */
package com.fenvilin.android.screens.event.details

import androidx.compose.runtime.Composable
import com.fenvilin.android.R
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBarAction
import navigation.navControllerOf

@Composable
internal fun AppBarContent(fragment: EventDetailsFragment, viewModel: EventDetailsViewModel) {
    // Uses requireActivity, which throws if the fragment is not attached, so this must only
    // compose while the fragment is attached.
    FenviLinTopAppBar(
        fragment.requireActivity(),
        navControllerOf(fragment),
        EventDetailsAppBarTitle.DEFAULT,
        appBarActionsContent = {
            // share button
            FenviLinTopAppBarAction(
                onClick = viewModel::onShareClicked,
                icon = R.drawable.share_24px
            )
            // options button
            FenviLinTopAppBarAction(
                onClick = viewModel::onOptionsButtonClicked,
                icon = R.drawable.more_vert_24px
            )
        }
    )
}
