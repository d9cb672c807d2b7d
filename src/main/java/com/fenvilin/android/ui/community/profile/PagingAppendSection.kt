/*
 * Renders the footer item of a lazy list from a load state read through d().c on the held items
 * object. One state type gives an error message with a retry button, one state value gives a
 * centred progress indicator, and a third state type draws nothing. The retry button runs a
 * RetryPagingAction built on the same items object. The section keeps no state of its own.
 */
package com.fenvilin.android.ui.community.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttonconfig.ButtonConfig
import buttonconfig.ButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.buttons.AppButton
import p2.b_2
import styles.TextStyles

internal class PagingAppendSection(private val pagingItems: b_2<*>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // This is read again on each recomposition, so the branch shown follows whatever state the
        // items object reports at that moment.
        val loadState = pagingItems.d().c
        // The first and third branches match by type with is, while o2.h_2 is compared by
        // equality, so it matches only that single value.
        when (loadState){
            is o2.g_2 -> {
                Column(
                    modifier = Modifier.padding(bottom = 8.dp)
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1f gives the text the row width left over after the button and
                        // the 16 dp gap, so a long message wraps instead of pushing the button out
                        // of the row.
                        Text(
                            text = stringResource(R.string.all_network_error),
                            modifier = Modifier.weight(1f),
                            color = ThemeLocals.LocalAppColors.current.messageTextColor(),
                            style = TextStyles.bodyText(MaterialTheme.typography)
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // The retry action captures the same items object this section reads, so
                        // retrying acts on the list whose state is shown here.
                        AppButton(
                            ButtonConfig(
                                style = ButtonStyle.Primary,
                                text = stringResource(R.string.all_retry)
                            ),
                            RetryPagingAction(pagingItems)
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
            o2.h_2 -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    CircularProgressIndicator()
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
            is o2.i_2 -> {

            }
        }
    }

}
