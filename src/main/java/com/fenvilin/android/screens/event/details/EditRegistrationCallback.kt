/*
 * Forwards the edit-registration tap to onEditRegistrationClicked. The Registration branch of
 * LeagueActionCallback calls the same method.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditRegistrationCallback(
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
        (receiver as EventDetailsViewModel).onEditRegistrationClicked()
    }
}
