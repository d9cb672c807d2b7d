/*
 * Routes one argument to one of many small callback bodies chosen by an integer id, with two
 * captured values stored next to it. Each case casts first, second and argument to the types its
 * body expects, so whoever builds the object must pair the id with matching values, or invoke
 * fails with ClassCastException. The bodies cover DAO writes, filling Compose lazy lists and rows,
 * chart preparation, map moves, sharing, image cropping and forwarding row clicks to callbacks.
 * Most cases return Unit, but a few return a computed value instead.
 */
package app.data.dao

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.t_2
import apphelpers.AppHelpers
import app.helpers2.AppUtils
import banners.BannerFactory
import bindings.ScorecardShareBinding
import callbacks.ActionCallback
import callbacks.TwoArgAction
import callbacks.ValueCallback
import chart.ChartData
import chart.ChartEmpty
import chart.ChartScope
import chart.ChartState
import chart.PreparedChart
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.gms.maps.model.LatLngBounds
import com.fenvilin.android.R
import com.fenvilin.android.data.course.badge.CourseBadge
import com.fenvilin.android.data.photo.PhotoDetails
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModel
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao_Impl
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRef
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao_Impl
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRef
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao_Impl
import com.fenvilin.android.screens.course.review.CourseReviewsViewModel
import com.fenvilin.android.screens.scorecard.list.ScorecardsViewModel
import com.fenvilin.android.screens.scorecard.players.remove.`RemovePlayersScreenKt$RemovePlayersScreen$lambda$3$lambda$2$$inlined$items$default$1`
import com.fenvilin.android.screens.scorecard.players.remove.`RemovePlayersScreenKt$RemovePlayersScreen$lambda$3$lambda$2$$inlined$items$default$3`
import com.fenvilin.android.screens.scorecard.players.remove.`RemovePlayersScreenKt$RemovePlayersScreen$lambda$3$lambda$2$$inlined$items$default$4`
import com.fenvilin.android.screens.scorecard.throwmap.ThrowMapViewModel
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import com.fenvilin.android.utils.sharing.SharingReceiverType
import app.ui.composables.CourseBadgeItemState
import app.ui.composables.ScreenContentLambda
import conversions.ComposeScreens
import courseitems.CourseItemState
import app.courses.ComposeCache
import app.courses.CoursesListState
import crop.CropRequest
import app.date.DateFormatter
import app.scorecard.details.ConditionLabelState
import app.scorecard.details.ScorecardConditionsRowState
import app.scorecard.details.TeamRowState
import app.dialog2.OkayDialogState
import app.discs.selectors.DiscRowState
import events.ScreenEvent
import app.chartdata.ChartDataStore
import app.ui.finalize.ComposeLambdas
import app.ui.finalize.FinalizeAddPlayersEventScreenState
import app.ui.finalize.FinalizeItemContent
import geometry.PixelSize
import groups.ChartGroups
import lambdas.ComposeLambda
import ui.compose.ActivityResultForwarder
import layoutinfo.LayoutNodeInfo
import mapevents.ComposeEvent
import scorecard.map.ScorecardBitmapState
import scorecard.map.ScorecardShareState
import scorecard.map.ScorecardShareTextState
import scorecard.map.ScorecardThrowsBitmapState
import markers.CourseMarkerState
import app.course.map.StoreMarkerState
import pagingitems.PagingItemLambda
import producers.ChartProducer
import app.profile.ProfilePlayedCoursesRowState
import profile.RowItemLambda
import app.scorecard.rating.RatingState2
import app.removeplayers.RemovePlayersScreenState
import app.reviews.ReviewsSectionItemState
import app.ralreno.ui.ContentHolder
import app.ralreno.ui.RalreNoScreenState
import app.ralreno.ui.SinglesState
import app.ralreno.ui.TeamsState
import app.scorecard.ui3.SinglePlayerRowState
import app.scorecard.util.LabelHolder
import app.scorecard.util.ScorecardScreenLambda
import search.SearchHelper
import app.actions.ComposeUtils2
import app.course.stats.ChartMarkerDetailsState
import app.course.stats.ChartSeriesCallback
import app.course.stats.CourseLayoutStatsChartState
import java.time.LocalDate

/**
 * Merged lambda group: [lambdaId] selects the body, [first] and [second] hold the captured values.
 */
public class DispatchingLambda(
    val lambdaId: Int,
    val first: Any?,
    val second: Any?,
) : ValueCallback {

    /**
     * Each id from 0 to 28 has its own branch, and every other value, negative ones included,
     * falls to the final else. Each branch casts its inputs before doing any work, so a wrong type
     * throws before any side effect takes place.
     */
    override fun invoke(argument: Any?): Any {
        val unit = Unit
        when (lambdaId) {
            0 -> {
                // The DAO instance and model come from the captured pair, and the call's argument
                // is passed through unchanged as the third parameter. Whatever deleteModel
                // produces is discarded and Unit is returned.
                ScorecardBasketModelDao_Impl.deleteModel(
                    first as ScorecardBasketModelDao_Impl,
                    second as ScorecardBasketModel,
                    argument as L3.a_2,
                )
                return unit
            }

            1 -> {
                // Converts one CourseBadge into a CourseBadgeItemState and appends it to the
                // captured list. The display name needs the captured Context, so both captured
                // values must be supplied.
                val destination = first as ArrayList<CourseBadgeItemState>
                val context = second as Context
                val courseBadge = argument as CourseBadge
                val imageUrl: String? = courseBadge.imageUrl
                val rank: Int? = courseBadge.rank
                val displayName: String? = courseBadge.getDisplayName(context)
                val year: Int = courseBadge.year
                // Only an exact, case-sensitive match on the type string sets the flag. A null
                // type gives false.
                val isTop100Badge: Boolean = courseBadge.type == "top100"
                // Returns the Boolean from ArrayList.add, which is true, rather than Unit.
                return destination
                    .add(
                        CourseBadgeItemState(
                            imageUrl,
                            rank,
                            displayName,
                            year,
                            isTop100Badge,
                        ),
                    )
            }

            2 -> {
                // This follows the same pattern as case 0. The captured DAO and the array of
                // cross-refs are passed with the argument to upsertOnConnection, and Unit is
                // returned.
                ScorecardTargetPositionAndLabelCrossRefDao_Impl.upsertOnConnection(
                    first as ScorecardTargetPositionAndLabelCrossRefDao_Impl,
                    second as Array<ScorecardTargetPositionAndLabelCrossRef>,
                    argument as L3.a_2,
                )
                return unit
            }

            3 -> {
                val chartState = first as ChartState
                val chartProducer = second as ChartProducer
                // The argument may be null. The state is cleared to null labels, an empty map and
                // a scale of 1.0 before the null check, so a null ChartData still leaves
                // chartState reset when ChartEmpty is returned.
                val chartData = argument as ChartData?
                chartState.xLabels = null
                chartState.yLabels = null
                chartState.valueMap = LinkedHashMap()
                chartState.scale = 1.0
                if (chartData != null) {
                    // The producer's chart is cast to the cartesian model type, so a producer
                    // holding any other kind of chart throws ClassCastException here.
                    val chartModel = chartProducer.chart as com.patrykandpatrick.vico.core.cartesian.a_2
                    // The scale replaces the 1.0 default with the value produced by invoking g on
                    // the data. It goes through Number, so any numeric result is accepted; an Int
                    // 2 becomes 2.0.
                    chartState.scale = (chartModel.g.invoke(chartData) as Number).toDouble()
                    val wrapper = chartModel.r
                    // wrapper.value is pointed at chartState before c is called, because c
                    // receives the wrapper rather than the state itself.
                    wrapper.value = chartState
                    chartModel.c(chartData, wrapper)
                    // Non-null data yields a PreparedChart holding the same chartState object that
                    // was just filled.
                    return PreparedChart(chartState)
                } else {
                    return ChartEmpty
                }
            }

            4 -> {
                // Tee cross-refs follow the same pattern as the target cross-refs in case 2, but
                // go through bindUpsert.
                ScorecardTeePositionAndLabelCrossRefDao_Impl.bindUpsert(
                    first as ScorecardTeePositionAndLabelCrossRefDao_Impl,
                    second as Array<ScorecardTeePositionAndLabelCrossRef>,
                    argument as L3.a_2,
                )
                return unit
            }

            5 -> {
                val cameraPositionState = first as com.google.maps.android.compose.a_2
                val bounds = second as LatLngBounds
                // Example: a 1080 by 1920 size packs as (1080 shl 32) or 1920. Shifting right by
                // 32 gives 1080, and masking with 0xffffffff gives 1920. Both values go to
                // g7.i_2.d with the captured bounds and the literal 100.
                val packedValue = (argument as PixelSize).packed
                // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
                cameraPositionState
                    .e(
                        g7.i_2
                            .d(
                                bounds,
                                (packedValue shr 32).toInt(),
                                (packedValue and 0xffffffffL).toInt(),
                                100
                            )
                    )
                return unit
            }

            6 -> {
                val callback = (first as TwoArgAction)
                val reviewsSectionItemState = (second as ReviewsSectionItemState)
                val isLoved = (argument as Boolean)
                // The review id comes from the captured row state and the loved flag from the
                // argument, so one callback can serve every review row.
                callback.invoke(reviewsSectionItemState.reviewId, isLoved)
                return unit
            }

            7 -> {
                val callback = first as ValueCallback
                val selectedState = second as t_2
                val selected = argument as Int
                // Order matters for any callback that reads selectedState. j is called with the
                // index first, then the callback receives the same index.
                selectedState.j(selected)
                callback.invoke(selected)
                return unit
            }

            8 -> {
                val activity = first as Activity
                val viewModel = second as ScorecardsViewModel
                val scorecardShareState = argument as LabelHolder
                if (scorecardShareState is LabelHolder) {
                    // A false result from shareCsvFile is the failure path. The dialog title and
                    // message come from string resources through the view model's resource
                    // provider, are stored in dialogState, and refreshUiState runs after that
                    // assignment. On success nothing further happens.
                    if (!ComposeUtils2.shareCsvFile(activity, scorecardShareState.label)) {
                        val resourceProvider = viewModel.resourceProvider
                        val title = resourceProvider.context.getString(R.string.issue_occurred_state_title)
                        val message = resourceProvider.context.getString(R.string.error_sharing_csv_message)
                        viewModel.dialogState = OkayDialogState(title, message, null)
                        viewModel.refreshUiState()
                    }
                    return unit
                }
                throw NoWhenBranchMatchedException()
            }

            9 -> {
                val statsState = first as CourseLayoutStatsChartState
                val dataStore = second as ChartDataStore
                val chartScope = argument as ChartScope
                val playerPars = statsState.parOverTime
                val userStatistics = statsState.strokesOverTime
                // Both series must be non-empty. If either is empty, no group is added and no
                // dates are stored, so chartScope is left untouched.
                if (!playerPars.isEmpty() && !userStatistics.isEmpty()) {
                    // X labels come from the second component of each parOverTime entry. Each
                    // entry must be a Pair whose second value is a LocalDate, or the cast throws
                    // ClassCastException.
                    val dates = playerPars.map { (it as Pair<*, *>).second as LocalDate }
                    val playerDates = dates.map {
                        // Each date is converted through toLocalDateModel and formatted with the
                        // flag true. List order is kept, so label i matches entry i.
                        DateFormatter.formatLocalDate(ComposeScreens.toLocalDateModel(it), true)
                    }
                    // Three series are registered in order. Each ChartSeriesCallback shares
                    // statsState and differs only by the index 0, 1 or 2.
                    ChartGroups.addGroup(chartScope, ChartSeriesCallback(statsState, 0))
                    ChartGroups.addGroup(chartScope, ChartSeriesCallback(statsState, 1))
                    ChartGroups.addGroup(chartScope, ChartSeriesCallback(statsState, 2))
                    // The formatted dates are stored under the captured dataStore key, so anything
                    // that reads them must use the same ChartDataStore instance.
                    chartScope.extras.data.put(dataStore, playerDates)
                }
                return unit
            }

            10 -> {
                val callback = (first as ValueCallback)
                val data = (second as ChartMarkerDetailsState)
                argument as RatingState2
                // Only the scorecardId of the captured marker details reaches the callback.
                callback.invoke(data.scorecardId)
                return unit
            }

            11 -> {
                val callback = first as ValueCallback
                val mapTransform = second as ScorecardScreenLambda
                val screenEvent = argument as ScreenEvent
                // The event goes to callback first and then to mapTransform. Both receive the same
                // ScreenEvent object.
                callback.invoke(screenEvent)
                mapTransform.invoke(screenEvent)
                return unit
            }

            12 -> {
                val settingsState = first as RalreNoScreenState
                val callback = second as TwoArgAction
                val lazyColumn = argument as e_2
                // A fixed header from ContentHolder.secondContentLambda is added before any rows.
                // Every e_2.f call in this branch passes null and 3 along with the content.
                e_2.f(lazyColumn, null, ContentHolder.secondContentLambda, 3)
                // Singles mode adds one ComposeLambda(23, ...) per player row, and teams mode adds
                // one ComposeLambda(24, ...) per team row; both carry the captured callback. Any
                // other mode type throws NoWhenBranchMatchedException after the header has already
                // been added.
                when (val modeState = settingsState.mode) {
                    is SinglesState -> {
                        for (playerRowState in modeState.playerRowStateList) {
                            e_2
                                .f(
                                    lazyColumn,
                                    null,
                                    androidx.compose.runtime.internal.a_2(
                                        ComposeLambda(23, playerRowState, callback),
                                        205254743,
                                        true
                                    ),
                                    3
                                )
                        }
                    }

                    is TeamsState -> {
                        for (teamRowState in modeState.teamRowStateList) {
                            e_2
                                .f(
                                    lazyColumn,
                                    null,
                                    androidx.compose.runtime.internal.a_2(
                                        ComposeLambda(24, teamRowState, callback),
                                        1847142202,
                                        true
                                    ),
                                    3
                                )
                        }
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return unit
            }

            13 -> {
                val pagingItems = first as SearchHelper
                val itemCallback = second as ValueCallback
                val lazyColumn = argument as e_2
                // The count, key provider and content-type provider are all derived from the
                // captured SearchHelper. The item content, PagingItemLambda(1, ...), captures the
                // same SearchHelper together with itemCallback.
                val paddingColumnDefaultItem = pagingItems.itemCount()
                val itemKey = androidx.paging.compose.a_2.b(pagingItems)
                val itemContentType = androidx.paging.compose.a_2.a(pagingItems)
                val content = androidx.compose.runtime.internal.a_2(
                    PagingItemLambda(1, itemCallback, pagingItems),
                    -421578468,
                    true
                )
                (lazyColumn as androidx.compose.foundation.lazy.c_2)
                    .r(paddingColumnDefaultItem, itemKey, itemContentType, content)
                return unit
            }

            14 -> {
                val eventScreenState = first as FinalizeAddPlayersEventScreenState
                val callback = second as TwoArgAction
                val lazyColumn = argument as e_2
                // A header from ComposeLambdas.secondaryLambda comes first. Then one entry is
                // added per player with its position, and an optional starting-scores entry comes
                // last.
                e_2.f(lazyColumn, null, ComposeLambdas.secondaryLambda, 3)
                eventScreenState.playerRowStateList.forEachIndexed { index, item ->
                    val singlePlayerRowState = item as SinglePlayerRowState
                    e_2
                        .f(
                            lazyColumn,
                            null,
                            androidx.compose.runtime.internal.a_2(
                                FinalizeItemContent(index, 0, singlePlayerRowState, eventScreenState),
                                1560502661,
                                true
                            ),
                            3
                        )
                }
                // Skipped when startingScoresRowState is null. Otherwise its content is
                // ComposeLambda(26, ...) with the callback captured in second.
                eventScreenState.startingScoresRowState
                    ?.let { startingScoresDisplay ->
                        e_2.f(
                            lazyColumn, null,
                            androidx.compose.runtime.internal.a_2(
                                ComposeLambda(26, startingScoresDisplay, callback),
                                -1477047371,
                                true
                            ), 3
                        )
                    }

                return unit
            }

            15 -> {
                val accepted = (first as ValueCallback)
                val uri = (second as Uri)
                // The Uri is forwarded only when the argument is true. False does nothing and
                // still returns Unit.
                if (argument as Boolean) {
                    accepted.invoke(uri)
                }
                return unit
            }

            16 -> {
                val forwarder = first as ActivityResultForwarder
                val context = second as Context
                val uri = argument as Uri?
                if (uri != null) {
                    // The options object is built fresh on each call. It is filled with enum
                    // values from CropImageView, 1200 for both T and U, false for j0 and the
                    // select_player_image string, then paired with the Uri in a CropRequest for
                    // the forwarder.
                    val options = CropImageOptions()
                    options.i = CropImageView.Guidelines.ON_TOUCH
                    options.d = CropImageView.CropShape.OVAL
                    options.u = true
                    options.j = CropImageView.ScaleType.CENTER_INSIDE
                    options.V = CropImageView.RequestSizeOptions.RESIZE_EXACT
                    options.T = 1200
                    options.U = 1200
                    options.N = context.getString(R.string.select_player_image)
                    options.j0 = false
                    forwarder.onActivityResult(CropRequest(uri, options))
                }
                return unit
            }

            17 -> {
                val onSelect = first as TwoArgAction
                val photo = second as PhotoDetails
                val caption = argument as String
                // Only the photo's uri and the caption from the argument go to onSelect.
                onSelect.invoke(photo.uri, caption)
                return unit
            }

            18 -> {
                val onClick = first as CoursesListState
                val onItemClick = second as ValueCallback
                val lazyColumn = argument as e_2
                val items = onClick.courseStateList
                // With an empty course list, emptyCoursesRowState is added through
                // ScreenContentLambda(25, ...) if it is non-null. If it is null, this branch adds
                // nothing to the column.
                if (!items.isEmpty()) {
                    // Each course is cast to CourseItemState and added as ComposeLambda(29, ...)
                    // with onItemClick.
                    items.forEachIndexed { index, item ->
                        val courseItemState = item as CourseItemState
                        e_2
                            .f(
                                lazyColumn,
                                null,
                                androidx.compose.runtime.internal.a_2(
                                    ComposeLambda(29, courseItemState, onItemClick),
                                    -324861030,
                                    true
                                ),
                                3
                            )
                        // ComposeCache.lambda is added between items but not after the last one.
                        // For example, three courses give three course entries and two of these
                        // in-between entries.
                        if (index != items.lastIndex) {
                            e_2
                                .f(
                                    lazyColumn,
                                    null,
                                    ComposeCache.lambda,
                                    3
                                )
                        }
                    }
                } else {
                    (onClick.emptyCoursesRowState)?.let { emptyCoursesRowState ->
                        e_2
                            .f(
                                lazyColumn,
                                null,
                                androidx.compose.runtime.internal.a_2(
                                    ScreenContentLambda(25, emptyCoursesRowState),
                                    1931680977,
                                    true
                                ),
                                3
                            )
                    }

                }
                return unit
            }

            19 -> {
                val playedCoursesRowState = first as ProfilePlayedCoursesRowState
                val addMapContent = second as com.google.maps.android.compose.a_2
                val mapBoxSize = argument as LayoutNodeInfo
                // When boundsOf returns null, e is never called and the branch just returns Unit.
                val boundsOfMarkers =
                    AppHelpers
                        .boundsOf(playedCoursesRowState.markerList)
                // Example: a size of 800 wide by 500 high sends 800, 500 and 100, since 500 * 0.2
                // = 100.0 truncates to 100. A height of 7 gives 1.4, which truncates to 1.
                if (boundsOfMarkers != null) {
                    // Padding is a fifth of the layout height.
                    addMapContent
                        .e(
                            g7.i_2
                                .d(
                                    boundsOfMarkers,
                                    (mapBoxSize.packedSize() shr 32).toInt(),
                                    (mapBoxSize.packedSize() and 0xffffffffL).toInt(),
                                    ((0xffffffffL and mapBoxSize.packedSize()).toInt() * 0.2).toInt()
                                )
                        )
                }
                return unit
            }

            20 -> {
                val removePlayersScreenState = first as RemovePlayersScreenState
                val onToggle = second as ValueCallback
                val lazyColumn = argument as e_2
                val removePlayerRowStates = removePlayersScreenState.rowStates
                // The content type combines the static h of the items$default$1 class with the row
                // list. The key argument passed to r is null.
                val defaultContentType =
                    `RemovePlayersScreenKt$RemovePlayersScreen$lambda$3$lambda$2$$inlined$items$default$1`.h
                // The count is taken from the same rowStates list that both the content-type
                // object and the content object hold.
                val count = removePlayerRowStates.size
                val removePlayersItemContentType =
                    `RemovePlayersScreenKt$RemovePlayersScreen$lambda$3$lambda$2$$inlined$items$default$3`(
                        defaultContentType,
                        removePlayerRowStates
                    )
                val removePlayersItemContent =
                    `RemovePlayersScreenKt$RemovePlayersScreen$lambda$3$lambda$2$$inlined$items$default$4`(
                        onToggle,
                        removePlayerRowStates
                    )
                (lazyColumn as androidx.compose.foundation.lazy.c_2)
                    .r(
                        count,
                        null,
                        removePlayersItemContentType,
                        androidx.compose.runtime.internal.a_2(
                            removePlayersItemContent,
                            -632812321,
                            true
                        ),
                    )
                return unit
            }

            21 -> {
                val dispatchItem = first as CourseMarkerState
                val selectedState = second as t_2
                argument as ComposeEvent
                // The marker's index is stored through j. This branch returns false rather than
                // Unit, so a caller reading the result gets a Boolean here.
                selectedState.j(dispatchItem.index)
                return false
            }

            22 -> {
                val callback = first as ValueCallback
                val markerState = second as CourseMarkerState
                argument as ComposeEvent
                // Forwards the whole CourseMarkerState to the callback. Case 23 does the same for
                // store markers.
                callback.invoke(markerState)
                return unit
            }

            23 -> {
                val callback = first as ValueCallback
                val markerState = second as StoreMarkerState
                argument as ComposeEvent
                callback.invoke(markerState)
                return unit
            }

            24 -> {
                val horizontalMargins = first as CourseReviewsViewModel
                val onDone = second as ActionCallback
                val shouldReloadAppData = argument as Boolean
                // Only a true argument shows the success banner. The message is read through
                // contextWrapper, wrapped by createBanner with type SUCCESS and stored in
                // reviewFilter, and refreshState is called after that assignment.
                if (shouldReloadAppData) {
                    val message = horizontalMargins.contextWrapper.context
                        .getString(R.string.write_a_review_success_message)
                    horizontalMargins.reviewFilter = BannerFactory
                        .createBanner(
                            message,
                            LocalNotificationBannerState.Type.SUCCESS
                        )
                    horizontalMargins.refreshState()
                }
                // onDone runs for both true and false, after any banner update.
                onDone.invoke()
                return unit
            }

            25 -> {
                val conditionsRowState = first as ScorecardConditionsRowState
                val callback = second as ValueCallback
                val lazyRow = argument as e_2
                // Adds one RowItemLambda(9, ...) per condition label, each cast to
                // ConditionLabelState and paired with the same callback. No header is added, and
                // an empty list adds nothing.
                for (conditionLabelState in conditionsRowState.conditionStates) {
                    e_2
                        .f(
                            lazyRow,
                            null,
                            androidx.compose.runtime.internal.a_2(
                                RowItemLambda(9, conditionLabelState as ConditionLabelState, callback),
                                -1179109527,
                                true
                            ),
                            3
                        )
                }
                return unit
            }

            26 -> {
                val callback = first as TwoArgAction
                val teamRow = second as TeamRowState
                val scoringMode = argument as ScoringMode
                // Team rows report their index together with the chosen ScoringMode. Case 27 does
                // the same for single-player rows.
                callback.invoke(teamRow.index, scoringMode)
                return unit
            }

            27 -> {
                val callback = first as TwoArgAction
                val player = second as SinglePlayerRowState
                val scoringMode = argument as ScoringMode
                callback.invoke(player.index, scoringMode)
                return unit
            }

            28 -> {
                val activity = first as Activity
                val scorecardThrowMapViewModel = second as ThrowMapViewModel
                // The share state picks the action. The text state is rendered into a view and
                // captured as a bitmap, the bitmap state is saved to the gallery, and the
                // throws-bitmap state is shared. Any other subtype throws
                // NoWhenBranchMatchedException.
                when (val shareState = argument as ScorecardShareState) {
                    is ScorecardShareTextState -> {
                        val layoutInflater = activity.layoutInflater
                        // The binding is inflated without a parent. Each child view is cast to its
                        // concrete type and filled from shareState before the root is captured, so
                        // the image and all texts are set when captureViewBitmap runs.
                        val scorecardShareBinding = ScorecardShareBinding
                            .inflate(layoutInflater)
                        (scorecardShareBinding.image as ImageView).setImageBitmap(shareState.bitmap)
                        (scorecardShareBinding.holeName as AppCompatTextView).text = shareState.holeNameString
                        (scorecardShareBinding.score as AppCompatTextView).text = shareState.scoreString
                        (scorecardShareBinding.subtitle as AppCompatTextView).text = shareState.subtitleString
                        (scorecardShareBinding.extra as AppCompatTextView).text = shareState.extraString
                        (scorecardShareBinding.courseAndLayout as AppCompatTextView).text =
                            shareState.courseAndLayoutString
                        (scorecardShareBinding.dateAndLocation as AppCompatTextView).text =
                            shareState.dateAndLocationString

                        (scorecardShareBinding.root as FrameLayout?)?.let { scorecardShareBindingRoot ->
                            val captureViewBitmap = ComposeUtils2
                                .captureViewBitmap(scorecardShareBindingRoot)
                            // A null root or a null capture leaves courseImage unchanged.
                            if (captureViewBitmap != null)
                                scorecardThrowMapViewModel.courseImage = captureViewBitmap
                        }
                    }

                    is ScorecardBitmapState -> {
                        // The gallery title comes from scorecard_string, read through the
                        // activity.
                        AppUtils
                            .saveBitmapToGallery(
                                shareState.bitmap,
                                activity,
                                activity.getString(R.string.scorecard_string)
                            )
                    }

                    is ScorecardThrowsBitmapState -> {
                        // LazyTaskRunner(26, ...) wraps the view model and is handed to
                        // shareBitmap together with SCORECARD_MAP.
                        AppUtils
                            .shareBitmap(
                                shareState.bitmap,
                                activity,
                                SharingReceiverType.SCORECARD_MAP,
                                LazyTaskRunner(26, scorecardThrowMapViewModel)
                            )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return unit

            }

            else -> {
                // Any lambdaId outside 0 to 28 lands here and is handled as a disc toggle: the
                // row's discId and the checked flag go to the callback.
                val callback = first as TwoArgAction
                val disc = second as DiscRowState
                val isChecked = argument as Boolean
                callback.invoke(disc.discId, isChecked)
                return unit
            }
        }
    }
}
