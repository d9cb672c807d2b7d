/*
 * A shared callback taking a name and an index that ignores both.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize

import kotlin.jvm.internal.Lambda

internal object IgnoredNameAndIndex : Lambda<Unit>(2), (String, Int) -> Unit {
    override fun invoke(name: String, index: Int) {}
}
