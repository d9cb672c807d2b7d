/*
 * Adapts MoreViewModel into a composable slot that takes a ContentState. Each invocation renders
 * MoreDrawerContent with that state. Every drawer action goes to a view-model method except
 * subscribe, which goes to the callbacks lambda.
 */
package com.fenvilin.android.screens.more

import androidx.compose.runtime.Composable
import more.ContentState

class MoreDrawerContentSlot(
    private val viewModel: MoreViewModel,
    private val callbacks: () -> Unit,
) : @Composable (ContentState) -> Unit {

    @Composable
    override fun invoke(contentState: ContentState) {
        // The method references are bound to the viewModel instance held by this slot.
        MoreDrawerContent(
            state = contentState,
            onItemSelected = viewModel::onItemSelected,
            onUpdateClicked = viewModel::onUpdateClicked,
            onInstagramClicked = viewModel::onInstagramClicked,
            onFacebookClicked = viewModel::onFacebookClicked,
            onEditAccountClicked = viewModel::onAccountPreferencesClicked,
            onToggleThemeClicked = viewModel::onToggleThemeClicked,
            onManageSubscriptionClicked = viewModel::onManageSubscriptionClicked,
            onSubscribeClicked = callbacks
        )
    }
}
