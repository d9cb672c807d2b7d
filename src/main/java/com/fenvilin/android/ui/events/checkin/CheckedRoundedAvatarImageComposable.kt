/*
 * Captures one CheckedRoundedAvatarImage call's player and flags so the composer can replay it;
 * the suppression lets the file call updateChangedFlags, which the Compose runtime does not expose
 * publicly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.fenvilin.android.ui.events.checkin

import androidx.compose.runtime.Composer
import app.checkin2.MelleNoPlayerRowState
import androidx.compose.runtime.updateChangedFlags

internal class CheckedRoundedAvatarImageComposable(
    private val player: MelleNoPlayerRowState,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Restarts the avatar with the original call's flags plus the force bit.
    override fun invoke(
        composer: Composer,
        recomposeFlags: Int
    ) {
        // With changed 4, the replay passes updateChangedFlags(5).
        CheckedRoundedAvatarImage(
            player = player,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
