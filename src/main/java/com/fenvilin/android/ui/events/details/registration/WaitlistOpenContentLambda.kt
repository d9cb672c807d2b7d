/*
 * Stores the register callback and the caller's flags, and passes both to WailistOpenContent with
 * the composer that invoke receives.
 */
package com.fenvilin.android.ui.events.details.registration

import androidx.compose.runtime.Composer
import recomposition.ChangedFlags

// Runs WailistOpenContent again with the captured arguments and changed flags.
internal class WaitlistOpenContentLambda(
    private val onRegister: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Only bit 0 is forced on: changed 4 becomes 5.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = WailistOpenContent(
        onRegister,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
