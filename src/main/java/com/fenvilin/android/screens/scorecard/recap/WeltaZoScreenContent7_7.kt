/*
 * A no-argument callback that builds the event admin sheet from the session's user id and the
 * event's admin data. It stores the sheet on the view model and then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.recap

import d8.EventAdminSheets
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeltaZoScreenContent7_7(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {

    override operator fun invoke() {
        val viewModel = receiver as WeltaZoViewModel
        // Without event feature state or admin data, the sheet stays as it was and updateState is
        // not called.
        val eventAdminData = viewModel.eventFeatureState?.eventAdminData ?: return
        viewModel.eventAdminSheet = EventAdminSheets.build(viewModel.session.userId, eventAdminData)
        viewModel.updateState()
    }
}
