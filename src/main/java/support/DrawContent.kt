package support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Draws [content] with this composer: a navigation destination's content lambda gets the composer from
 * the NavHost and hands it to the screen's composable.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.draw(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}
