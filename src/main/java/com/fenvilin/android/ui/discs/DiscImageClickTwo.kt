/*
 * Discards the a3.b_2 argument; a null onClick makes the call do nothing.
 */
package com.fenvilin.android.ui.discs

import kotlin.jvm.internal.Lambda

private class DiscImageClickTwo(
    val onClick: (() -> Unit)?,
) : Lambda<Unit>(1), (a3.b_2) -> Unit {
    override fun invoke(state: a3.b_2) {
        onClick?.invoke()
    }
}
