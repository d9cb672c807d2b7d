/*
 * Re-creates a call to CommunityOtherPostVisilbilityDescription from its captured description,
 * modifier and change flags, so the composer can run it again on its own.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import models.CommunityOtherPostDescription

class CommunityOtherPostVisibilityDescriptionLambda(
    private val description: CommunityOtherPostDescription,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The passed change value is ignored. The captured one has its lowest bit forced on, so 2
     * becomes 3, and then goes through updateChangedFlags.
     */
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Restarts the composable with the captured change flags.
        CommunityOtherPostVisilbilityDescription(
            description,
            modifier,
            `$composer`,
            updateChangedFlags(changed or 1)
        )
    }
}
