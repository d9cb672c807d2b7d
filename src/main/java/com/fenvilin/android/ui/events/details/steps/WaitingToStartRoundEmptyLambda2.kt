/*
 * A second singleton no-op callback that behaves the same: invoking it does nothing.
 */
package com.fenvilin.android.ui.events.details.steps

internal object WaitingToStartRoundEmptyLambda2 : Function0<Unit> {

    override fun invoke() {
    }

}
