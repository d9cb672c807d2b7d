/*
 * Forwards every checked value it receives, true or false, to onCheckedChange unchanged.
 */
package com.fenvilin.android.ui.discs

import kotlin.jvm.internal.Lambda

private class DiscFilterCheckedChange(
    val onCheckedChange: (Boolean) -> Unit,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onCheckedChange(checked)
    }
}
