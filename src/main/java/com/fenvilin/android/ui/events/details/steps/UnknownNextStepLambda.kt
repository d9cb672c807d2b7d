/*
 * Re-runs UnknownNextStep with the tap callback and modifier it captured, so the runtime can
 * restart that one call.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class UnknownNextStepLambda(
    private val changed: Int,
    private val modifier: Modifier,
    private val onTap: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 forces recomposition instead of skipping.
        UnknownNextStep(onTap, modifier, composer, updateChangedFlags(changed or 1))
    }
}
