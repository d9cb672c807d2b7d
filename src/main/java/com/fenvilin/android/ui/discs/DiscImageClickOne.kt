/*
 * Ignores the a3.d_2 argument and runs onClick only when onClick is not null.
 */
package com.fenvilin.android.ui.discs

import kotlin.jvm.internal.Lambda

private class DiscImageClickOne(
    val onClick: (() -> Unit)?,
) : Lambda<Unit>(1), (a3.d_2) -> Unit {
    override fun invoke(state: a3.d_2) {
        onClick?.invoke()
    }
}
