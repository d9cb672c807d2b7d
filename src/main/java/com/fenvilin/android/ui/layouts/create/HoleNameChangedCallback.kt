/*
 * Adapts a name-only callback by putting the fixed hole index before the name it forwards.
 */
package com.fenvilin.android.ui.layouts.create

internal class HoleNameChangedCallback(
    private val holeIndex: Int,
    private val callback: (Int, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(name: String) {
        callback(holeIndex, name)
    }
}
