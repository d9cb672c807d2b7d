@file:OptIn(InternalComposeApi::class)

package app.resources

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * The screens' shared resource and spacing helpers, called both with the composer handed in by
 * hand (Java and Kotlin restart lambdas) and as plain composables.
 */
object ComposeUiHelpers {
    /** The string resource [id], read from the composition's context. */
    @JvmStatic
    fun getStringRes(composer: Composer, id: Int): String =
        composer.consume(LocalContext).resources.getString(id)

    @JvmStatic
    @Composable
    fun getStringRes(id: Int): String = stringResource(id)

    /** A box with no content: it takes only the room its modifier gives it. */
    @JvmStatic
    @Composable
    fun EmptyBox(modifier: Modifier) {
        Box(modifier)
    }

    @JvmStatic
    fun EmptyBox(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Box(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
fun getStringRes(id: Int): String = stringResource(id)

fun getStringRes(composer: Composer, id: Int): String = ComposeUiHelpers.getStringRes(composer, id)

@Composable
fun EmptyBox(modifier: Modifier) {
    Box(modifier)
}

fun EmptyBox(composer: Composer, modifier: Modifier) = ComposeUiHelpers.EmptyBox(composer, modifier)
