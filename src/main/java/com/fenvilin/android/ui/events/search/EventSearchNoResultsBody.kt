/*
 * Composable that passes the no-results state, the reset and retry callbacks and the modifier to
 * EventSearchNoResults.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun EventSearchNoResultsBody(
    state: EventSearchNoResultsState,
    onReset: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) = EventSearchNoResults(state, onReset, onRetry, modifier)
