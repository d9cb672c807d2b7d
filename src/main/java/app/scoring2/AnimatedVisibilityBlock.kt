/*
 * Shows the add-throw footer section as the content of an animated-visibility block. Each time it
 * is invoked it reads its state from a shared Ref, so nothing is drawn while the Ref holds null.
 */
package app.scoring2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import app.scoring.map.ScoringMapFooterState
import app.stores.filters.AddThrowSection

class AnimatedVisibilityBlock(
    private val holder: Ref<*>,
    private val width: Float,
    private val content: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    @Composable
    override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // The casts check the argument types and throw ClassCastException on a mismatch; arg2 is
        // never read, and arg3 is only checked.
        arg1 as AnimatedVisibilityScope
        arg3 as Int
        (holder.value)?.let { it ->
            AddThrowSection(
        state = (it as ScoringMapFooterState),
        onAddClick = content,
        modifier = Modifier
                .padding(horizontal = width.dp)
            ,
    )

        }
        return Unit
    }
}
