/*
 * Sets the shared Boolean state to false; calling it again changes nothing.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.runtime.MutableState

internal class ProfileEditHideVisibilityAction(private val visibleState: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        visibleState.value = false;
    }
}
