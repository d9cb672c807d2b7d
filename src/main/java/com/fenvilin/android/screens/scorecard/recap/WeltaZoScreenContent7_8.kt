/*
 * A no-argument callback that hides the event admin tools tooltip. It clears the flag and calls
 * updateState first, then launches a coroutine on the background dispatcher in viewModelScope.
 */
package com.fenvilin.android.screens.scorecard.recap

import coroutines.AppDispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeltaZoScreenContent7_8(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {

    override operator fun invoke() {
        val viewModel = receiver as WeltaZoViewModel
        viewModel.showEventAdminToolsTooltip = false
        viewModel.updateState()
        // launch does not wait, so invoke returns before the background work finishes, and that
        // work ends if viewModelScope is cancelled.
        viewModel.viewModelScope.launch(
            AppDispatchers.background,
            block = `WeltaZoViewModel$onDismissEventAdminToolsTooltip$1`(viewModel, null),
        )
    }
}
