/*
 * Draws the leading icon of the profile stats toggle from the state's checked flag. When checked
 * it shows a checkmark in the theme's checked tint; when unchecked it shows the excluded icon in
 * the excluded tint.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import U.n0_2
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import kotlin.jvm.internal.Lambda
import model.ProfileStatsToggleState

internal class ProfileStatsToggleIcon(private val state: ProfileStatsToggleState) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Read once so the painter and the tint below are always chosen from the same value and
        // cannot disagree.
        val isChecked = state.checked
        val painter = painterResource(if (isChecked) R.drawable.ic_checkmark else R.drawable.ic_excluded)
        val tint = if (isChecked) LocalAppColors.current.checkedTint else LocalAppColors.current.excludedTint
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(n0_2.a),
            tint = tint
        )
    }
}
