/*
 * Draws the explanation block for the profile stats toggle in a slot that receives an
 * AnimatedVisibilityScope, which it does not use. A centred column shows an info icon, an 8 dp gap
 * and one line of text. The wording comes from the string resource id held in the state's text, so
 * it changes with the state passed in, and both icon and text use the theme's tertiary text
 * colour.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import kotlin.jvm.internal.Lambda
import model.ProfileStatsToggleState

internal class ProfileStatsToggleDetails(private val state: ProfileStatsToggleState) : Lambda<Unit>(3), (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has a null content description, so only the text below carries meaning for
            // accessibility services.
            Icon(
                painter = painterResource(R.drawable.ic_info_circle),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalAppColors.current.textTertiary
            )
            Spacer(modifier = Modifier.height(8.dp))
            // stringResource resolves state.text.resId during composition, so a new state with a
            // different resource id shows different text on the next recomposition.
            Text(
                text = stringResource(state.text.resId),
                style = J0_2.a.current.k,
                color = LocalAppColors.current.textTertiary
            )
        }
    }
}
