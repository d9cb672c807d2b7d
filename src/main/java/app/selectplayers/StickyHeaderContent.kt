/*
 * Builds the sticky header of the player list. It stacks a title row, a padded block with the
 * header list item, a search row with a round add button and a filter row, then a closing divider.
 * The column has an opaque background, so list rows scrolling under the pinned header are hidden.
 * Every callback is passed through unchanged to the control that uses it.
 */
package app.selectplayers

import androidx.compose.animation.q
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.screens2.FilterRow
import app.course.search.SearchTextFieldState
import app.settings.list.ListItemContent2
import ui.buttons.FenviLinIconButtonState
import app.ui.buttons.iconButton
import app.ui.state.lColors
import com.google.android.gms.internal.play_billing.k
import v.g_2

/**
 * The Int parameter of the returned lambda, supplied by stickyHeader, is not read.
 */
fun StickyHeaderContent(
    visibilityScope: q,
    animationScope: g_2,
    horizontalPadding: Dp,
    state: SelectPlayersScreenState,
    onHeaderClick: () -> Unit,
    onShowFilter: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onAddCustomPlayer: () -> Unit
): @Composable LazyItemScope.(Int) -> Unit = {
    Column(
        modifier = Modifier.background(lColors().background(), RectangleShape)
    ) {
        // Passes true here, where the course and layout header rows pass false.
        visibilityScope.k(animationScope, 2131231317, stringResource(2131888414), true)
        // The horizontal padding is applied only to this inner block, so the title row and the
        // closing divider span the full width.
        Column(modifier = Modifier.padding(horizontal = horizontalPadding)) {
            ListItemContent2(state.headerState, null)
            Spacer(modifier = Modifier.height(8.dp))
            // IntrinsicSize.Min makes the row as tall as its tallest child. The add button's
            // fillMaxHeight then resolves to the search field's height rather than an unbounded
            // one.
            Row(
                modifier = Modifier
                    .padding(12.dp)
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the field all the width left after the spacer and the button.
                // remember keeps one a_2 instance across recompositions.
                SearchTextFieldState(
                    Modifier.weight(1f),
                    state.searchFieldState,
                    remember { io.intercom.android.sdk.m5.utils.a_2(15) },
                    onSearchTextChange
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Round button, as tall as the search field and square
                iconButton(
                    FenviLinIconButtonState(2131231315),
                    onAddCustomPlayer,
                    Modifier
                        .background(lColors().buttonBackground(), CircleShape)
                        .border(1.dp, lColors().outlineColor(), CircleShape)
                        .fillMaxHeight()
                        .aspectRatio(1f),
                    tint = lColors().iconColor()
                )
            }
            // onHeaderClick is wired to the filter row, not to the list item shown above.
            FilterRow(state.filterState, onHeaderClick, onShowFilter, Modifier.padding(vertical = 8.dp))
        }
        HorizontalDivider()
    }
}
