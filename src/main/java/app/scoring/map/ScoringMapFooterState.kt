/*
 * Immutable footer snapshot built by `ScoringMapFooterFactory`, where a null distance or details
 * field means nothing is shown.
 */
package app.scoring.map

import androidx.annotation.DrawableRes
import app.ui.state.PlayerIdentity
import rows.ThrowDetailsState

data class ScoringMapFooterState(
    val showRecordButton: Boolean,
    val throwDistance: String?,
    val basketDistance: String?,
    @DrawableRes val previousThrowLandingZoneDrawableRes: Int,
    val throwDetailsState: ThrowDetailsState?,
    val roundedAvatarImageState: PlayerIdentity,
)
