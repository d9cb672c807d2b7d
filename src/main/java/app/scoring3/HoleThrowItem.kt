package app.scoring3

import app.scoring3.HoleThrowLogState.ThrowIconType
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow.LandingZone

/** One throw of a hole's throw log: where it landed, how far it went, and the landing's text. */
data class HoleThrowItem(
    val logTile: LandingZone?,
    val distance: Double,
    val description: String?,
) {
    /** The icon the log shows for this throw; a throw with no landing zone is a measured distance. */
    val iconType: ThrowIconType
        get() = when (logTile) {
            LandingZone.OB -> ThrowIconType.OBIcon
            LandingZone.CIRCLE_2 -> ThrowIconType.PIApproach
            LandingZone.CIRCLE_1 -> ThrowIconType.ParkIcon
            LandingZone.BASKET -> ThrowIconType.BinIcon
            LandingZone.TEE_PAD -> ThrowIconType.TeeIcon
            LandingZone.FAIRWAY -> ThrowIconType.GreenIcon
            LandingZone.OFF_FAIRWAY, LandingZone.UNKNOWN, null -> ThrowIconType.ThrowDistanceIcon
        }
}
