/*
 * Draws the share button inside an animated-visibility block placed in a row. It builds a
 * ButtonConfig from the shared ButtonStyle and the localized share text, then calls Button with
 * the captured click handler and a modifier that takes the row's free width.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.ui.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttonconfig.ButtonConfig
import buttonconfig.ButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.Button
import kotlin.jvm.internal.Lambda
import resources.stringResource

private class ProfileHeaderShareButtonLambda(
    private val onShareClick: Function0<Unit>,
    private val changedFlags: Int
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, value: Int) {
        // Weight comes before padding, so the 8 dp end gap is taken from inside the weighted slot.
        val modifier = with(RowScopeInstance) { Modifier.weight(1.0f, true) }.padding(end = 8.dp)
        val buttonConfig = ButtonConfig(
            buttonStyle = ButtonStyle,
            text = stringResource(R.string.community_profile_share, composer)
        )
        // Bits 13 to 15 move down into 4 to 6, e.g. 0x6000 gives 0x30.
        val p4 = changedFlags shr 9 and 0x70
        Button(buttonConfig, onShareClick, modifier, null, null, null, composer, p4, 56)
    }
}
