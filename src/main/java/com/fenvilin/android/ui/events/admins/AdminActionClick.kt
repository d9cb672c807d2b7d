/*
 * Binds one admin action item to a type-taking callback, giving a no-argument click handler that
 * reports that item's type.
 */
package com.fenvilin.android.ui.events.admins

import com.fenvilin.android.networking.api.events.models.EventAdminAction
import eventadmin.EventAdminActionItem

internal class AdminActionClick(
    private val onSelect: (EventAdminAction.Type) -> Unit,
    private val action: EventAdminActionItem,
) : () -> Unit {
    override fun invoke() { onSelect(action.type) }
}
