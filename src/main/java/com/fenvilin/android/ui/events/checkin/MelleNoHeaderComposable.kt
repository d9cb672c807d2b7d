package com.fenvilin.android.ui.events.checkin

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import recomposition.ChangedFlags

/**
 * Keeps the modifier and flags from one MelleNoHeader call so the composer can replay it
 * later.
 */
internal class MelleNoHeaderComposable(
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Restarts the header with the original call's flags plus the force bit.
    override fun invoke(
        composer: Composer,
        recomposeFlags: Int
    ) {
        MelleNoHeader(
            modifier = modifier,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }
}
