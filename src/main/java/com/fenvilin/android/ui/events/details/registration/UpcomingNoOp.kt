/*
 * One shared no-argument callback that does nothing when invoked.
 */
package com.fenvilin.android.ui.events.details.registration

internal object UpcomingNoOp : Function0<Unit> {
    override fun invoke(
    ) = Unit
}
