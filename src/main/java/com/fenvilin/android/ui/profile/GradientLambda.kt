/*
 * Holds a modifier and flags so that Gradient can be called again later with the same arguments
 * and a fresh Composer.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

private class GradientLambda(
    private val modifier: Modifier,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // Ignores the passed int and reuses the captured flags with bit 0 forced on.
        val flags2 = updateChangedFlags(changedFlags or 1)
        Gradient(modifier, composer, flags2)
    }
}
