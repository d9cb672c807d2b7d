/*
 * Casts an untyped value to the type its variant expects and hands it to a stored callback, so one
 * function class can serve many call sites. Both the callback and the variant are fixed at
 * construction, and an instance keeps no other state. Most branches return Unit. Variants 20 to 23
 * return whatever the callback returns. Any variant not listed treats the value as a
 * CacheDrawScope and returns the draw result built from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.screens

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryTransaction
import com.fenvilin.android.networking.events.search.EventSearchFilters.Distance
import app.scoring2.ScoringScreenState.Mode
import app.discs.selectors.DiscTypeSelectorUiState.Type
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState.ZoomLevel
import com.fenvilin.android.ui.segment.BiSegmentedIconControlState.Option
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import io.intercom.android.sdk.survey.ui.models.Answer

/**
 * Forwards the received value to [callback]; [variant] selects the expected value type.
 */
class CallbackAdapter(val callback: (Any?) -> Unit, val variant: Int) : (Any?) -> Any?
{

    /**
     * The argument can be of any type, despite its name. Each branch casts it, so a null or
     * wrongly typed value for the chosen variant throws before callback runs.
     */
    override fun invoke(boolean: Any?): Any?
    {
        // Every call on one instance takes the same branch. Any variant outside 0 to 28, negatives
        // included, reaches the drawing branch.
        when (variant)
        {
            // Variants 0 to 6, 11 and 18 all expect a Boolean. ItemPickerLambda uses 1 to 5 for
            // its checkbox rows, so those rows must report a Boolean.
            0 ->
            {
                callback(boolean as Boolean)
                // callback is typed to return Unit, so returning Unit here matches what the call
                // itself would give.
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
                // The String variants (7, 9, 10, 12, 13, 15, 19, 27) only check the type, so an
                // empty string reaches callback unchanged.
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
                // The value must be a boxed Long; an Int would fail this cast.
                callback(boolean as Long)
                return Unit
            }

            17 ->
            {
                // The two-option control picks the screen mode by its position, not by its name.
                val boolean2 = boolean as Option

                // Ordinal 0 gives SCORING and 1 gives SUMMARY. Reordering Option's constants would
                // swap which side selects which mode.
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
                // Variants 20 to 23 are Intercom's survey lambdas: they pass the answer built from
                // the value on. The single-choice question: the chosen option becomes the answer.
                return callback(Answer.SingleAnswer(boolean as String))
            }

            21 ->
            {
                // Intercom's text questions: an empty text resets the answer.
                val text = boolean as String
                // "" becomes ResetNoAnswer and "a" becomes SingleAnswer("a"). A text of only
                // spaces is not empty, so it still counts as an answer.
                return callback(if (text.isNotEmpty()) Answer.SingleAnswer(text) else Answer.NoAnswer.ResetNoAnswer)
            }

            22 ->
            {
                val text = boolean as String
                // Same mapping as variant 21.
                return callback(if (text.isNotEmpty()) Answer.SingleAnswer(text) else Answer.NoAnswer.ResetNoAnswer)
            }

            23 ->
            {
                // Only the List type is checked, not its elements. An empty list is passed on as
                // is.
                return callback(boolean as List<*>)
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
                // toInt truncates toward zero, so a 100.7 by 50.2 size gives 100 by 50.
                val width = scope.size.width.toInt()
                val height = scope.size.height.toInt()
                // drawWithCache runs this block again when the size changes, so the width and
                // height captured in the draw lambda stay current. The DrawResult from
                // onDrawWithContent is returned to it.
                @Suppress("UNCHECKED_CAST")
                return scope.onDrawWithContent(ScorecardEntryTransaction(callback, width, height, 3) as ContentDrawScope.() -> Unit)
            }
        }
    }
}
