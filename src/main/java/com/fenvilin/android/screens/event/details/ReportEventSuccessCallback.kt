/*
 * After a report succeeds, runs onReportEventSuccess in viewModelScope without a dispatcher, so it
 * uses the scope's default main dispatcher rather than IO.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReportEventSuccessCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as EventDetailsViewModel
        viewModel.viewModelScope.launch { viewModel.onReportEventSuccess() }
    }
}
