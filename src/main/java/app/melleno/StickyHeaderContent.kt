/*
 * Draws one lazy-list header item, a column on the theme background holding a padded search field
 * above a divider, using state and callback fixed at construction.
 */
package app.melleno

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.ui.screens3.SearchTextField

// Content of the sticky header: search field followed by a divider.
class StickyHeaderContent(
    val horizontalPadding: Float,
    val state: MelleNoScreenState,
    val onItemAction: (MelleNoAction) -> Unit
) {

    /**
     * As an operator invoke, an instance is called like a function with the item scope and index,
     * though the body uses neither.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reads the current theme colours from the composition local so the background follows the
        // active theme.
        val colors = LocalThemeColors.current
        Column(
            modifier = Modifier
                .background(colors.background, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The focus-change handler is a remembered no-op, so focus changes are ignored and one
            // lambda instance survives recompositions.
            SearchTextField(
                modifier = Modifier
                    .padding(horizontal = horizontalPadding.dp)
                    .padding(vertical = 16.dp),
                state = state.searchTextFieldState,
                onFocusChange = remember { { _: Boolean -> } },
                onItemAction = onItemAction
            )
            HorizontalDivider()
        }
    }
}
