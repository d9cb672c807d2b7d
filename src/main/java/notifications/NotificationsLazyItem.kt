/*
 * Supplies lazy-list item content for the notifications list's loading states, chosen by an
 * integer variant fixed at construction. The companion holds one shared instance per variant, so
 * callers reuse the same content lambda instead of building a new one.
 */
package notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.screens.notifications.NotificationsLoadingIndicator

class NotificationsLazyItem(private val variant: Int) {
    // Variant 0 shows the loading indicator, any other variant a centered progress indicator.
    val content: @Composable LazyItemScope.() -> Unit = {
        when (variant) {
            0 -> NotificationsLoadingIndicator()
            else -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 0.dp, start = 0.dp, end = 0.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The equal 20 dp spacers and the 8 dp bottom padding give the spinner a fixed
                    // height: 48 dp plus the indicator itself.
                    Spacer(modifier = Modifier.height(20.dp))
                    CircularProgressIndicator()
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
    }

    /**
     * Variant 0 maps to loadingIndicatorItem and 1 to progressItem. Any other value renders the
     * same as progressItem.
     */
    companion object {
        val loadingIndicatorItem = NotificationsLazyItem(0)
        val progressItem = NotificationsLazyItem(1)
    }
}
