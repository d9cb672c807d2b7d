/*
 * Draws one empty gap for a lazy list item; the LazyItemScope parameter lets a lazy list builder
 * call it as an item.
 */
package com.fenvilin.android.screens.account.login.help

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LoginHelpViewLambda1 {
    @Composable
    fun invoke(item: LazyItemScope) {
        // Only the height is set, so the gap runs vertically.
        Spacer(Modifier.height(16.dp))
    }
}
