/*
 * Shows the handicap sheet for a relative score by running showHandicapSheet in viewModelScope. It
 * uses Dispatchers.IO directly instead of viewModel.dispatchers, so replacing the view model's
 * dispatchers does not affect this launch.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.events.models.RelativeScore
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowHandicapSheetCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (RelativeScore) -> Unit {
    override fun invoke(p1: RelativeScore) {
        val viewModel = receiver as EventDetailsViewModel
        viewModel.viewModelScope.launch(
            Dispatchers.IO
        ) { viewModel.showHandicapSheet(p1) }
    }
}
