@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.fenvilin.android.ui.events.checkin

import androidx.compose.runtime.Composer
import app.checkin2.MelleNoPlayerRowState
import androidx.compose.runtime.updateChangedFlags

/**
 * Keeps the MelleNoPlayerRowState and flags from one SecondaryText call so the composer can replay it.
 */
internal class SecondaryTextComposable(
    private val text: MelleNoPlayerRowState,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Restarts the text with the original call's flags plus the force bit.
    override fun invoke(
        composer: Composer,
        recomposeFlags: Int
    ) {
        SecondaryText(
            text = text,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
