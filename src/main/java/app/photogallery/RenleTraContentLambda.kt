/*
 * Acts as a composable lambda taking a receiver scope, a Composer and a changed-bit mask, with
 * variant choosing one of four branches. first and second are untyped payloads; variants 0 and 1
 * cast them, so they must match the variant or a ClassCastException follows, and flag is passed
 * straight into the emitted composable. Every branch checks the change bits and skips to the group
 * end when the composer allows; otherwise variant 0 shows an AppDropdownMenu, 1 a Scaffold, and 2
 * or any other value an ItemContainer, each wrapping a nested content lambda built from first and
 * second.
 */
package app.photogallery

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.containers.ItemContainer
import app.items.ItemContentLambda
import app.menu.MenuContentLambda
import app.tour.RenleTraScaffoldContent
import com.fenvilin.android.activities.tour.RenleTraActivity
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.menu.AppDropdownMenu

/**
 * Composable content shared by several screens; [variant] selects which content is emitted.
 */
class RenleTraContentLambda(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Builds the variant 1 form: activity goes into first and analyticsSource into second,
     * matching the casts in that branch.
     */
    constructor(activity: RenleTraActivity, flag: Boolean, analyticsSource: MixpanelEventSource) :
        this(1, activity, analyticsSource, flag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (variant) {
            0 -> {
                val scope = receiver as BoxWithConstraintsScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                // When the caller left the scope's change bits unknown (mask 6 is zero), asks the
                // composer and records 4 if it changed or 2 if not.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Skip recomposition when nothing relevant changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onDismiss = first as () -> Unit
                    // Offsets the menu by the full available width of the surrounding box.
                    val offset = DpOffset(scope.maxWidth, 0.dp)
                    val content = j0.a_2.e(-1253610348, MenuContentLambda(5, onDismiss, second), composer)
                    AppDropdownMenu(flag, onDismiss, null, offset, content, composer, 24576, 4)
                }
            }
            1 -> {
                val scope = receiver as SharedTransitionScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Skips only with bit 0 clear and bits 1 and 4 set: changed 18 skips, 19
                // recomposes, and changed 0 becomes 2 or 4 and never skips.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val activity = first as RenleTraActivity
                    val analyticsSource = second as MixpanelEventSource
                    Scaffold(
                        null, null, null, null, null, 0, 0L, 0L, null,
                        j0.a_2.e(-1654597847, RenleTraScaffoldContent(activity, flag, analyticsSource, scope), composer),
                        composer, 805306368, 511
                    )
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Here only bits 0 and 4 matter: changed 16 skips while the composer is skipping,
                // 17 always emits; the receiver is unused.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ItemContainer(
                        384, 2, j0.a_2.e(-1365017342, ItemContentLambda(28, first, second), composer),
                        composer, null, flag
                    )
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ItemContainer(
                        384, 2, j0.a_2.e(877023875, ItemContentLambda(29, first, second), composer),
                        composer, null, flag
                    )
                }
            }
        }
    }
}
