/*
 * Keeps a RegisteredRegistration and the caller's flags so that RegisteredContent can be called
 * again with whatever composer invoke receives.
 */
package com.fenvilin.android.ui.events.details.registration

import androidx.compose.runtime.Composer
import eventregistration.RegisteredRegistration
import recomposition.ChangedFlags

// Runs RegisteredContent again with the captured arguments and changed flags.
internal class RegisteredContentLambda(
    private val content: RegisteredRegistration,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * OR-ing 1 sets bit 0: changed 8 becomes 9, and 9 stays 9.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = RegisteredContent(
        content,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
