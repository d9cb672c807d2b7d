/*
 * Dismisses the login-required prompt that PromptDivisionCallback raises for accounts without a
 * full name by clearing isLoginRequired and republishing.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearLoginRequiredCallback(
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
            isLoginRequired = false
            updateUiState()
        }
    }
}
