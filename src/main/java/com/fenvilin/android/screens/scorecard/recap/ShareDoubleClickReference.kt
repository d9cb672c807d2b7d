/*
 * Handles a double click on share by launching the view model's shareDoubleClickBlock in
 * viewModelScope on the default dispatcher, so the work ends when the view model's scope is
 * cancelled.
 */
package com.fenvilin.android.screens.scorecard.recap

import coroutines.AppDispatchers
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class ShareDoubleClickReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver as WeltaZoViewModel
        // While shareDoubleClickEnabled is false, the tap does nothing and no coroutine starts.
        if (viewModel.shareDoubleClickEnabled) {
            viewModel.viewModelScope.launch(AppDispatchers.default) {
                viewModel.shareDoubleClickBlock(viewModel)
            }
        }
    }
}
