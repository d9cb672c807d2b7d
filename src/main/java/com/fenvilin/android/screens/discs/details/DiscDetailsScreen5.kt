/*
 * Lays out the disc details as one lazy list: the disc card with its in-bag toggle, an update
 * button, either a throw count or empty-state rows, and then each throw. User actions are not
 * handled here but passed out through onInBagChanged, onUpdateClick and onThrowClick. Their types
 * match DiscDetailsScreen3_2, 3_1 and 3_3. The other rows come from DiscDetailsScreenSingletons.
 */
package com.fenvilin.android.screens.discs.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import buttons.ButtonConfig
import buttons.ButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.buttons.AppButton
import com.fenvilin.android.ui.discs.DiscInBagItem
import com.fenvilin.android.ui.discs.throwss.ThrowItem
import com.fenvilin.android.ui.misc.InfoText
import discdetails.DiscDetailsUiState
import sorting.ScoreSorter
import text.UiText

internal class DiscDetailsScreen5(
    private val modifier: Modifier,
    private val uiState: DiscDetailsUiState,
    private val onInBagChanged: (Boolean) -> Unit,
    private val onUpdateClick: () -> Unit,
    private val onThrowClick: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The caller's modifier is applied before the background, so the background fills only the
        // area left inside any padding that modifier adds.
        LazyColumn(
            modifier = Modifier
                .then(modifier)
                .background(ThemeLocals.appColors.current.backgroundColor(), RectangleShape)
        ) {
            item {
                // The card's clickable is disabled, and its row click and edit click go to objects
                // that do nothing. The two-argument toggle callback drops its first argument and
                // forwards only the new in-bag state.
                DiscInBagItem(
                    modifier = Modifier.clickable(enabled = false, onClick = DiscDetailsScreen5_1_1_1),
                    disc = uiState.disc,
                    onInBagChanged = { _, isInBag -> onInBagChanged(isInBag) },
                    onClick = DiscDetailsScreen5_1_1_3,
                    onEditClick = DiscDetailsScreen5_1_1_4,
                    false
                )
            }
            item(content = DiscDetailsScreenSingletons.afterDiscItem)
            item {
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface, RectangleShape),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AppButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        config = ButtonConfig(ButtonStyle.Primary, stringResource(R.string.disc_update_disc)),
                        onClick = onUpdateClick
                    )
                }
            }
            item(content = DiscDetailsScreenSingletons.afterUpdateButtonItem)
            // With no throws, the list gets two fixed empty-state rows in place of the count line.
            // The beforeThrowsItem row below is added in both cases.
            if (uiState.throws.isEmpty()) {
                item(content = DiscDetailsScreenSingletons.emptyThrowsItem)
                item(content = DiscDetailsScreenSingletons.afterEmptyThrowsItem)
            } else {
                item {
                    // The size is passed twice, once to choose the plural form and once as the
                    // format argument. For 3 throws, this picks the form for 3 and fills in 3.
                    InfoText(null, text = UiText(pluralStringResource(R.plurals.profile_d_throws_measured, uiState.throws.size, uiState.throws.size)))
                }
            }
            item(content = DiscDetailsScreenSingletons.beforeThrowsItem)
            // sortedWith builds a new sorted list each time this runs and leaves uiState.throws
            // unchanged. The rows have no keys, so they are identified by position. Each throw
            // adds two rows, so 3 throws give 6 rows here and 12 in the whole list.
            uiState.throws.sortedWith(ScoreSorter(18)).forEach { ralteRen ->
                item {
                    // The Int that ThrowItem reports goes straight to onThrowClick.
                    // DiscDetailsScreen3_3, whose type matches, sends that Int as the throw id.
                    ThrowItem(
                        throwItem = ralteRen.copy(),
                        null,
                        onIndexSelected = onThrowClick,
                    )
                }
                item(content = DiscDetailsScreenSingletons.afterThrowItem)
            }
        }
    }
}
