/*
 * Draws one of three fixed lazy-list item contents, chosen by the number given at construction.
 * The companion exposes the three used instances. The LazyItemScope argument only lets the
 * instance be called inside an item block; the body never reads it.
 */
package app.ui.composables2

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import com.fenvilin.android.R
import app.theme2.error500

/** Static lazy-list item contents: a warning row and two fixed-height spacers. */
class SummaryItemsContent(val number: Int) {
    /**
     * The lint rule expects composables returning Unit to have capitalised names, but an operator
     * function must be named invoke.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke(
        lazyItemsScope: LazyItemScope,
    ) {
        // 0 draws the warning row with a 4dp gap below and 1 draws a 16dp spacer. Any other
        // number, not just 2, falls to the 28dp spacer, so SummaryItemsContent(7) looks like
        // LARGE_SPACER.
        when (number) {
            0 -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The icon is decorative, with no content description, and uses the same theme
                    // error colour as the text beside it.
                    Icon(
                        painter = painterResource(R.drawable.ic_warning_f_24dp),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = LocalThemeColors.current.error500,
                    )

                    Spacer(Modifier.width(4.dp))

                    Text(
                        text = stringResource(R.string.off_navigate),
                        color = LocalThemeColors.current.error500,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                Spacer(Modifier.height(4.dp))
            }

            1 -> {
                Spacer(Modifier.height(16.dp))
            }

            else -> {
                Spacer(Modifier.height(28.dp))
            }
        }
    }

    companion object {
        /**
         * JvmField exposes these as plain static fields to Java callers, without a Companion
         * accessor.
         */
        @JvmField
        val WARNING_ROW = SummaryItemsContent(0)

        @JvmField
        val SMALL_SPACER = SummaryItemsContent(1)

        @JvmField
        val LARGE_SPACER = SummaryItemsContent(2)
    }
}
