/*
 * Packs a numeric tag with two untyped operands so one callback class can stand in for many UI
 * actions. invoke() switches on the tag and casts both operands to the types that branch expects.
 * Most branches pass one field of a row state to a callback. Others remove layout listeners, build
 * paging sources, cut a path from a URL or start a view intent. A wrong pairing of tag and operand
 * types is not caught at construction; it fails with a ClassCastException only when invoke() runs.
 */
package app.leaderboard

import callbacks.ActionCallback
import callbacks.TwoArgAction
import callbacks.ValueCallback
import urls.ParsedUrl
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewTreeObserver
import androidx.compose.material3.R0_2
import androidx.compose.runtime.s_2
import app.activity.ActivityCardState
import app.checkin2.MelleNoPlayerRowState
import connections.CommunityListParams
import app.eventadmin.ActionButtonState
import app.eventdetails3.EventDetailsHeaderLocationIdState
import app.eventdetails3.EventDetailsHeaderLocationState
import app.eventsearch.EventSearchScreenState
import app.event.EventDetailsDocumentsItemState
import items.SelectableItem
import app.labels.RoundPhotoViewState
import layout.LayoutChangeListener
import links.LinkLauncherState
import links.LinkState
import app.rating.chart.RatingChartMarkerDetailsState
import app.scorecard.rating.LargeRoundRatingPillboxState
import app.scorecard.rating.RoundRatingPillboxState
import app.scorecard.rows.PlayerOverviewSectionHeaderRowState
import app.scoring3.ScoringPageRowState
import filters.FilterItemState
import com.fenvilin.android.ui.scorecard.positions.ObdeNexSelectionRowState
import com.fenvilin.android.data.course.RoomCourseRepository
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.data.scorecard.sync.ScorecardLiveSyncHandlerImpl
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import com.fenvilin.android.networking.api.feed.models.community.CommunityListPagingSource
import com.fenvilin.android.screens.tour.RenleTraFeatures
import com.fenvilin.android.ui.scorecard.personalize.ShareWithCommunityToggleState.ToggleSelection

/**
 * Zero-argument action whose behaviour is selected by [tag], acting on [first] and [second].
 */
class DispatchingAction(val tag: Int, val first: Any?, val second: Any?) : ActionCallback {
    /**
     * Typed entry for tag 19, with the state before the callback, the reverse of the primary
     * constructor's order.
     */
    constructor(second: PlayerOverviewSectionHeaderRowState, first: ValueCallback<*>) : this(19, first, second)

    /**
     * The generic casts are unchecked under erasure, so a callback expecting another argument type
     * fails only once it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (tag) {
        0 -> (first as ValueCallback<Any?>).invoke((second as CourseEventRowState).eventId)
        1 -> (first as ValueCallback<Any?>).invoke(second as FunFactor)
        2 -> (first as ValueCallback<Any?>).invoke((second as RoundPhotoViewState).photoId)
        3 -> (first as ValueCallback<Any?>).invoke(second as ToggleSelection)
        4 -> (first as ValueCallback<Any?>).invoke((second as ActionButtonState).actionType)
        5 -> (first as TwoArgAction<Any?, Any?>).invoke((second as ObdeNexSelectionRowState).type, (second as ObdeNexSelectionRowState).shortId)
        6 -> {
            // Only the emptiness of this list matters; its contents are never read.
            val segments = first as ArrayList<Any>
            val url = second as ParsedUrl
            val path = url.value
            if (segments.isEmpty()) {
                ""
            } else {
                // The path runs from the first '/' after the scheme prefix up to any '?' or '#'.
                val start = path.indexOf('/', url.scheme.name.length + 3)
                // With no slash after the host there is no path, so an empty string is returned.
                if (start == -1) "" else {
                    val end = path.indexOfAny(charArrayOf('?', '#'), start, false)
                    if (end == -1) path.substring(start) else path.substring(start, end)
                }
            }
        }
        7 -> {
            (first as ValueCallback<Any?>).invoke((second as FilterItemState).value)
        }
        8 -> {
            (first as ValueCallback<Any?>).invoke((second as MelleNoPlayerRowState).playerId)
        }
        9 -> (first as ValueCallback<Any?>).invoke((second as LargeRoundRatingPillboxState).type)
        10 -> (first as ValueCallback<Any?>).invoke((second as RoundRatingPillboxState).type)
        11 -> {
            val action = first as ActionCallback
            val state = second as R0_2
            action.invoke()
            state.a()
            Unit
        }
        12 -> (first as ValueCallback<Any?>).invoke((second as RatingChartMarkerDetailsState).scorecardId)
        13 -> RoomCourseRepository.createCourseFetchRequest(first as RoomCourseRepository, second as String)
        14 -> {
            ScorecardLiveSyncHandlerImpl.subscribeToScorecard(first as ScorecardLiveSyncHandlerImpl, second as String)
            Unit
        }
        // Adds the i() values of both operands and returns the sum.
        15 -> ((first as s_2).i()+(second as s_2).i())
        // Stores a new paging source in followers and returns that same instance, so the caller
        // and the API hold the same object.
        16 -> (first as CommunityApiImpl).also { it.followers = CommunityListPagingSource(it, second as CommunityListParams) }.followers
        // Works like tag 16 but for following, and passes an extra zero byte to the constructor.
        17 -> (first as CommunityApiImpl).also { it.following = CommunityListPagingSource(it, second as CommunityListParams, 0.toByte()) }.following
        18 -> (first as TwoArgAction<Any?, Any?>).invoke((second as EventSearchScreenState).searchQuery, false)
        19 -> {
            (second as PlayerOverviewSectionHeaderRowState).playerId?.let { (first as ValueCallback<Any?>).invoke(it) }
            Unit
        }
        20 -> (first as ValueCallback<Any?>).invoke(second as RenleTraFeatures)
        21 -> (first as ValueCallback<Any?>).invoke((second as SelectableItem).value)
        22 -> (first as ValueCallback<Any?>).invoke((second as EventDetailsDocumentsItemState).documentId)
        23 -> {
            (first as ValueCallback<Any?>).invoke((second as ScoringPageRowState).scorecardEntryId)
        }
        // Tags 24 and 25 behave the same, each removing the listener from the observer.
        24 -> (first as ViewTreeObserver).removeOnGlobalLayoutListener(second as LayoutChangeListener)
        25 -> (first as ViewTreeObserver).removeOnGlobalLayoutListener(second as LayoutChangeListener)
        // Requires locationType to be the id variant; any other location type fails the cast.
        26 -> (first as ValueCallback<Any?>).invoke(((second as EventDetailsHeaderLocationState).locationType as EventDetailsHeaderLocationIdState).locationId)
        27 -> {
            (first as ValueCallback<Any?>?)?.invoke((second as ActivityCardState).playerId)
            Unit
        }
        28 -> {
            (first as ValueCallback<Any?>).invoke((second as ComposeScreens.WebView).url)
        }
        else -> {
            // Any tag outside 0–28 lands here and opens the launcher's current link with
            // ACTION_VIEW.
            val launcher = first as LinkLauncherState
            val context = second as Context
            val action = launcher.state.value as LinkState
            // A null url leaves the intent without data; the activity is still started.
            val uri = action.url?.let { Uri.parse(it) }
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

}
