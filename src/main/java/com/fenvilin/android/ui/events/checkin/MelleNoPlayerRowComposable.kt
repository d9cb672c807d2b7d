@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.fenvilin.android.ui.events.checkin

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checkin2.MelleNoPlayerRowState
import androidx.compose.runtime.updateChangedFlags

/**
 * Keeps the player, click handler, modifier and flags from one MelleNoPlayerRow call so the
 * composer can replay it unchanged.
 */
internal class MelleNoPlayerRowComposable(
    private val player: MelleNoPlayerRowState,
    private val onClick: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Restarts the row with the original call's flags plus the force bit.
    override fun invoke(
        composer: Composer,
        recomposeFlags: Int
    ) {
        MelleNoPlayerRow(
            player = player,
            onClick = onClick,
            modifier = modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
