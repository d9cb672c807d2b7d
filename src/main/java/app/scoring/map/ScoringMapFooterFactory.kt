/*
 * Builds the scoring map footer state from a hole's layout data, the device location and the
 * player's throws on that hole. Basket and tee positions come from the wrapper's position
 * overrides when present, and otherwise from the layout hole's own coordinates. The distance from
 * the device to each is kept only when it is under 5000 m, and it is formatted as metric or not
 * according to `isMetric`. The first throw, when it has an end position, drives the throw-distance
 * label, the record-button flag and the landing-zone icon. `throwIdx` picks the throw that the
 * details row describes.
 */
package app.scoring.map

import android.content.Context
import android.location.Location
import app.ui.state.PlayerIdentity
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.hole.toDrawableRes
import com.fenvilin.android.data.scorecard.hole.toLatLng
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import app.stores.filters.SharedUtils
import geo.LatLngExtensions
import util.UtilsKt

object ScoringMapFooterFactory {
    fun buildFooterState(
        context: Context,
        wrapper: ScorecardLayoutHoleDataWrapper,
        location: Location?,
        isMetric: Boolean,
        showRecord: Boolean,
        throws: List<ScorecardHoleThrow>,
        throwIdx: Int?,
        player: Player?,
        mainPlayerScoringMode: ScoringMode,
        isMap: Boolean,
    ): ScoringMapFooterState? {
        // Null when neither the target override nor the layout hole has a position, which leaves
        // the basket distance null.
        val basketLatLng = wrapper.targetPositionWrapper?.getTargetPosition()?.getLocation() ?: wrapper.getScorecardLayoutHole().getTargetLatLng()
        // Distances of 5000 m or more are treated as unavailable
        val extractedLatLng = basketLatLng?.let { bt ->
            val basketLocation = LatLngExtensions.toLocation(bt)
            // A null device location also yields null. For example, 4999.5f is kept, while 5000.0f
            // is dropped.
            location?.distanceTo(basketLocation)?.takeIf { it < 5000.0f }
        }
        val teePos = wrapper.teePositionWrapper?.getTeePosition()?.getLocation() ?: wrapper.getScorecardLayoutHole().getTeeLatLng()
        val extractedLatLng2 = teePos?.let { tt ->
            val teeLocation = LatLngExtensions.toLocation(tt)
            location?.distanceTo(teeLocation)?.takeIf { it < 5000.0f }
        }
        val basketValue = extractedLatLng?.let { dist -> SharedUtils.formatDistanceFloatLabel(dist, context, isMetric) }

        // Only the first element is checked, so if it has no end position `firstThrow` is null
        // even when later throws have one.
        val firstThrow = UtilsKt.firstOrNull(throws)?.takeIf { it.getEndLatLng() != null }
        // A null `firstThrow` counts as not landing in the basket. A first throw that landed in
        // the basket hides the button, as does map mode or any scoring mode other than `SCORING`.
        val doShow = extractedLatLng != null && showRecord && firstThrow?.getLandingZone() != ScorecardHoleThrow.LandingZone.BASKET &&
                mainPlayerScoringMode == ScoringMode.SCORING && !isMap
        // Once any throw exists, a state is always returned, even if every label in it is null.
        if (throws.isEmpty() && (extractedLatLng == null || !showRecord)) {
            return null
        }

        val throwLatLng = firstThrow?.toLatLng()
        // Prefers the device-to-first-throw distance. It falls back to the device-to-tee distance
        // when there is no usable throw or the throw is in the basket, and it needs a device
        // location either way.
        val throwVal = if (location != null) {
            if (throwLatLng != null && firstThrow?.getLandingZone() != ScorecardHoleThrow.LandingZone.BASKET) {
                SharedUtils.formatDistanceFloatLabel(location.distanceTo(LatLngExtensions.toLocation(throwLatLng)), context, isMetric)
            } else if (extractedLatLng2 != null) {
                SharedUtils.formatDistanceFloatLabel(extractedLatLng2, context, isMetric)
            } else {
                null
            }
        } else {
            null
        }

        // 2131231293 is the drawable shown when there is no usable previous landing zone
        val resolvedResId = if (firstThrow?.getLandingZone() == ScorecardHoleThrow.LandingZone.BASKET || firstThrow == null) {
            2131231293
        } else {
            val drawable = firstThrow.getLandingZone()?.toDrawableRes()
            if (drawable != null) drawable else 2131231293
        }

        // The details row requires at least one throw with an end position and `SCORING` mode.
        // `throwIdx` is used directly as an index into `throws`.
        val detailsState = if (throws.isEmpty() || throwIdx == null || !throws.any { it.getEndLatLng() != null } || mainPlayerScoringMode != ScoringMode.SCORING) {
            null
        } else {
            val currentThrow = throws[throwIdx]
            // When `throwIdx` is 0 there is no previous throw, so the regular title is used. The
            // title shows the throw number one-based, so index 2 appears as 3.
            val previousThrow = UtilsKt.getOrNull(throwIdx - 1, throws)
            val title = if (previousThrow?.getLandingZone() == ScorecardHoleThrow.LandingZone.OB) {
                context.getString(2131888520, throwIdx + 1)
            } else {
                context.getString(2131888519, throwIdx + 1)
            }
            val targetLatLng = wrapper.targetPositionWrapper?.getTargetPosition()?.getLocation() ?: wrapper.getScorecardLayoutHole().getTargetLatLng()
            val currentThrowLatLng = if (targetLatLng != null) currentThrow.toLatLng() else null
            val distanceToTarget = if (targetLatLng != null && currentThrowLatLng != null) {
                LatLngExtensions.distanceBetween(currentThrowLatLng, targetLatLng)
            } else {
                0.0
            }
            // A distance of 0.0, whether from a missing target or throw position or from an exact
            // hit, produces no label.
            val distanceToTargetText = if (distanceToTarget > 0.0) SharedUtils.formatDistanceLabel(distanceToTarget, context, isMetric) else null
            val throwDistanceText = SharedUtils.formatDistanceLabel(currentThrow.getDistance(), context, isMetric)
            val landingZone = currentThrow.getLandingZone()
            // -1 marks a throw with no landing zone.
            val landingZoneResId = if (landingZone != null) landingZone.toDrawableRes() else -1
            ThrowDetailsState(title, landingZoneResId, throwDistanceText, distanceToTargetText)
        }
        // The name is null when no player is given.
        val playerState = PlayerIdentity(player?.getName())

        return ScoringMapFooterState(
            showRecordButton = doShow,
            throwDistance = throwVal,
            basketDistance = basketValue,
            previousThrowLandingZoneDrawableRes = resolvedResId,
            throwDetailsState = detailsState,
            roundedAvatarImageState = playerState
        )
    }
}
