/*
 * Renders the list footer from the paging append state, which tracks loading of pages after the
 * first. While the next page loads it shows a centred spinner. After a failed append it shows the
 * network error text beside a retry button that calls retry on the same LazyPagingItems. In every
 * other state it draws nothing. The load state is read each time the footer composes, so it
 * follows whatever state the paging items hold at that moment.
 */
package com.fenvilin.android.ui.community.reactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import buttonmodel.ButtonConfig
import buttonmodel.ButtonType
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.buttons.Button
import strings.stringResource
import themestyle.appTextStyle

/** Footer of the list: a spinner while the next page loads, a retry row when it failed. */
internal class CommunityNicedByListPagingAppendSection(
    private val pagingItems: LazyPagingItems<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changedBits: Int,
    ) {
        // Only the append state is checked, so refresh and prepend states never change this
        // footer.
        when (pagingItems.loadState.append) {
            LoadState.Loading -> {
                androidx.compose.foundation.layout.Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    CircularProgressIndicator()
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }

            is LoadState.Error -> {
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier.padding(bottom = 8.dp)
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    androidx.compose.foundation.layout.Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the message whatever width is left after the 16 dp gap
                        // and the button, so a long message wraps instead of pushing the button
                        // out of the row.
                        Text(
                            text = stringResource(R.string.all_network_error),
                            modifier = Modifier.weight(1f),
                            color = ThemeLocals.appColors.current.textPrimary(),
                            style = MaterialTheme.typography.appTextStyle(),
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // The retry action holds the same paging items, so tapping it asks paging
                        // to repeat the failed page load.
                        Button(
                            config = ButtonConfig(ButtonType.Default, text = stringResource(R.string.all_retry)),
                            onClick = CommunityNicedByListRetryAction(pagingItems)
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }

            is LoadState.NotLoading -> Unit
            else -> Unit
        }
    }
}
