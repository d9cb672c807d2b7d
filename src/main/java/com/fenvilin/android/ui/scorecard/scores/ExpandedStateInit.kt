/*
 * Creates a new MutableState holding false on every call, passing I_2.e as the policy argument to
 * mutableStateOf.
 */
package com.fenvilin.android.ui.scorecard.scores

import Z.I_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ExpandedStateInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(false, I_2.e)
}
