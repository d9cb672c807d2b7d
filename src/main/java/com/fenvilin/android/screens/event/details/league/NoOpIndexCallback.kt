/*
 * One-argument Lambda whose invoke ignores the index and does nothing.
 */
package com.fenvilin.android.screens.event.details.league

import kotlin.jvm.internal.Lambda

internal object NoOpIndexCallback : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(index: Int) {
    }

}
