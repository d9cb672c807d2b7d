/*
 * Composable content for an AnimatedVisibility scope that draws the filter item's icon as a small,
 * tinted, decorative glyph.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.ThemeLocals
import filters.FilterItem

class EventSearchWhenWhereFilterRowFilterItemContent(
    private val filterItem: FilterItem,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun AnimatedVisibilityScope.invoke() {
        // A null contentDescription lets accessibility services skip the icon. The 12 dp size is
        // fixed, and the tint is read from the theme local during composition.
        Icon(
            modifier = Modifier.size(12.dp),
            painter = painterResource(filterItem.iconRes),
            contentDescription = null,
            tint = ThemeLocals.LocalColors.current.secondaryText
        )
    }
}
