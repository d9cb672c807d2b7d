/*
 * Composable that passes the registration filter state and its callback to
 * EventSearchRegistrationFilter.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composable

@Composable
fun EventSearchRegistrationFilterBody(
    state: EventSearchRegistrationFilterState,
    onSelected: (RegistrationFilter) -> Unit
) = EventSearchRegistrationFilter(
    state = state,
    onSelected = onSelected
)
