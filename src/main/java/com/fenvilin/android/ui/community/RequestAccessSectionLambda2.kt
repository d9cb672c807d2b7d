/*
 * Renders the content of a Boolean AnimatedContent for the request-access section. When the target
 * state is true it shows a check icon and the watch-your-inbox message. When it is false it shows
 * a prompt, a subtitle and a full-width primary button wired to the captured click handler. The
 * branch follows the animated target state, while the button's enabled and loading flags follow
 * the separately captured submitted flag, so the two can differ during a transition.
 */
package com.fenvilin.android.ui.community

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttonmodel.ButtonConfig
import buttonmodel.ButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.buttons.Button
import kotlin.jvm.internal.Lambda
import themestyle.AppColorsUtils

/**
 * isSubmitted is fixed at construction, so the button only reflects a changed value through a new
 * instance.
 */
internal class RequestAccessSectionLambda2(
    private val isSubmitted: Boolean,
    private val onClick: () -> Unit
) : Lambda<Unit>(4),
 Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        targetState: Boolean,
        composer: Composer,
        changed: Int
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both branches share the 24 dp top gap, so their content starts at the same offset.
            Spacer(modifier = Modifier.height(24.dp))
            // targetState, not isSubmitted, picks the branch, and AnimatedContent passes the old
            // and new values to separate content calls while it animates.
            if (targetState) {
                // The icon is decorative, so it gives no content description to accessibility
                // services.
                Icon(
                    painter = painterResource(R.drawable.ic_circle_check),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = ThemeLocals.colors.current.primary
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.community_launch_watch_your_inbox),
                    style = AppColorsUtils.toTextStyle(MaterialTheme.typography),
                    color = ThemeLocals.colors.current.text,
                    textAlign = TextAlign.Center
                )
            } else {
                Text(
                    text = stringResource(R.string.community_launch_want_early_access),
                    style = AppColorsUtils.toTextStyle(MaterialTheme.typography),
                    color = ThemeLocals.colors.current.text,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.community_launch_get_on_the_list),
                    style = MaterialTheme.typography.k,
                    color = ThemeLocals.colors.current.textSecondary,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(24.dp))
                // While isSubmitted is true the button is disabled and shows loading, which blocks
                // repeat taps; when it is false the button is enabled and not loading.
                val buttonConfig = ButtonConfig(
                    style = ButtonStyle.Primary,
                    text = stringResource(R.string.community_launch_cta_button),
                    enabled = !isSubmitted,
                    loading = isSubmitted
                )
                Button(
                    config = buttonConfig,
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
