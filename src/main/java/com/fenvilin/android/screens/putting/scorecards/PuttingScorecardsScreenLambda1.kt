/*
 * Draws a solid circle-plus icon in the theme's icon tint, marked decorative with no content
 * description.
 */
package com.fenvilin.android.screens.putting.scorecards

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors

@Composable
internal fun PuttingScorecardsScreenLambda1() {
    // Read from the composition local, so the tint follows whatever colors an enclosing provider
    // supplies.
    val appColors = LocalAppColors.current
    Icon(
        painter = painterResource(R.drawable.ic_circle_plus_solid),
        contentDescription = null,
        tint = appColors.iconTint()
    )
}
