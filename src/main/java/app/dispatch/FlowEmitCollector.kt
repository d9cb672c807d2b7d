/*
 * Routes each value collected from a flow to one of many view models or state holders, and the
 * integer fixed at construction picks the branch, so one collector class serves many unrelated
 * collect sites. The caseId decides how both target and value are cast, so a mismatched pair fails
 * with a ClassCastException at the first emission, not at construction. Most branches write the
 * value into fields of the target and then call its state-refresh method, and the fields must be
 * assigned first for the published state to reflect them. Any caseId outside 0 to 27, negatives
 * included, falls to the rating-bucket branch.
 */
package app.dispatch

import dralador.CloseRequest
import android.os.Build
import app.navigation5.NavigationController
import app.scorecard.ui2.ScorecardNotFound
import app.util3.Logger2
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.conditions.CourseConditions
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.rating.RatingLayoutCourseDataWrapper
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerWithScorecardEntries
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import com.fenvilin.android.screens.community.profile.CommunityProfileViewModel
import com.fenvilin.android.screens.course.details.CourseDetailsViewModel
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapViewModel
import com.fenvilin.android.screens.course.positions.ObdeNexSelectionViewModel
import com.fenvilin.android.screens.course.review.CourseReviewsViewModel
import com.fenvilin.android.screens.discs.DiscsViewModel
import com.fenvilin.android.screens.discs.throwss.ThrowsViewModel
import com.fenvilin.android.screens.garmin.GarminDevicesViewModel
import com.fenvilin.android.screens.players.PlayersViewModel
import com.fenvilin.android.screens.profile.ProfileViewModel
import com.fenvilin.android.screens.profile.ratings.ProfileRatingsViewModel
import com.fenvilin.android.screens.scorecard.creation.finalize.FinalizeScorecardViewModel
import com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutViewModel
import com.fenvilin.android.screens.scorecard.datetime.ScorecardDateTimeViewModel
import com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationViewModel
import com.fenvilin.android.screens.scorecard.list.ScorecardsViewModel
import com.fenvilin.android.screens.scorecard.players.remove.RemovePlayersViewModel
import com.fenvilin.android.screens.store.search.StoresViewModel
import com.fenvilin.android.ui.friend_lobby.IxveLioErrorState
import com.fenvilin.android.ui.reviews.RatingHistogramState.RatingBucket
import com.fenvilin.android.ui.scorecard.positions.ObdeNexSelectionRowState.Type
import com.fenvilin.android.ui.sheets.course.ratings.CourseRatingBottomSheetViewModel
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import floatstate.FloatStateHolder
import screen.state.PlayersUiState
import search.SearchHelper
import searchstate.SearchState
import java.util.Calendar
import java.util.TimeZone

/**
 * Collects flow values and hands them to the target selected by [caseId].
 */
class FlowEmitCollector(
    val caseId: Int,
    val target: Any,
) : uk.e_2<Any?> {

    // Forwards every collected value to the given channel.
    constructor(channel: tk.o_2<*>) : this(24, channel)

    /**
     * Runs on the collecting coroutine once per emitted value, and exactly one branch handles it
     * because a Kotlin when never falls through.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> (target as CourseRatingBottomSheetViewModel).sheetState.publish(value as RatingSheetState)
            1 -> (target as FinalizeScorecardViewModel).apply {
                // The cast binds tighter than &&, so the flag is true only when true was emitted
                // and the current layout reports eligible. A null layoutDataWrapper or
                // courseLayout makes the comparison false, so the flag is cleared even when true
                // arrives.
                isEventScorecard = value as Boolean && layoutDataWrapper?.courseLayout?.isEligible() == true
                updateState()
            }
            2 -> (target as SelectLayoutViewModel).layoutState.postState(value as PlayersUiState)
            3 -> (target as ScorecardDateTimeViewModel).apply {
                val scorecard = value as Scorecard?
                if (scorecard == null) {
                    // A null scorecard sends the not-found event and leaves every field and the UI
                    // state untouched.
                    eventFlow.sendEvent(ScorecardNotFound)
                } else {
                    this.scorecard = scorecard
                    // startDate is changed in place, while endDate is replaced with a fresh
                    // Calendar in the default time zone, and only when an end time exists. With no
                    // end time, the previous endDate, possibly null, stays as it was.
                    startDate.time = scorecard.startTime()
                    scorecard.endTime()?.let {
                        endDate = Calendar.getInstance(TimeZone.getDefault())
                        endDate?.time = it
                    }
                    updateUiState()
                }
            }
            4 -> (target as CommunityProfileViewModel).apply {
                (value as Player?)?.let {
                    // A null player is ignored entirely, so mainPlayer and the state keep their
                    // previous values.
                    mainPlayer = it
                    updateState()
                }
            }
            5 -> (target as ScorecardPersonalizationViewModel).apply {
                showScores = value as Boolean
                updateState()
            }
            6 -> (target as ScorecardsViewModel).apply {
                // hasLoaded is set before the list is applied, so updateState sees loading as
                // finished even when the emitted list is empty.
                hasLoaded = true
                @Suppress("UNCHECKED_CAST")
                (value as List<ScorecardDataWrapper>).let { data ->
                    scorecardCount = data.size
                    // Non-pro accounts see at most the first 4 scorecards, and take(Int.MAX_VALUE)
                    // gives pro accounts the whole list. scorecardCount always holds the full
                    // size, so emitting 7 gives 4 displayed for a non-pro account and a count of
                    // 7.
                    displayedScorecards.apply {
                        clear()
                        addAll(
                            data.take(
                                if (accountHandler.isProAccount) Int.MAX_VALUE else 4,
                            ),
                        )
                    }
                    // Index 4 is the first item past the non-pro limit. It is set whatever the
                    // account type, and it is null when 4 or fewer scorecards arrive.
                    nextScorecard = data.getOrNull(4)
                }
                updateState()
                refreshList()
            }
            7 -> (target as IxveLioBottomSheetViewModel).apply {
                errorState = value as IxveLioErrorState
                updateState()
            }
            8 -> (target as CourseDetailsViewModel).apply {
                courseConditions = value as CourseConditions?
                updateState()
            }
            // Any Number subtype is accepted and narrowed to Float before it reaches the holder's
            // floatState.
            9 -> ((target as FloatStateHolder).floatState as androidx.compose.runtime.s_2).j((value as Number).toFloat())
            10 -> (target as CourseLayoutMapViewModel).apply {
                (value as CourseLayoutDataWrapper).let {
                    // A layout without a course wrapper is dropped, leaving layoutData and course
                    // unchanged. Checking first keeps the !! on the next lines from throwing.
                    if (it.courseDataWrapper() != null) {
                        layoutData = it
                        course = it.courseDataWrapper()!!.course()
                        refreshState()
                    }
                }
            }
            11 -> {
                // The cast only checks that the emission is Unit, because the value carries no
                // data and just triggers the action.
                value as Unit
                val handwritingNode = target as androidx.compose.foundation.text.input.internal.e_2
                // The handwriting call is made only when the SDK level is 34 or higher; on older
                // devices the emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) handwritingNode.a().startStylusHandwriting(handwritingNode.a)
            }
            12 -> (target as ObdeNexSelectionViewModel).apply {
                scorecardLayoutHoleDataWrapper = value as ScorecardLayoutHoleDataWrapper
                // The tee and target labels are seeded only while they are still null, so the
                // first wrapper that provides them wins and later emissions never overwrite them.
                if (lastTeeLabel == null) lastTeeLabel = scorecardLayoutHoleDataWrapper.teePositionWrapper?.teePosition?.layoutKey
                if (lastTargetLabel == null) lastTargetLabel = scorecardLayoutHoleDataWrapper.targetPositionWrapper?.targetPosition?.layoutKey
                // The open selection, if any, is rebuilt from the new wrapper. A null
                // selectionState fails both checks, and then only the screen state refreshes.
                if (selectionState?.type == Type.TARGET) showTargetSelection()
                if (selectionState?.type == Type.TEE) showTeeSelection()
                updateScreenState()
            }
            13 -> (target as RemovePlayersViewModel).apply {
                @Suppress("UNCHECKED_CAST")
                scorecardEntryDataWrappers = value as List<Nothing>
                publishState()
            }
            14 -> {
                val dataStore = target as androidx.datastore.core.d_2
                // The emitted value is not read. Each emission only re-checks the target's current
                // state before acting on it.
                if (dataStore.h.s() !is R1.g_2<*>) androidx.datastore.core.d_2.e(dataStore, true)
            }
            15 -> (target as CourseReviewsViewModel).apply {
                course = value as Course?
                refreshState()
            }
            16 -> {
                val counter = target as androidx.compose.runtime.t_2
                // Each emission moves the counter by one: B.o_2 and B.f_2 raise it, while B.p_2,
                // B.g_2 and B.n_2 lower it. One of each kind therefore leaves it where it started.
                when (value as B.j) {
                    is B.o_2, is B.f_2 -> counter.j(counter.i() + 1)
                    is B.p_2, is B.g_2, is B.n_2 -> counter.j(counter.i() - 1)
                }
            }
            17 -> (target as DiscsViewModel).apply {
                @Suppress("UNCHECKED_CAST")
                discWrappers = value as List<Nothing>
                refreshState()
            }
            18 -> (target as ThrowsViewModel).apply {
                // The list is cleared and refilled in place rather than reassigned, so anything
                // holding this same list instance sees the new contents.
                throwWrappers.clear()
                @Suppress("UNCHECKED_CAST")
                throwWrappers.addAll(value as List<Nothing>)
                updateUiState()
            }
            19 -> (target as StoresViewModel).apply {
                @Suppress("UNCHECKED_CAST")
                allStores = value as List<Nothing>
                // filterStores derives the shown subset from allStores, so allStores must be
                // assigned before the call.
                filterStores()
            }
            20 -> (target as com.google.firebase.sessions.d_2).c.set(value as e9.p_2)
            21 -> (target as GarminDevicesViewModel).apply {
                // The emitted value is ignored, and any emission marks syncing as finished.
                isSyncing = false
                refreshState()
            }
            // After the cast the value must be a CloseRequest. Equality with the CloseRequest
            // object invokes the stored callback, and any other value throws
            // NoWhenBranchMatchedException.
            22 -> when (value as CloseRequest) {
                CloseRequest -> {
                    @Suppress("UNCHECKED_CAST")
                    (target as () -> Unit).invoke()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            23 -> (target as PlayersViewModel).apply {
                @Suppress("UNCHECKED_CAST")
                (value as List<PlayerWithScorecardEntries>).apply {
                    visiblePlayers.apply {
                        clear()
                        // Both lists are rebuilt from the same emission, so each player lands in
                        // exactly one of them, depending on isHidden.
                        addAll(filter { !it.player().isHidden() })
                    }
                    hiddenPlayers.apply {
                        clear()
                        addAll(filter { it.player().isHidden() })
                    }
                    // selfPlayerId changes only when some entry is marked as self; otherwise the
                    // earlier id is kept.
                    firstOrNull { it.player().isSelf() }?.let {
                        selfPlayerId = it.player().id()
                    }
                }
                emitUiState()
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                (target as tk.o_2<Any?>).l(value)
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                (target as kotlinx.coroutines.channels.a_2<Unit>).m(value as Unit)
            }
            // Only a false emission sends the navigation event, and true does nothing.
            26 -> if (!(value as Boolean)) {
                (target as ProfileViewModel).navigationEvents.sendEvent(NavigationController)
            }
            // resultState is cast to a writable state so that the emitted SearchState replaces the
            // current value.
            27 -> {
                @Suppress("UNCHECKED_CAST")
                ((target as SearchHelper).resultState as androidx.compose.runtime.v_2<SearchState>).setValue(value as SearchState)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val reviews = value as List<RatingLayoutCourseDataWrapper>
                (target as ProfileRatingsViewModel).apply {
                    // The map is rebuilt on every emission with all five buckets present and
                    // empty. Buckets without reviews still get an entry, and counts from an
                    // earlier emission never carry over.
                    bucketReviews = mutableMapOf(
                        RatingBucket.ZERO_POINT_FIVE_TO_ONE to emptyList(),
                        RatingBucket.ONE_POINT_FIVE_TO_TWO to emptyList(),
                        RatingBucket.TWO_POINT_FIVE_TO_THREE to emptyList(),
                        RatingBucket.THREE_POINT_FIVE_TO_FOUR to emptyList(),
                        RatingBucket.FOUR_POINT_FIVE_TO_FIVE to emptyList(),
                    )
                    // Ratings of zero or below are dropped before bucketing, so they count toward
                    // no bucket and no total.
                    reviews.filter { it.courseRating().rating() > 0.0 }.forEach { review ->
                        Logger2.ratingBucket(review.courseRating().rating()).let { bucket ->
                            bucketReviews.getOrElse(bucket) {
                                // For a seeded bucket, the list is copied, extended and stored
                                // back. The put after ?: runs only for a bucket that is not among
                                // the five seeded keys.
                                null
                            }?.toMutableList()?.apply { add(review) }?.let { bucketReviews[bucket] = it } ?: bucketReviews.put(
                                bucket,
                                listOf(review),
                            )
                        }
                    }
                    // The total counts only reviews that were bucketed.
                    val totalReviews = bucketReviews.values.flatten().size
                    // Percentages follow the map's insertion order and are fractions of 1, so 2 of
                    // 8 reviews gives 0.25. With no rated reviews the total is 0, and each entry
                    // becomes 0f/0, which is NaN.
                    ratingPercentages = bucketReviews.values.map { it.size.toFloat() / totalReviews }
                    refreshState()
                }
            }
        }
    }
}
