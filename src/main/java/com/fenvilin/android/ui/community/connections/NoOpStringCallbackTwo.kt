/*
 * Ignores its string argument; PagingDataItems hands it to connectionRow beside
 * NoOpStringCallbackOne.
 */
package com.fenvilin.android.ui.community.connections

object NoOpStringCallbackTwo : (String) -> Unit {
    // Intentionally does nothing
    override fun invoke(value: String) { }
}
