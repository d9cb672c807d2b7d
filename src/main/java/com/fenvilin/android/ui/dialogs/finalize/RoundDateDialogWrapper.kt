/*
 * Calls RoundDateDialog again with the captured state and callbacks, passing np.f_2.u(changed or
 * 1). For example, changed 4 becomes 5; recomposeFlags is unused.
 */
package com.fenvilin.android.ui.dialogs.finalize

import dialogstate.RoundDateState
import n0.g_2

internal class RoundDateDialogWrapper(val state: RoundDateState, val onDismiss: Function0<Unit>, val onDateSelected: Function1<Long?, Unit>, val changed: Int) : Function2<g_2, Int, Unit> {

    override operator fun invoke(composer: g_2, recomposeFlags: Int) {
        RoundDateDialog(this.state, this.onDismiss, this.onDateSelected, composer, np.f_2.u(changed or 1));
    }
}
