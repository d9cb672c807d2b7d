/*
 * Supplies a composable block, not a list item, that draws the profile action row with the
 * captured action handler and 40 dp of padding around it.
 */
package com.fenvilin.android.ui.community

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.profile.ProfileActionRow

class CommunityOptedInScreenAction(
    private val onAction: Function0<Unit?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // The second padding adds 8 dp inside the first, so the bottom inset totals 48 dp
            // while the other three sides stay at 40 dp.
            ProfileActionRow(
                48,
                `$composer`,
                Modifier.padding(40.dp).padding(
                    bottom = 8.dp
                ),
                onAction
            )
        }
    }
}
