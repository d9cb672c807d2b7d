/*
 * A stateless singleton that draws the checkmark icon, or skips its group when nothing changed and
 * the composer allows skipping.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.t2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.regasoftware.fenvilin.R

internal object ScoreModeCheckmarkIcon : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        num: Int,
    ) {
        // Nothing changed and the composer allows skipping
        val shouldSkip = (num and 11) == 2 && composer.skipping
        // Skipping to the group end keeps whatever the previous pass drew, so the icon is not
        // rebuilt.
        if (shouldSkip) {
            composer.skipToGroupEnd()
        } else {
            // With a null content description, accessibility services treat the icon as
            // decorative.
            Icon(
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = null,
                modifier = Modifier.size(t2_2.a),
            )
        }
    }
}
