/*
 * Draws a horizontal divider in the theme's divider colour. As an object, one shared instance
 * serves as the content of every separator item.
 */
package com.fenvilin.android.screens.discs.throwss

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.LocalAppColors

internal object ThrowsScreenItemLambda : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        HorizontalDivider(color = LocalAppColors.current.divider)
    }
}
