/*
 * Launches promptResetPassword on the IO dispatcher in viewModelScope rather than sending the
 * reset event itself; no loading flag is set.
 */
package com.fenvilin.android.screens.account.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ProfileEditResetPasswordHandler(private val viewModel: ProfileEditViewModel) :
    Function0<Unit> {
    override fun invoke() {
        this.viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.promptResetPassword() };
    }
}
