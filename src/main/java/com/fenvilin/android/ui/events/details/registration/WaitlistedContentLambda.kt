/*
 * Stores only the caller's flags, because WaitlistedContent takes no data, and passes them on with
 * the composer that invoke gets.
 */
package com.fenvilin.android.ui.events.details.registration

import androidx.compose.runtime.Composer
import recomposition.ChangedFlags

// Runs WaitlistedContent again with the captured changed flags.
internal class WaitlistedContentLambda(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The flags come before the composer in this call. Changed 0 becomes 1.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = WaitlistedContent(
        ChangedFlags.update(changed or 1),
        composer,
    )
}
