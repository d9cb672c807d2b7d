/*
 * Shows the throw footer as the content of an animated-visibility block, taking its state from a
 * shared Ref and passing the five callbacks straight through. While the Ref holds null, nothing is
 * drawn.
 */
package app.scoring2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import app.scoring.map.ScoringMapThrowFooterState
import app.scoring.map.ThrowFooter

class AnimatedVisibilityPanel(
    private val holder: Ref<*>,
    private val width: Float,
    private val header: () -> Unit,
    private val body: (Int) -> Unit,
    private val leftContent: () -> Unit,
    private val rightContent: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    @Composable
    override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        arg1 as AnimatedVisibilityScope
        // arg1 and arg3 are only type-checked here and are not used after the casts.
        arg3 as Int
        (holder.value)?.let { it ->
            ThrowFooter(
        state = (it as ScoringMapThrowFooterState),
        contentPadding = PaddingValues(horizontal = width.dp, vertical = 4.dp),
        onBackClick = header,
        onScoreSelected = body,
        leftContent = leftContent,
        rightContent = rightContent,
        null,
    )

        }
        return Unit
    }
}
