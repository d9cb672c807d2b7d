/*
 * Supplies fixed lazy-list items for the login help screen: a header text and spacer boxes of set
 * heights, picked by index. The shared instances in the companion are the ones to pass as item
 * content. Each call draws straight into the given composer, which must not be null or the !!
 * throws.
 */
package app.ui.celebration

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.resources.ComposeUiHelpers
import app.theme2.style16Heavy
import app.theme2.LocalThemeColors
import com.fenvilin.android.R
import app.theme2.text

/**
 * index picks the item; the LazyItemScope and changed arguments are not read.
 */
class LazyItemContent(val index: Int) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer?,
        changed: Int
    ): Unit = when (index) {
        0 -> ComposeUiHelpers.EmptyBox(
            composer!!,
            Modifier.height(16.dp)
        )
        1 -> {
            val text: @Composable () -> Unit = {
                Text(
                    stringResource(R.string.login_help_header),
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.style16Heavy,
                )
            }
            // Calls the text lambda directly with the current composer and a changed value of 0,
            // so the header is drawn inside this item.
            @Suppress("UNCHECKED_CAST")
            (text as (Composer, Int) -> Unit)(composer!!, 0)
        }
        2 -> ComposeUiHelpers.EmptyBox(
            composer!!,
            Modifier.height(20.dp)
        )
        3 -> ComposeUiHelpers.EmptyBox(
            composer!!,
            Modifier.height(40.dp)
        )
        else -> ComposeUiHelpers.EmptyBox(
            composer!!,
            Modifier.height(15.dp)
        )
    }

    companion object {
        @JvmField val spacer16: LazyItemContent = LazyItemContent(0)

        @JvmField val labelItem: LazyItemContent = LazyItemContent(1)

        @JvmField val spacer20: LazyItemContent = LazyItemContent(2)

        @JvmField val spacer40: LazyItemContent = LazyItemContent(3)

        /**
         * Index 4 has no branch of its own; it uses the else case, a 15 dp spacer.
         */
        @JvmField val spacer15: LazyItemContent = LazyItemContent(4)
    }
}
