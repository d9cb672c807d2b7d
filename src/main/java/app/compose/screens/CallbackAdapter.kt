package app.compose.screens

import androidx.compose.ui.draw.CacheDrawScope
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryTransaction
import com.fenvilin.android.networking.events.search.EventSearchFilters.Distance
import com.fenvilin.android.screens.scorecard.scoring.ScoringScreenState.Mode
import app.discs.selectors.DiscTypeSelectorUiState.Type
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState.ZoomLevel
import com.fenvilin.android.ui.segment.BiSegmentedIconControlState.Option
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import io.intercom.android.sdk.survey.ui.questiontype.choice.b as singleChoiceQuestion
import io.intercom.android.sdk.survey.ui.questiontype.text.e as longTextQuestion
import io.intercom.android.sdk.survey.ui.questiontype.text.g as shortTextQuestion
import io.intercom.android.sdk.ui.component.f as mediaPickerButton

/**
 * Forwards the received value to [callback]; [variant] selects the expected value type.
 */
class CallbackAdapter(val callback: (Any?) -> Unit, val variant: Int) : (Any?) -> Any?
{

    /**
     * Each branch casts the value to the type its variant expects. A value of another type throws
     * ClassCastException, and null fails these non-null casts too.
     */
    override fun invoke(boolean: Any?): Any?
    {
        // Most branches call callback and return Unit. Variants 20 to 23 and the else branch
        // return the result of another call instead.
        when (variant)
        {
            0 ->
            {
                callback(boolean as Boolean)
                return Unit
            }

            1 ->
            {
                callback(boolean as Boolean)
                return Unit
            }

            2 ->
            {
                callback(boolean as Boolean)
                return Unit
            }

            3 ->
            {
                callback(boolean as Boolean)
                return Unit
            }

            4 ->
            {
                callback(boolean as Boolean)
                return Unit
            }

            5 ->
            {
                callback(boolean as Boolean)
                return Unit
            }

            6 ->
            {
                callback(boolean as Boolean)
                return Unit
            }

            7 ->
            {
                val manufacturerId = boolean as String
                callback(manufacturerId)
                return Unit
            }

            8 ->
            {
                val type = boolean as Type
                callback(type)
                return Unit
            }

            9 ->
            {
                val reviewId = boolean as String
                callback(reviewId)
                return Unit
            }

            10 ->
            {
                val link = boolean as String
                callback(link)
                return Unit
            }

            11 ->
            {
                callback(boolean as Boolean)
                return Unit
            }

            12 ->
            {
                val link = boolean as String
                callback(link)
                return Unit
            }

            13 ->
            {
                val link = boolean as String
                callback(link)
                return Unit
            }

            14 ->
            {
                val distance = boolean as Distance
                callback(distance)
                return Unit
            }

            15 ->
            {
                val clickDestination = boolean as String
                callback(clickDestination)
                return Unit
            }

            16 ->
            {
                callback(boolean as Long)
                return Unit
            }

            17 ->
            {
                val boolean2 = boolean as Option

                // Ordinal 0 maps to SCORING and 1 maps to SUMMARY, so reordering the Option
                // entries changes this mapping. Any other ordinal throws
                // NoWhenBranchMatchedException.
                when (boolean2.ordinal)
                {
                    0 -> callback(Mode.SCORING)

                    1 -> callback(Mode.SUMMARY)

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            18 ->
            {
                callback(boolean as Boolean)
                return Unit
            }

            19 ->
            {
                val base64ImageString = boolean as String
                callback(base64ImageString)
                return Unit
            }

            20 ->
            {
                // Variants 20 to 23 do not call callback here. They hand it, along with the cast
                // value, to another function and return what that function returns.
                return singleChoiceQuestion(callback, boolean as String)
            }

            21 ->
            {
                return longTextQuestion(callback, boolean as String)
            }

            22 ->
            {
                return shortTextQuestion(callback, boolean as String)
            }

            23 ->
            {
                // Only the List type is checked. The element type is not checked, because generics
                // are erased.
                return mediaPickerButton(callback, boolean as List<*>)
            }

            24 ->
            {
                val latLng = boolean as LatLng
                callback(latLng)
                return Unit
            }

            25 ->
            {
                callback(boolean as Int)
                return Unit
            }

            26 ->
            {
                val zoomLevel = boolean as ZoomLevel
                callback(zoomLevel)
                return Unit
            }

            27 ->
            {
                val locationId = boolean as String
                callback(locationId)
                return Unit
            }

            28 ->
            {
                val landingZone = boolean as ScorecardHoleThrow.LandingZone
                callback(landingZone)
                return Unit
            }

            else ->
            {
                // drawWithCache block: draws with the cached size in whole pixels.
                val scope = boolean as CacheDrawScope
                // toInt truncates toward zero. For example, a size of 120.7 by 48.3 gives 120 by
                // 48.
                val width = scope.size.width.toInt()
                val height = scope.size.height.toInt()
                // Any variant above 28, or below 0, reaches this branch and must receive a
                // CacheDrawScope.
                return scope.b(ScorecardEntryTransaction(callback, width, height, 3))
            }
        }
    }
}
