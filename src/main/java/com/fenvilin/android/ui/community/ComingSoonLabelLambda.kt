/*
 * Stores the arguments of one ComingSoonLabel call so the Compose runtime can replay it with a new
 * Composer.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recomposes ComingSoonLabel when its restart scope is invalidated.
internal class ComingSoonLabelLambda(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // OR-ing in bit 0 marks the replay as forced, so the body runs instead of being skipped.
        ComingSoonLabel(enabled, modifier, p1, updateChangedFlags(changed or 1))
    }
}
