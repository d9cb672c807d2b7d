/*
 * Connects the share-map screen's UI events to a ScorecardMapViewModel. Each callback passed to
 * ShareMapContent changes view-model fields such as selectedHoleIndex, showLabels, mapState or
 * courseImage, then calls publishMapState so the screen gets the new state. Hole navigation moves
 * a nullable index, where null means all holes. A map snapshot taken while a hole is selected is
 * paired with text built from that hole's score, par and throw distances and the round's course
 * and date, then sent through pendingEvents. Share and save actions send the held course image as
 * an event and then clear it.
 */
package com.fenvilin.android.screens.scorecard.throwmap

import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.date.DateFormatter
import app.stores.filters.SharedUtils
import com.fenvilin.android.R as StringsR
import com.fenvilin.android.ui.scorecard.RelativeScoreType
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapcontent.ShareMapContent
import scorecard.map.ScorecardBitmapState
import scorecard.map.ScorecardMapScreenState
import scorecard.map.ScorecardShareTextState
import scorecard.map.ScorecardThrowsBitmapState

/**
 * Holds no state of its own, so every callback reads and writes the shared view model and the
 * screen only changes after publishMapState.
 */
class ScorecardMapCallbacks(val viewModel: ScorecardMapViewModel) {

    @Composable
    operator fun invoke(mapState: ScorecardMapScreenState) {
        ShareMapContent(
            mapState = mapState,
            onAllClicked = {
                viewModel.selectedHoleIndex = null
                viewModel.publishMapState()
            },
            onBackClicked = {
                viewModel.selectedHoleIndex?.let {
                    // Going back from the first hole (index 0) returns to null, the all-holes
                    // view. When the index is already null, nothing changes and nothing is
                    // published.
                    viewModel.selectedHoleIndex = if (it > 0) it - 1 else null
                    viewModel.publishMapState()
                }
            },
            onForwardClicked = {
                // From "all holes" (null) this moves to the first hole; stops at the last one.
                val selectedIndex = viewModel.selectedHoleIndex
                if (selectedIndex == null || selectedIndex < viewModel.scorecardDataWrapper.holes.lastIndex) {
                    // From null this gives -1 + 1 = 0. With 18 holes, lastIndex is 17, so at index
                    // 17 the guard fails and the index stays put.
                    viewModel.selectedHoleIndex = (selectedIndex ?: -1) + 1
                    viewModel.publishMapState()
                }
            },
            onMapSnapshot = { mapBitmap ->
                val contextWrapper = viewModel.contextWrapper
                val selectedHoleIndex = viewModel.selectedHoleIndex

                selectedHoleIndex?.let {
                    // holeNumber is 1-based and the index is 0-based, so index 2 matches hole
                    // number 3. If no hole matches or there is no active entry, no event is sent.
                    val holeDataWrapper = viewModel.scorecardDataWrapper.firstActiveEntry
                        ?.holes?.firstOrNull { it.scorecardHole.holeNumber - 1 == selectedHoleIndex }
                    holeDataWrapper?.let { hole ->
                        val context = contextWrapper.context
                        val par = context.getString(StringsR.string.par)
                        val holeLabel = hole.scorecardLayoutHole.label

                        val score = hole.scorecardHole.score
                        val parScore = hole.scorecardLayoutHole.par
                        val distance = SharedUtils.formatDistanceLabel(
                            hole.holeDistance,
                            context,
                            viewModel.isFirstLoad,
                        )
                        // The label, par and distance are separated by four spaces each.
                        val holeInfo = "$holeLabel    $par $parScore    $distance"

                        val scoreType = hole.getRelativeScoreType(null, true)

                        // Only the triple-plus-bogey case uses this count. For example, 7 on a par
                        // 3 passes 4 to x_over; other score types use their own label.
                        val overUnderCount = score - parScore
                        val scoreLabel = if (scoreType == RelativeScoreType.TRIPLE_PLUS_BOGEY) {
                            context.getString(StringsR.string.x_over, overUnderCount)
                        } else {
                            scoreType.getLabel(context)
                        }
                        val relativeScore = "$score  |  $scoreLabel"

                        // With a single throw, first and last are the same throw. With none, both
                        // stay null.
                        val firstThrow: ScorecardHoleThrow? = hole.scorecardHole.throws.firstOrNull()
                        val lastThrow: ScorecardHoleThrow? = hole.scorecardHole.throws.lastOrNull()
                        // These stay empty when the hole has no throws, so the first and last
                        // strings are still formatted, just with an empty distance.
                        var firstThrowDistanceFromBasket = ""
                        var lastThrowDistanceFromBasket = ""

                        firstThrow?.let {
                            firstThrowDistanceFromBasket = SharedUtils.formatDistanceLabel(
                                it.getDistance(),
                                context,
                                viewModel.isFirstLoad,
                            )
                        }
                        lastThrow?.let {
                            lastThrowDistanceFromBasket = SharedUtils.formatDistanceLabel(
                                it.getDistance(),
                                context,
                                viewModel.isFirstLoad,
                            )
                        }

                        val firstDataItem: String = context.getString(
                            StringsR.string.first_throw_d,
                            firstThrowDistanceFromBasket,
                        )
                        val lastDataItem = context.getString(
                            StringsR.string.last_throw_d,
                            lastThrowDistanceFromBasket,
                        )

                        val courseName = viewModel.scorecardDataWrapper.getCourseName(context)
                        val layoutName = viewModel.scorecardDataWrapper.getLayoutName(context)
                        // The separator is added only for a non-empty layout name. Course "Oak"
                        // with layout "Blue" gives "Oak - Blue"; with no layout it gives just
                        // "Oak".
                        val layoutNameIfAvailable = if (TextUtils.isEmpty(layoutName)) "" else " - $layoutName"
                        val courseNameLayout = "$courseName$layoutNameIfAvailable"

                        val date = DateFormatter.formatShortDate(viewModel.scorecardDataWrapper.scorecard.date)
                        // Falls back to an empty string if any link in this chain is null, so no
                        // comma is appended to the date.
                        val courseLayout = viewModel.scorecardDataWrapper
                            .courseLayoutDataWrapper?.courseDataWrapper?.course?.name ?: ""
                        val courseLayoutCombined = if (TextUtils.isEmpty(courseLayout)) "" else ", $courseLayout"
                        val dateCourse = "$date$courseLayoutCombined"

                        viewModel.pendingEvents.send(
                            ScorecardShareTextState(
                                mapBitmap,
                                holeInfo,
                                relativeScore,
                                firstDataItem,
                                lastDataItem,
                                courseNameLayout,
                                dateCourse,
                            ),
                        )
                    }
                }
            },
            onShareMapClicked = {
                viewModel.showLabels = true
                viewModel.publishMapState()
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // Labels are turned on and published first, then the body runs on the IO
                    // dispatcher in viewModelScope, away from the main thread.
                    onShareMapClickedBody(viewModel)
                }
            },
            onOkayDialogDismissed = {
                viewModel.mapState = null
                viewModel.publishMapState()
            },
            onShareImageDialogDismissed = {
                viewModel.courseImage = null
                viewModel.publishMapState()
            },
            onShareImageDialogShareClicked = {
                viewModel.courseImage?.let {
                    // Share and save differ only in the event type they send. In both, courseImage
                    // is cleared and published even when it was already null.
                    viewModel.pendingEvents.send(
                        ScorecardThrowsBitmapState(
                            bitmap = it,
                        ),
                    )
                }
                viewModel.courseImage = null
                viewModel.publishMapState()
            },
            onShareImageDialogSaveClicked = {
                viewModel.courseImage?.let {
                    // Sends the same image as a ScorecardBitmapState instead of a
                    // ScorecardThrowsBitmapState, then clears courseImage as the share action
                    // does.
                    viewModel.pendingEvents.send(
                        ScorecardBitmapState(
                            bitmap = it,
                        ),
                    )
                }
                viewModel.courseImage = null
                viewModel.publishMapState()
            },
            onBitmapSuccessHolder = null,
        )
    }
}
