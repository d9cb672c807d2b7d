/*
 * Stores only the caller's flags, because FullContent takes no data, and passes them on with the
 * composer that invoke gets.
 */
package com.fenvilin.android.ui.events.details.registration

import androidx.compose.runtime.Composer
import recomposition.ChangedFlags

// Runs FullContent again with the captured changed flags.
internal class FullContentLambda(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Here the flags come before the composer. Changed 2 becomes 3.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = FullContent(
        ChangedFlags.update(changed or 1),
        composer,
    )
}
