package support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Reads a composable value (a remembered state, a painter, a composition local) with this composer, for a
 * function that is handed its composer rather than being composable itself.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.compute(content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(this, 0)
