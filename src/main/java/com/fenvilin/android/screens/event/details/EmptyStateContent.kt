/*
 * Renders the event details error state: a calendar icon with primary and secondary text
 * resources, and a refresh button that calls the view model's onRetryClicked to load again.
 */
package com.fenvilin.android.screens.event.details

import androidx.compose.runtime.Composable
import com.fenvilin.android.R
import com.fenvilin.android.screens.base.EmptyState
import emptystate.EmptyStateResources

@Composable
internal fun EmptyStateContent(viewModel: EventDetailsViewModel) {
    EmptyState(
        stringResources = EmptyStateResources(
            drawableRes = R.drawable.calendar_add_on_24px,
            primaryTextRes = R.string.event_details_empty_state_primary_text,
            secondaryTextRes = R.string.event_details_empty_state_secondary_text
        ),
        onRefreshClicked = viewModel::onRetryClicked
    )
}
