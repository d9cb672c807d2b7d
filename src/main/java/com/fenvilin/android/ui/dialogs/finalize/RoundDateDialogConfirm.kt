/*
 * Confirm action for the date dialog. It reads the value held in state.a.c and passes its e field,
 * or null when there is no value, to onDateSelected. Only after that does it call onConfirm.
 */
package com.fenvilin.android.ui.dialogs.finalize

import androidx.compose.material3.h0_2

internal class RoundDateDialogConfirm(val onDateSelected: Function1<Long?, Unit>, val state: h0_2, val onConfirm: Function0<Unit>) : Function0<Unit> {

    override operator fun invoke() {
        val selectedDate = this.state.a.c.getValue() as androidx.compose.material3.j_2?
        val selectedDateMillis = if (selectedDate != null) selectedDate.e else null
        this.onDateSelected.invoke(selectedDateMillis)
        this.onConfirm.invoke()
    }
}
