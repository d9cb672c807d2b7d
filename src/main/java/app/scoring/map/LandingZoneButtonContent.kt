/*
 * Renders the inside of one landing-zone button: a 12dp icon, a 4dp gap and a text label, emitted
 * without their own container so the caller's layout arranges them (OutlinedButton lays its
 * content out in a row). Icon and label read the same selection flag, so both turn primary when
 * the zone is selected and onBackground otherwise. The icon comes from the zone's getIconRes
 * extension, and the label comes from a per-zone string resource.
 */
package app.scoring.map

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.hole.getIconRes
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import designsystem.AppTheme
import app.theme2.buttonLabel

@Composable
fun LandingZoneButtonContent(
    state: LandingZoneButtonState,
) {
    val landingZone = state.landingZone
    val isSelected = state.isSelected
    // The icon has a null content description because the Text beside it already names the zone.
    Icon(
        painter = painterResource(landingZone.getIconRes()),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        tint = if (isSelected) {
            AppTheme.colors.primary
        } else {
            AppTheme.colors.onBackground
        },
    )
    Spacer(modifier = Modifier.width(4.dp))
    val context = LocalContext.current
    // Because this when is an expression over the enum, it must cover every constant, so a new
    // landing zone fails to compile until it gets a branch here. UNKNOWN has no string resource
    // and gets a blank label beside its icon.
    val text = when (landingZone) {
        ScorecardHoleThrow.LandingZone.CIRCLE_1 -> context.getString(R.string.circle_1)
        ScorecardHoleThrow.LandingZone.CIRCLE_2 -> context.getString(R.string.circle_2)
        ScorecardHoleThrow.LandingZone.FAIRWAY -> context.getString(R.string.fairway)
        ScorecardHoleThrow.LandingZone.OFF_FAIRWAY -> context.getString(R.string.landing_zone_off_fairway)
        ScorecardHoleThrow.LandingZone.OB -> context.getString(R.string.o_b)
        ScorecardHoleThrow.LandingZone.BASKET -> context.getString(R.string.basket)
        ScorecardHoleThrow.LandingZone.TEE_PAD -> context.getString(R.string.tee_pad)
        ScorecardHoleThrow.LandingZone.UNKNOWN -> ""
    }
    Text(
        text = text,
        style = MaterialTheme.typography.buttonLabel,
        color = if (isSelected) {
            AppTheme.colors.primary
        } else {
            AppTheme.colors.onBackground
        },
    )
}
