package com.fenvilin.android.ui.scorecard.personalize

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals

/**
 * A single shared instance, since nothing is captured. The scope and changed arguments are
 * ignored, and the content always renders a 4dp gap above the visibility prompt text.
 */
internal object AnimatedVisibilityContentLambda : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        Column {
            Spacer(Modifier.height(4.dp))
            Text(
                stringResource(R.string.round_edit_select_visibility),
                color = ThemeLocals.current.onSurface(),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
