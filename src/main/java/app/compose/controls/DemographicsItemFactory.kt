/*
 * Supplies the fixed header rows of the demographics list: a spacer, a gender title and an
 * instructions line, each chosen by the kind number given at construction. The lazy list calls the
 * three-argument invoke with a Composer, and that call passes through to the composable invoke.
 * The companion keeps one ready instance for each of kinds 0, 1 and 2, so these rows need no new
 * objects.
 */
package app.compose.controls

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.EmptyBox
import app.resources.getStringRes
import app.theme2.style16Heavy
import app.theme2.style26Tight
import app.theme2.LocalThemeColors
import com.fenvilin.android.R
import app.theme2.text
import app.theme2.secondaryText

class DemographicsItemFactory(private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {

    // Item content for the lazy list; draws through the composable invoke below.
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // The composable lambda is cast to a plain two-argument function so it can run on the
        // given Composer; the changed flags are passed as 0, not forwarded.
        val content: @Composable () -> Unit = { invoke(item) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmName("content")
    @Composable
    fun invoke(item: LazyItemScope) {
        // Kind 0 gives a 20 dp spacer and kind 1 the gender title; any other value, such as the 2
        // used by subtitleItem, gives the secondary-coloured instructions text.
        when (kind) {
            0 -> EmptyBox(Modifier.height(20.dp))
            1 -> {
                Text(
                    text = getStringRes(R.string.TitleGender),
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(bottom = 4.dp),
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.style26Tight
                )
            }

            else -> Text(
                text = getStringRes(R.string.InstructionsDemographics),
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 20.dp),
                color = LocalThemeColors.current.secondaryText,
                style = MaterialTheme.typography.style16Heavy
            )
        }
    }

    companion object {
        @JvmField
        val titleItem = DemographicsItemFactory(1)

        @JvmField
        val subtitleItem = DemographicsItemFactory(2)

        @JvmField
        val spacerItem = DemographicsItemFactory(0)
    }
}
