/*
 * Draws the team-count row inside an animated-visibility block: a label, then minus, value and
 * plus controls pushed to the right edge. Both buttons read count and max from the shared
 * CountState and send new values only through onCountChange. The displayed number therefore
 * changes only after the caller updates countState. The animation scope and the Int passed to
 * invoke are not used.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.r0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import teamcount.CountState
import textstyle.labelTextStyle
import textstyle.valueTextStyle
import theme.appColors

internal class PlayFormatCountContent(
    private val countState: CountState,
    private val onCountChange: (Int) -> Unit,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        num: Int,
    ) {
        Column {
            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.play_format_number_of_teams),
                    color = appColors().text,
                    style = labelTextStyle(r0_2.b.current),
                )

                // Weight 1 takes all the leftover width, so the minus, value and plus controls sit
                // flush right whatever the label's length.
                Spacer(modifier = Modifier.weight(1f))

                // Both values are read once per composition, so enablement and tint come from the
                // same snapshot. The click actions, in contrast, read countState again at the
                // moment of the tap.
                val count = countState.count
                val maxTeams = countState.max

                var minusModifier =
                    Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                // Minus is clickable only above 1, so this row never offers going below one team.
                // At count 1 the icon keeps its size and clip but ignores taps.
                if (count > 1) {
                    // remember is keyed on onCountChange and countState, so one action instance is
                    // reused across recompositions until either of them changes.
                    minusModifier =
                        minusModifier.clickable(
                            onClick = remember(onCountChange, countState) { DecrementCountAction(onCountChange, countState) },
                        )
                }
                Icon(
                    painter = painterResource(id = R.drawable.ic_scorecard_minus_new),
                    contentDescription = null,
                    modifier = minusModifier,
                    tint =
                        if (count > 1) {
                            appColors().interactive
                        } else {
                            appColors().disabled
                        },
                )

                Text(
                    text = count.toString(),
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = appColors().text,
                    style = valueTextStyle(r0_2.b.current),
                )

                var plusModifier =
                    Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                // Plus is clickable only below max. With max 4, for example, counts 1 to 3 can
                // still grow and 4 cannot.
                if (count < maxTeams) {
                    plusModifier =
                        plusModifier.clickable(
                            onClick = remember(onCountChange, countState) { IncrementCountAction(onCountChange, countState) },
                        )
                }
                Icon(
                    painter = painterResource(id = R.drawable.ic_scorecard_plus_new),
                    contentDescription = null,
                    modifier = plusModifier,
                    tint =
                        if (count < maxTeams) {
                            appColors().interactive
                        } else {
                            appColors().disabled
                        },
                )
            }
        }
    }
}
