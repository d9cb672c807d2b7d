/*
 * Ignores its string argument; PagingDataItems passes it to connectionRow as a callback.
 */
package com.fenvilin.android.ui.community.connections

object NoOpStringCallbackOne : (String) -> Unit {
    // Intentionally does nothing
    override fun invoke(value: String) { }
}
