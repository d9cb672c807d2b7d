/*
 * A singleton no-op callback; invoking it does nothing and returns Unit.
 */
package com.fenvilin.android.ui.events.details.steps

internal object WaitingToStartRoundEmptyLambda1 : Function0<Unit> {

    override fun invoke() {
    }

}
