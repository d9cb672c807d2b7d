/*
 * Renders the target state of an animated transition as text. With id 0 the text is the value's
 * string form in the primary text color. Other ids treat the state as a Boolean, pick one of two
 * string resources and use the secondary text color. The three companion instances fix id at 0, 1
 * and 2.
 */
package app.ui.transition

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.theme2.LocalThemeColors
import app.theme2.style16Heavy
import app.theme2.style16Regular
import app.theme2.style20Tight

class AnimatedLabelContent(val id: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val targetState = p2
        val composer = p3 as Composer
        // Every id other than 0 or 1 falls to the else branch; ids 1 and 2 cast targetState to
        // Boolean, so a state of any other type throws ClassCastException.
        val content: @Composable () -> Unit = {
            when (id) {
                0 -> Text(
                    targetState.toString(),
                    color = LocalThemeColors.current.primaryTextColor(),
                    style = MaterialTheme.typography.style16Regular,
                )
                1 -> Text(
                    stringResource(if (targetState as Boolean) 2131888228 else 2131888225),
                    color = LocalThemeColors.current.secondaryTextColor(),
                    style = MaterialTheme.typography.style20Tight,
                )
                else -> Text(
                    stringResource(if (targetState as Boolean) 2131888227 else 2131888224),
                    color = LocalThemeColors.current.secondaryTextColor(),
                    style = MaterialTheme.typography.style16Heavy,
                )
            }
        }
        // The lambda is called directly with the incoming composer and 0; p1 and p4 are never
        // read.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
        return Unit
    }

    companion object {
        val countLabel = AnimatedLabelContent(0)
        val toggleLabel = AnimatedLabelContent(1)
        val toggleOffLabel = AnimatedLabelContent(2)
    }
}
