/*
 * Emits the more-info event from the bound view model inside a coroutine.
 */
package com.fenvilin.android.screens.event.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MoreInfoClicked(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
) : Function0<Unit>, FunctionReferenceImpl(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
) {
    override fun invoke() {
        val viewModel = super.receiver as EventSearchViewModel
        // launch gets no explicit context here, unlike the banner handlers that pass I_2.c, so it
        // runs on viewModelScope's own context.
        viewModel.viewModelScope.launch {
            viewModel.emitMoreInfoEvent()
        }
    }
}
