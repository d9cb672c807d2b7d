/*
 * Renders the team count for an AnimatedContent transition slot as text with 12 dp horizontal
 * padding, in the number style and the theme's secondary text colour. The AnimatedContentScope it
 * receives is not used.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.LocalAppColors
import kotlin.jvm.internal.Lambda
import styles.numberStyle

internal object TeamNumberSelectorLambda2 : Lambda<Unit>(4), (AnimatedContentScope, Int?, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        number: Int?,
        composer: Composer,
        changed: Int
    ) {
        // The number is the content's target value turned into text with toString; for example, 3
        // is shown as "3".
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = number.toString(),
            style = J0_2.a.current.numberStyle,
            color = LocalAppColors.current.textSecondary
        )
    }
}
