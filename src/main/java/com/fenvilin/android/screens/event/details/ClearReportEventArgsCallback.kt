/*
 * Closes the report sheet opened by the Report branch of LeagueActionCallback by nulling
 * reportEventArgs and republishing UI state.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearReportEventArgsCallback(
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
        (receiver as EventDetailsViewModel).apply {
            reportEventArgs = null
            updateUiState()
        }
    }
}
