/*
 * Shows one of three sections inside an AnimatedVisibility scope, choosing it by the integer kind
 * and casting the holder's current value to the state type that section needs. When that value is
 * null the branch returns early and nothing is drawn. The content and bottomContent lambdas are
 * passed on unchanged to whichever section is chosen.
 */
package app.scorecard.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.banner.BannerState
import app.holder.ValueHolder
import app.lobby.IxveLioState
import app.profile.IxveLioInviteSheet
import app.scorecard.ui3.TeamCountStepper
import app.scorecard.ui3.TeamNumberSelectorState
import app.ui3.DismissableBanner

/** AnimatedVisibility content that renders the section picked by [kind] while [holder] has a value. */
class AnimatedVisibilityContent(
    val holder: ValueHolder,
    val content: () -> Unit,
    val bottomContent: () -> Unit,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Kind 0 is the team-count stepper, 1 the dismissable banner, and any other value the
        // invite sheet; a non-null holder value of the wrong type makes the cast throw.
        when (kind) {
            0 -> {
                val st = holder.value as TeamNumberSelectorState?
                if (st == null) return
                TeamCountStepper(st, content, bottomContent, null)
            }
            1 -> {
                val st = holder.value as BannerState?
                if (st == null) return
                DismissableBanner(st, content, bottomContent, null)
            }
            else -> {
                val st = holder.value as IxveLioState?
                if (st == null) return
                // Only this branch adds layout: 24 dp of space above the sheet and 12 dp
                // horizontal padding, while the other two sections get a null modifier.
                Column {
                    Spacer(Modifier.height(24.dp))
                    IxveLioInviteSheet(st, content, bottomContent, Modifier.padding(horizontal = 12.dp))
                }
            }
        }
    }
}
