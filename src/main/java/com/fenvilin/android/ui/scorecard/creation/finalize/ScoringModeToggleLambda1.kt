/*
 * Draws the fixed explanation for an activity round in a slot that receives an
 * AnimatedVisibilityScope it does not use. A centred column shows an info icon, an 8 dp gap and
 * the activity round description string. Unlike the profile stats details, the text does not come
 * from any state, and icon and text both use the primary text colour.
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

/**
 * A singleton object because it captures nothing, so the same instance can serve every
 * composition.
 */
internal object ScoringModeToggleLambda1 : Lambda<Unit>(3), (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_info_circle),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalAppColors.current.textPrimary
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The string resource is fixed, so this text never changes with the toggle's state.
            Text(
                text = stringResource(R.string.round_setup_activity_round_description),
                style = J0_2.a.current.k,
                color = LocalAppColors.current.textPrimary
            )
        }
    }
}
