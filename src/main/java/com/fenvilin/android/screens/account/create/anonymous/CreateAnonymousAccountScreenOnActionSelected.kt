/*
 * Filters screen events: only CreateAnonymousAccountEvent.ProfileCreated calls onActionSelected,
 * and every other event is dropped without any effect.
 */
package com.fenvilin.android.screens.account.create.anonymous

import anonymousaccount.CreateAnonymousAccountEvent

internal class CreateAnonymousAccountScreenOnActionSelected(
    private val onActionSelected: () -> Unit,
) : (CreateAnonymousAccountEvent) -> Unit {

    override fun invoke(action: CreateAnonymousAccountEvent) {
        if (action == CreateAnonymousAccountEvent.ProfileCreated) {
            onActionSelected()
        }
    }
}
