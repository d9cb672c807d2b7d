/*
 * Draws one fixed piece of a lazy list, chosen by the index given to the constructor: a vertical
 * gap, the event details title, or a horizontal divider inset 16 dp on each side. The companion
 * holds one shared instance for each index from 0 to 7. Any index other than 0 to 6, negative ones
 * included, falls to the else branch and draws a 24 dp gap.
 */
package app.eventdetails2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.R
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.resources.ComposeUiHelpers

/** Fixed lazy-list items (spacers, the title and dividers), chosen by index. */
class LazyItemRenderer(
    private val index: Int
) {
    @Composable
    fun LazyItemScope.Render() {
        // The index alone picks the layout, so the same instance always draws the same content.
        when (index) {
            0 -> ComposeUiHelpers.EmptyBox(Modifier.height(24.dp))
            // The top 24 dp gap sits outside the inset column, so only the title and its 16 dp
            // bottom gap are padded horizontally.
            1 -> {
                ComposeUiHelpers.EmptyBox(Modifier.height(24.dp))

                Column(Modifier.padding(horizontal = 16.dp)) {
                    Text(
                        text = ComposeUiHelpers.string(R.string.event_details_title),
                        color = LocalThemeColors.current.textColor(),
                        style = AppTypography.style26Tight(MaterialTheme.typography)
                    )
                    ComposeUiHelpers.EmptyBox(Modifier.height(16.dp))
                }
            }
            2 -> ComposeUiHelpers.EmptyBox(Modifier.height(20.dp))
            3 -> ComposeUiHelpers.EmptyBox(Modifier.height(24.dp))
            // Index 4 draws the divider and then its gap, while index 5 draws the gap and then the
            // divider, so the order decides which side of the line gets the space.
            4 -> {
                Divider(
                    Modifier.padding(horizontal = 16.dp),
                    color = LocalThemeColors.current.dividerColor()
                )
                ComposeUiHelpers.EmptyBox(Modifier.height(24.dp))
            }
            5 -> {
                ComposeUiHelpers.EmptyBox(Modifier.height(24.dp))
                Divider(
                    Modifier.padding(horizontal = 16.dp),
                    color = LocalThemeColors.current.dividerColor()
                )
            }
            // Index 6 is a bare divider with no gap on either side.
            6 -> Divider(
                Modifier.padding(horizontal = 16.dp),
                color = LocalThemeColors.current.dividerColor()
            )
            else -> ComposeUiHelpers.EmptyBox(Modifier.height(24.dp))
        }
    }

    /**
     * ITEM_7 matches no explicit branch, so it renders the else case: a 24 dp gap, the same as
     * index 0.
     */
    companion object {
        val ITEM_0 = LazyItemRenderer(0)
        val ITEM_1 = LazyItemRenderer(1)
        val ITEM_2 = LazyItemRenderer(2)
        val ITEM_3 = LazyItemRenderer(3)
        val ITEM_4 = LazyItemRenderer(4)
        val ITEM_5 = LazyItemRenderer(5)
        val ITEM_6 = LazyItemRenderer(6)
        val ITEM_7 = LazyItemRenderer(7)
    }
}
