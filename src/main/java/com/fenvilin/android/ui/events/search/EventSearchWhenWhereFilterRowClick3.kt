/*
 * Function object whose invoke simply forwards to the wrapped no-argument callback.
 */
package com.fenvilin.android.ui.events.search

class EventSearchWhenWhereFilterRowClick3(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()
}
