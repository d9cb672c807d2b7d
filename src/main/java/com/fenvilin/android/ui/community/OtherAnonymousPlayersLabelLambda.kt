/*
 * Re-creates a call to OtherAnonymousPlayersLabel from the label, the modifier, the anonymity flag
 * and both captured flag words, so the composer can run it again.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import models.AnonymousPlayersLabel

class OtherAnonymousPlayersLabelLambda(
    private val label: AnonymousPlayersLabel,
    private val modifier: Modifier,
    private val isAnonymous: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The change word gets its lowest bit set and goes through updateChangedFlags, while the
     * defaults word is passed on unchanged.
     */
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Restarts the composable with the captured change and default flags.
        OtherAnonymousPlayersLabel(
            label,
            modifier,
            isAnonymous,
            `$composer`,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
