/*
 * Draws the plus button face of the team number selector: a 40 dp icon clipped to a circle, with
 * no content description. It mirrors the minus slot, differing only in the drawable.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import kotlin.jvm.internal.Lambda

internal object TeamNumberSelectorLambda3 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Clip comes after size, so the 40 dp box is cropped to a circle; with no tint given, Icon
        // falls back to its default tint.
        Icon(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            painter = painterResource(id = R.drawable.ic_scorecard_plus_new),
            contentDescription = null
        )
    }
}
