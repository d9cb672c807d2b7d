/*
 * Passes the two integers of a layout tap, unchanged and in the same order, to onLayoutClicked.
 * That call runs in viewModelScope on the view model's IO dispatcher, so the caller returns at
 * once.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LayoutClickedCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        val viewModel = receiver as EventDetailsViewModel
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.onLayoutClicked(p1, p2) }
    }
}
