/*
 * Emits AccountPreferencesAction on the receiver MoreViewModel's navigator from a viewModelScope
 * coroutine on the IO dispatcher. The emit runs after invoke returns, and it does not run at all
 * if the scope is already cancelled.
 */
package com.fenvilin.android.screens.more

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OpenAccountPreferencesAction(
    arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    () -> Unit {
    override fun invoke() {
        val viewModel = receiver as MoreViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.navigator.emit(AccountPreferencesAction)
        }
    }
}
