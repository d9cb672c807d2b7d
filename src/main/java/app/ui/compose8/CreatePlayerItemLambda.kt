/*
 * Supplies the header items of the create-player list as function objects that the list calls with
 * a Composer. Kind 0 draws the screen title, and any other kind draws the prompt above the name
 * input. The companion holds one shared instance of each kind. The three-argument invoke wraps the
 * composable invoke in a lambda and calls it in the Compose calling form.
 */
package app.ui.compose8

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.style20Tight
import app.theme2.LocalThemeColors
import com.fenvilin.android.R
import app.theme2.text

class CreatePlayerItemLambda(private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {

    // Item content for the lazy list; draws through the composable invoke below.
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // The lambda captures item and calls the composable overload below.
        val content: @Composable () -> Unit = { invoke(item) }
        // The cast calls the composable lambda as a function of Composer and Int, and passes 0
        // instead of the caller's changed value.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The JVM name content keeps this overload apart from the three-argument invoke above.
     */
    @JvmName("content")
    @Composable
    operator fun invoke(item: LazyItemScope) {
        when (kind) {
            0 -> {
                // Screen title
                val text = stringResource(R.string.create_player_screen_title)
                val modifier = Modifier.fillMaxWidth(1.0f)
                val style = MaterialTheme.typography.style20Tight
                Text(
                    text = text,
                    modifier = modifier,
                    color = LocalThemeColors.current.text,
                    style = style
                )
            }
            else -> {
                // Prompt above the name input
                val padding = 8
                // This spacer puts 8 dp of space between the title and the prompt.
                Spacer(Modifier.height(padding.dp))
                val modifier = Modifier.fillMaxWidth(1.0f)
                val text = stringResource(R.string.enter_the_player_s_name)
                Text(
                    text = text,
                    modifier = modifier,
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

    /**
     * Each instance holds only its kind, so every list can share the same two objects.
     */
    companion object {
        @JvmField
        val titleItem = CreatePlayerItemLambda(0)

        @JvmField
        val subtitleItem = CreatePlayerItemLambda(1)
    }
}
