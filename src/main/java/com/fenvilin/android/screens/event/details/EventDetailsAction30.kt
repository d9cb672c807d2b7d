/*
 * Updates the search: stores the query, rebuilds the app bar search state from appBarConfig and
 * the query, then publishes with updateState.
 */
package com.fenvilin.android.screens.event.details

import appbar.AppBarHelper
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction30(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (String) -> Unit {
    override fun invoke(p1: String): Unit = (receiver as EventDetailsViewModel).run {
        searchQuery = p1
        // Rebuilt on each call so the app bar reflects the new text.
        appBarState = AppBarHelper.buildSearchState(resourceProvider.context, appBarConfig, p1, null)
        updateState()
    }
}
