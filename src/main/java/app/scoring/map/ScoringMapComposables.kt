/*
 * Lays out the map's throw footer as one padded row. A flexible left part holds one outlined
 * button per landing-zone state, followed by fixed 40dp delete and save icon buttons and an
 * optional share button. Every click goes straight to a caller callback and changes no state here.
 * A landing-zone click passes back that button's own state object, so the caller must work out the
 * new selection and supply a fresh ScoringMapThrowFooterState for the highlight to change.
 */
package app.scoring.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import components.ColoredIconButton
import components.ResourceIcon
import designsystem.AppTheme

/**
 * Wraps LandingZoneButtonContent in an OutlinedButton whose click returns the unchanged state,
 * including its current isSelected value. The opt-in is needed because the touch-target
 * enforcement local is experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LandingZoneButton(
    state: LandingZoneButtonState,
    onLandingZoneSelected: (LandingZoneButtonState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Buttons are laid out tightly, so the minimum touch target size is not enforced
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        OutlinedButton(
            onClick = { onLandingZoneSelected(state) },
        ) {
            LandingZoneButtonContent(
                state = state,
            )
        }
    }
}

@Composable
fun ThrowFooter(
    state: ScoringMapThrowFooterState,
    contentPadding: PaddingValues,
    onDeleteClicked: () -> Unit,
    onLandingZoneSelected: (LandingZoneButtonState) -> Unit,
    onSaveThrowClicked: () -> Unit,
    onShareThrowClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the zone buttons only the width left after the fixed 40dp icon
            // buttons are measured, so the icon buttons keep their size and the zone buttons
            // absorb any squeeze.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Buttons appear in list order; an empty list leaves this part blank.
                state.landingZones.forEach { landingZone ->
                    LandingZoneButton(
                        state = landingZone,
                        onLandingZoneSelected = { onLandingZoneSelected(it) },
                    )
                }
            }
            // Delete is tinted with error and onError, and its last colour argument is error at
            // 30% alpha.
            ColoredIconButton(
                Modifier.size(40.dp),
                ResourceIcon(R.drawable.ic_trash),
                { onDeleteClicked() },
                16.dp,
                AppTheme.colors.error,
                AppTheme.colors.onError,
                AppTheme.colors.error.copy(alpha = 0.3f),
            )
            // Save and share share the same surface, onSurface and outline colours.
            ColoredIconButton(
                Modifier.size(40.dp),
                ResourceIcon(R.drawable.ic_check),
                { onSaveThrowClicked() },
                16.dp,
                AppTheme.colors.surface,
                AppTheme.colors.onSurface,
                AppTheme.colors.outline,
            )
            // When showShareButton is false, the row ends after the save button.
            if (state.showShareButton) {
                ColoredIconButton(
                    Modifier.size(40.dp),
                    ResourceIcon(R.drawable.ic_share),
                    { onShareThrowClicked() },
                    16.dp,
                    AppTheme.colors.surface,
                    AppTheme.colors.onSurface,
                    AppTheme.colors.outline,
                )
            }
        }
    }
}
