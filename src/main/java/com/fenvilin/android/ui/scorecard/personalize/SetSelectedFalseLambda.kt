/*
 * Function0 that writes false into the captured MutableState on every call, so repeated calls keep
 * it false.
 */
package com.fenvilin.android.ui.scorecard.personalize

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

internal class SetSelectedFalseLambda(val selected: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        selected.value = false
    }
}
