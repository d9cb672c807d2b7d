/*
 * Provides a lazy-list item whose only content is the notifications empty-state composable.
 */
package com.fenvilin.android.screens.notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val NotificationsScreenLambda1: @Composable LazyItemScope.() -> Unit = {
    NotificationsEmptyState()
}
