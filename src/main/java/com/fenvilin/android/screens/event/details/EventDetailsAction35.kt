/*
 * Bound no-argument callback for a successful event report. It starts a coroutine in the view
 * model's viewModelScope, and that coroutine receives the view model. invoke returns as soon as
 * the launch is queued, and the work runs later inside that scope.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction35(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Any> {
    /**
     * No dispatcher is passed, so the block runs in viewModelScope's default context and not on
     * the IO dispatcher used by other handlers.
     */
    fun onReportEventSuccess() {
        val viewModel = receiver as EventDetailsViewModel
        // The coroutine body lives in the view model's own lambda class.
        viewModel.viewModelScope.launch(
            block = `EventDetailsViewModel$onReportEventSuccess$1`(viewModel, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    override fun invoke(): Any {
        onReportEventSuccess()
        return Unit
    }
}
