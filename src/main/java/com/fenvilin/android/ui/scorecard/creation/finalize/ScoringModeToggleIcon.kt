/*
 * Draws the leading icon of the scoring mode toggle from the state's mode. When the mode is
 * SCORING it shows a checkmark in the theme's checked tint; for any other mode it shows the
 * activity pulse icon in the primary text colour.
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
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.theme.LocalAppColors
import kotlin.jvm.internal.Lambda
import model.ScoringModeToggleState

internal class ScoringModeToggleIcon(private val state: ScoringModeToggleState) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        val selectedMode = ScoringMode.SCORING
        // Any mode other than SCORING, for example ACTIVITY, takes the unselected branch for both
        // painter and tint.
        val isSelected = state.mode == selectedMode
        val painter = painterResource(if (isSelected) R.drawable.ic_checkmark else R.drawable.ic_wave_pulse_activity)
        val tint = if (isSelected) LocalAppColors.current.checkedTint else LocalAppColors.current.textPrimary
        // The content description is null, so the icon is treated as decorative.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(n0_2.a),
            tint = tint
        )
    }
}
