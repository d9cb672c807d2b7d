/*
 * Shows a fixed filter icon button in a centred column, with a top spacer that grows with a
 * tracked Dp value and a 4dp gap below the button. The class is a three-argument function, so an
 * instance can be passed where a content lambda taking a scope, a composer and change flags is
 * expected.
 */
package ui.buttons

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AnimatedIconButtonContent(
    private val iconPadding: Float,
    private val onClick: () -> Unit,
    private val widthState: MutableState<Dp>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reading widthState.value here makes the column recompose whenever that state
            // changes. For example, a stored 12.dp gives a 13.dp spacer.
            Spacer(Modifier.height(widthState.value + 1.dp))
            // remember(onClick) keeps the same wrapper lambda across recompositions until a
            // different onClick arrives. The filter state passes zero active filters and no
            // source.
            AnimatedIconButton(
                iconButtonState = CourseSearchFilterButtonState(
                    iconRes = 2131231058,
                    text = stringResource(2131886215),
                    numActiveFilters = 0,
                    source = null,
                ),
                iconPadding = iconPadding,
                contentColor = LocalThemeColors.current.surface,
                tintColor = LocalThemeColors.current.onSurface,
                labelColor = LocalThemeColors.current.onSurface,
                onClick = remember(onClick) { { onClick() } },
            )
            Spacer(Modifier.height(4.dp))
        }
    }
}
