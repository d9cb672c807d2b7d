/*
 * Draws one of several fixed list-item bodies, chosen by the integer passed at construction, as a
 * composable function taking an untyped scope. Most indices render either a theme-colored divider
 * or an EmptyBox with a fixed padding. Indices 20 and 21 stack padded content in a centered
 * column. Index 24 is the only branch that reads the scope argument. The companion holds one
 * prebuilt instance per index from 0 to 28, so callers reuse these objects instead of constructing
 * new ones.
 */
package app.coursedetails.state

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.ComposeUiHelpers
import app.theme2.LocalThemeColors
import app.ui.screens.ComposeUtils
import app.ui.util.UiUtils

/**
 * Shared content for list items; [index] selects which content is drawn.
 * The receiver is a LazyItemScope, or a SharedTransitionScope for index 24.
 */
class LazyItemContent(private val index: Int) :
    @Composable (Any) -> Unit {
    @Composable
    override fun invoke(
        scope: Any
    ) {
        // The branch is fixed per instance because index never changes. For example, index 11
        // draws an EmptyBox with 20dp padding, and any index not listed falls through to else.
        when (index) {
            0 -> {
                ComposeUiHelpers.EmptyBox(Modifier.padding(12.dp))
            }
            // The divider color is read from LocalThemeColors during composition, so it follows
            // the theme provided above this call site.
            1, 4, 7, 8, 12, 15, 18, 19 -> {
                HorizontalDivider(color = LocalThemeColors.current.dividerColor())
            }

            // Index 27 also yields 24dp padding but through its own branch.
            2, 3, 5, 6, 9, 10, 13, 14, 16, 17, 23 -> {
                ComposeUiHelpers.EmptyBox(Modifier.padding(24.dp))
            }

            11 -> {
                ComposeUiHelpers.EmptyBox(Modifier.padding(20.dp))
            }
            20 -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The same padding value goes to the leading EmptyBox and to placeWithPadding
                    // after the row, keeping both sides equal.
                    val padding = 24.dp
                    ComposeUiHelpers.EmptyBox(Modifier.padding(padding))
                    UiUtils.InfoRow(InfoRowItem())
                    ComposeUtils.placeWithPadding(padding)
                }
            }
            21 -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val padding = 24.dp
                    ComposeUiHelpers.EmptyBox(Modifier.padding(padding))
                    // This branch matches index 20 except that it shows an EmptyStateCard built
                    // from a new EmptyStateItem instead of the InfoRow.
                    EmptyStateCard(EmptyStateItem())
                    ComposeUtils.placeWithPadding(padding)

                }
            }
            22 -> {
                ComposeUiHelpers.EmptyBox(Modifier.padding(4.dp))
            }
            24 -> {
                // Precondition: for index 24 the scope must be a SharedTransitionScope, otherwise
                // this cast throws ClassCastException.
                val q = scope as SharedTransitionScope
                AnimatedVisibility(visible = true) {
                    EventScreenSampleImpl(q, InfoRowItem())
                }
            }
            25, 26 -> {
                ComposeUiHelpers.EmptyBox(Modifier.padding(16.dp))
            }
            27 -> {
                ComposeUiHelpers.EmptyBox(Modifier.padding(24.dp))
            }
            else -> HorizontalDivider(color = LocalThemeColors.current.dividerColor())
        }
    }


    /**
     * Each value wraps a distinct index. Of the named dividers, eight use listed indices and one
     * uses index 28.
     */
    companion object {
        val spacer12 = LazyItemContent(0)
        val themedDivider0 = LazyItemContent(1)
        val spacer24A = LazyItemContent(2)
        val spacer24B = LazyItemContent(3)
        val themedDivider1 = LazyItemContent(4)

        val spacer24C = LazyItemContent(5)
        val spacer24D = LazyItemContent(6)
        val themedDivider2 = LazyItemContent(7)
        val themedDivider3 = LazyItemContent(8)

        val spacer24E = LazyItemContent(9)
        val spacer24F = LazyItemContent(10)
        val spacer20 = LazyItemContent(11)
        val themedDivider4 = LazyItemContent(12)

        val spacer24G = LazyItemContent(13)
        val spacer24H = LazyItemContent(14)
        val themedDivider5 = LazyItemContent(15)
        val spacer24I = LazyItemContent(16)

        val spacer24J = LazyItemContent(17)
        val themedDivider6 = LazyItemContent(18)
        val themedDivider7 = LazyItemContent(19)
        val contentColumn = LazyItemContent(20)

        val sectionColumn = LazyItemContent(21)
        val spacer4 = LazyItemContent(22)
        val spacer24K = LazyItemContent(23)
        val sharedTransitionContent = LazyItemContent(24)

        val spacer16A = LazyItemContent(25)
        val spacer16B = LazyItemContent(26)
        val spacer24L = LazyItemContent(27)
        /**
         * Index 28 has no branch of its own and reaches the else divider.
         */
        val themedDividerDefault = LazyItemContent(28)
    }
}
