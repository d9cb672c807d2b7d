/*
 * Runs one of thirty behaviours behind a single one-argument function, chosen by an integer kind
 * and fed by three captured values. Each call to invoke casts the captures and the input to the
 * types that kind expects, then runs that branch and returns its result. The branches cover
 * several kinds of work: sheet-change checks, lazy-list content building, handlers for
 * device-scan, recap, scoring and sort-sheet events, image painter state mapping, DAO query calls,
 * lifecycle observer registration and navigation graph building. Two secondary constructors place
 * their arguments into the capture slots that kinds 12 and 7 read.
 */
package app.dispatch

import actions.IntAction
import ui.compose.ActivityResultForwarder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.animation.q
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.painter.Painter
import backnav.BackHandler
import bindings.CardBinding
import app.chart.cartesian.ChartDimensionProvider
import chartmodel.ChartDimensions
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.gms.location.FusedLocationProviderClient
import com.fenvilin.android.R
import com.fenvilin.android.activities.RenteFenActivity
import com.fenvilin.android.activities.RenteFenNavGraph
import com.fenvilin.android.activities.ScorecardActivity
import com.fenvilin.android.activities.ScorecardNavGraph
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.activities.tour.RenleTraActivity
import com.fenvilin.android.data.course.CourseDao_Impl
import com.fenvilin.android.data.course.conditions.CourseConditionsDao_Impl
import com.fenvilin.android.data.course.layout.CourseLayoutDao_Impl
import com.fenvilin.android.data.scorecard.ScorecardDao_Impl
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao_Impl
import com.fenvilin.android.data.scorecard.stats.FullScorecardModel
import com.fenvilin.android.data.scorecard.utils.bindFullScorecard
import com.fenvilin.android.data.scorecard.utils.bindShareDetails
import com.fenvilin.android.data.scorecard.utils.createEntryBitmap
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.course.details.CourseDetailsViewModel
import com.fenvilin.android.screens.event.search.EventSearchScreenState
import com.fenvilin.android.screens.photo.FullScreenImageViewerActivity
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import com.fenvilin.android.ui.scorecard.ScorecardDetailsFullScorecardLayout
import com.fenvilin.android.ui.scorecard.share.ScorecardShareHeaderLayout
import com.fenvilin.android.ui.text.CustomTypefaceSpan
import com.fenvilin.android.utils.ext.ContextExt
import com.fenvilin.android.utils.sharing.SharingReceiverType
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import coursedetails.LocationResultHandler
import coursedetails.PauseOrDisposeResult
import coursename.RealCoursenameState
import crop.CropContractOptions
import datetime.ElapsedTimeItem
import app.scorecard.ui2.ScorecardDateTimeScreenState
import datetimeitems.DateTimeItemContent
import de.mateware.snacky.Snacky
import devicescan.AddDevice
import devicescan.DeviceScanEvent
import devicescan.DeviceSelected
import devicescan.EnableBluetooth
import geometry.PackedOffset
import geometry.PackedSize
import keys.KeyFormat
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf
import lifecycleeffects.ResumePauseEffectScope
import lifecycleeffects.StartStopEffectScope
import lifecycles.ScreenLifecycleOwner
import listeners.SuccessListenerAdapter
import listscreen.ListScreenState
import mathutils.FloatRanges
import messages.MessageDialogState
import navcompose.ComposableDestinations
import navdestinations.MeasureThrowScreenContent
import navdestinations.PhotoGalleryContent
import navdestinations.ScorecardExtraScreenContent
import navdestinations.ScorecardScreenContent
import navgraph.ActivityDestinationBuilder
import navgraph.ActivityNavigatorRef
import navgraph.GraphBuilder
import navgraph.HostController
import navnames.NavigatorNames
import navtypes.NavTypes
import observers.EffectObserver
import permissions.PermissionCompat
import ratinghistory.RatingEntry
import ratinghistory.RatingHistoryLoaded
import ratinghistory.RatingHistoryStatus
import ratingrows.RatingRowContent
import ratings.RatingsItems
import ratings.RatingsScreenState
import ratings.RatingsSectionContent
import recapevents.CloseRecap
import recapevents.OpenRecapApp
import recapevents.OpenRecapLink
import recapevents.RecapEvent
import recapevents.RecapReportSent
import recapevents.ShareRecapContent
import recapevents.ShareScorecard
import recapevents.ShareStatsCard
import recapevents.ShareStreakCard
import recapevents.ShareSummaryCard
import rows.RowContent
import scoringevents.CloseScoring
import scoringevents.OpenScoringLink
import scoringevents.RenderMapShareCard
import scoringevents.ScoringEvent
import scoringevents.ScoringReportSent
import scoringevents.ScoringShareCallback
import scoringevents.ShareMap
import scoringevents.ShareMapBitmap
import scoringevents.ShowCalibrationHint
import scoringevents.ShowCalibrationReminder
import scoringevents.ShowError
import scoringevents.ShowToast
import sections.BottomSectionContent
import sections.MiddleSectionContent
import sections.SectionSingletons
import sections.TopSectionContent
import selection.SelectionScreenState
import sharecards.StatsCardView
import sharecards.StreakCardView
import sharecards.SummaryCardView
import shared.QueryArgument
import shareimage.ShareImageState
import sharerows.ShareRow
import sharerows.ShareRowsState
import sortsheet.FilterCleared
import sortsheet.FilterSelected
import sortsheet.SortSelected
import sortsheet.SortSheetEvent
import spans.StyledTextBuilder
import sqlite.SqlConnection
import state.MutableStateHolder
import state.StateHolder
import support.ObserverDisposable
import support.ShareHelper
import tasks.TaskImpl
import tasks.TaskThreads
import throwlist.ThrowListState
import throwrows.ThrowRowContent
import transitions.TransitionScopeHolder
import viewutils.ThrowListItem
import viewutils.ViewUtils

/**
 * A one-argument function whose behaviour is selected by [kind]. The three captured values are
 * interpreted according to that kind.
 */
@Suppress("UNCHECKED_CAST")
class LambdaHost(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds a kind-12 host. The balloon action goes in the first slot, shouldDismiss in the
     * second and the landing-zone callback in the third. This matches the casts in branch 12, even
     * though the parameters here are listed in a different order from the slots.
     */
    constructor(
        balloon: IntAction,
        onLandingZoneSelected: (Any?) -> Any?,
        shouldDismiss: MutableStateHolder,
    ) : this(balloon, shouldDismiss, onLandingZoneSelected, 12)

    /**
     * Builds a kind-7 host with the context in the first slot, the launcher in the second and the
     * image Uri in the third, which is the order branch 7 casts them in. The parameters are listed
     * in a different order from the slots.
     */
    constructor(
        cropLauncher: ActivityResultForwarder,
        uri: Uri,
        context: Context,
    ) : this(context, cropLauncher, uri, 7)

    /**
     * Each branch casts the captures and the input with unchecked casts. A host built with the
     * wrong types for its kind fails with ClassCastException when it is called, not when it is
     * built. Handler branches return Unit; the others return a Boolean, a value or a built object.
     */
    override fun invoke(input: Any?): Any? {
        // Kinds 0 through 28 each have their own branch. Any other value, including negatives,
        // runs the final ratings-list branch.
        return when (kind) {
            // Returns a Boolean for a proposed sheet value. Only the case that would hide the
            // sheet while the crosshair has unsaved changes is refused, and that case also shows a
            // short toast.
            0 -> {
                val context = firstCapture as Context
                val startedEditing = secondCapture as MutableStateHolder
                val crosshairState = thirdCapture as StateHolder
                val adjustNewValue = input as SheetValue
                // All three conditions must hold to refuse. For example, with startedEditing
                // false, a new value of Hidden and hasUnsavedChanges true, the result is false. If
                // startedEditing is true, or the target is any value other than Hidden, or the
                // crosshair state is null, the result is true.
                if (!(startedEditing.value as Boolean) && adjustNewValue == SheetValue.Hidden &&
                    (crosshairState.value as CrosshairState?)?.hasUnsavedChanges == true
                ) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.course_details_map_adjust_crosshair_snackbar),
                        Toast.LENGTH_SHORT
                    ).show()
                    // The toast above is shown only on this refusing path, so allowed changes pass
                    // silently.
                    false
                } else {
                    true
                }
            }
            // Maps a selected character index to a click: an index inside the course-name span
            // opens the course, and any other index runs the no-course callback.
            1 -> {
                val scoreRange = firstCapture as RealCoursenameState
                val onNoCourseNameClick = secondCapture as () -> Any?
                val onCourseNameClick = thirdCapture as (Any?) -> Any?
                val displaySelectedScoreIndex = input as Int
                val startIndex = scoreRange.displayNamecourseStartIndex
                // The span is half-open, from the start index up to but not including the end
                // index. With a start of 10 and an end of 20, index 10 counts as a course click,
                // while index 20 or 9 calls onNoCourseNameClick.
                if (displaySelectedScoreIndex < scoreRange.displayNamecourseEndIndex && startIndex <= displaySelectedScoreIndex) {
                    val courseParseId = scoreRange.courseParseId
                    // Inside the span with a null courseParseId, neither callback runs, so the
                    // click has no effect.
                    if (courseParseId != null) {
                        onCourseNameClick.invoke(courseParseId)
                    }
                } else {
                    onNoCourseNameClick.invoke()
                }
                // The result is Unit whichever path ran.
                Unit
            }
            // Builds a ChartDimensions value from the three captured providers plus a Float and a
            // flag unpacked from a Pair input.
            2 -> {
                val pair = input as Pair<*, *>
                // The first element may be any Number and is widened or narrowed to Float. For
                // example, Pair(3, true) gives 3.0f and true. A non-Number first element or a
                // non-Boolean second element throws ClassCastException.
                val value = (pair.first as Number).toFloat()
                val flag = pair.second as Boolean
                ChartDimensions(
                    firstCapture as ChartDimensionProvider,
                    secondCapture as ChartDimensionProvider,
                    thirdCapture as ChartDimensionProvider,
                    value,
                    flag
                )
            }
            // Adds date-and-time items to the given LazyListScope. The first item, built from the
            // whole screen state, is always added; the other two depend on nullable fields.
            3 -> {
                val screenState = firstCapture as ScorecardDateTimeScreenState
                val onValueChange = secondCapture as (Any?, Any?) -> Any?
                val itemContent = thirdCapture as (Any?, Any?, Any?) -> Any?
                val lazyListScope = input as LazyListScope
                // Each call passes the scope, a null key, a composable lambda wrapping the row
                // content and the number 3 to LazyListScope.f. The integer given to each
                // ComposableLambdaImpl differs between items, and the true flag is the same
                // throughout this file.
                LazyListScope.f(
                    lazyListScope, null,
                    ComposableLambdaImpl(DateTimeItemContent(screenState, onValueChange, itemContent, 10), 569510423, true),
                    3
                )
                // The start date-and-time item is added only when that state exists. When it does,
                // it reuses the same value-change and item-content callbacks as the first item.
                val startDateAndTimeState = screenState.startDateAndTimeState
                if (startDateAndTimeState != null) {
                    LazyListScope.f(
                        lazyListScope, null,
                        ComposableLambdaImpl(
                            DateTimeItemContent(startDateAndTimeState, onValueChange, itemContent, 11),
                            -713474636,
                            true
                        ),
                        3
                    )
                }
                // The elapsed-time item comes last, and only when timeElapsed is non-null, so the
                // list has one, two or three items.
                val timeElapsed = screenState.timeElapsed
                if (timeElapsed != null) {
                    LazyListScope.f(
                        lazyListScope, null,
                        ComposableLambdaImpl(ElapsedTimeItem(timeElapsed, 0), -1537753362, true),
                        3
                    )
                }
                Unit
            }
            // Sends each device-scan event to its callback. A selected device is passed on, and
            // the add-device event calls the no-argument callback.
            4 -> {
                val onAddDevice = firstCapture as () -> Any?
                val onDeviceSelected = secondCapture as (Any?) -> Any?
                val bluetoothLauncher = thirdCapture as ActivityResultForwarder
                when (val event = input as DeviceScanEvent) {
                    is DeviceSelected -> onDeviceSelected.invoke(event.device)
                    AddDevice -> onAddDevice.invoke()
                    // Launches the standard Bluetooth enable-request intent action through the
                    // forwarded launcher. The result comes back through that launcher, not here.
                    EnableBluetooth -> bluetoothLauncher.launch(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Maps an image painter state to the one shown. The stub painter chosen depends on
            // whether the image is loading, failed for null request data, or failed for another
            // reason. Success and any other state pass through unchanged.
            5 -> {
                val errLoadingContentStub = firstCapture as Painter?
                val loadingContentStub = secondCapture as Painter?
                val defaultStub = thirdCapture as Painter?
                when (val painterState = input as AsyncImagePainter.State) {
                    is AsyncImagePainter.State.Loading ->
                        if (errLoadingContentStub != null) {
                            // A Loading state is rebuilt around errLoadingContentStub when that
                            // painter exists. When it is null, the original Loading state is kept.
                            AsyncImagePainter.State.Loading(errLoadingContentStub)
                        } else {
                            painterState
                        }
                    is AsyncImagePainter.State.Error ->
                        if (painterState.result.throwable is NullRequestDataException) {
                            // Copies the Error state with only the painter replaced, so the error
                            // result is kept.
                            if (loadingContentStub != null) painterState.copy(painter = loadingContentStub) else painterState
                        } else if (defaultStub != null) {
                            painterState.copy(painter = defaultStub)
                        } else {
                            painterState
                        }
                    else -> painterState
                }
            }
            // Runs when the course-details screen resumes. It refreshes the view model unless this
            // is the first run, then asks for the last known location if either location
            // permission is held. It returns a PauseOrDisposeResult.
            6 -> {
                val navigatorViewModel = firstCapture as CourseDetailsViewModel
                val activity = secondCapture as Activity
                val fusedLocationClient = thirdCapture as FusedLocationProviderClient
                // The first call only clears isInitialLoad, which skips a refresh right after the
                // first load. Every later call runs refresh(false).
                if (navigatorViewModel.isInitialLoad) {
                    navigatorViewModel.isInitialLoad = false
                } else {
                    navigatorViewModel.refresh(false)
                }
                // Compares each check with 0, the granted value used by Android's permission
                // checks. Either fine or coarse location is enough. If neither is granted, no
                // location request is made and the view model is not updated here.
                if (PermissionCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0 ||
                    PermissionCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0
                ) {
                    // The last location is read as a task, and the handler is attached as a
                    // success listener on the main executor. A failed or cancelled task therefore
                    // never reaches the view model through this path.
                    val lastLocation = fusedLocationClient.lastLocation
                    val resultHandler = LocationResultHandler(navigatorViewModel, 2)
                    val listener = SuccessListenerAdapter(6, resultHandler)
                    (lastLocation as TaskImpl).addOnSuccessListener(TaskThreads.main, listener)
                }
                // Returned whichever path ran, including when no permission is held.
                PauseOrDisposeResult()
            }
            // Starts the image cropper for the captured Uri when the input is true. A false input
            // does nothing.
            7 -> {
                val context = firstCapture as Context
                val cropLauncher = secondCapture as ActivityResultForwarder
                val uri = thirdCapture as Uri
                if (input as Boolean) {
                    // Sets up fresh crop options: guidelines shown on touch, an oval crop shape,
                    // centre-inside scaling and an exact resize of the output. Two size-related
                    // fields are both set to 1200, and the title comes from a string resource.
                    val options = CropImageOptions()
                    options.guidelines = CropImageView.Guidelines.ON_TOUCH
                    options.cropShape = CropImageView.CropShape.OVAL
                    options.u = true
                    options.scaleType = CropImageView.ScaleType.CENTER_INSIDE
                    options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_EXACT
                    options.T = 1200
                    options.U = 1200
                    options.N = context.getString(R.string.profile_options_cropper_edit_title)
                    options.j0 = false
                    // The cropped result is delivered through the forwarded launcher, not returned
                    // from this call.
                    cropLauncher.launch(CropContractOptions(uri, options))
                }
                Unit
            }
            // Clamps a horizontal pan offset with the image width, feeds the result to the pan
            // spring, then reports the spring's value to onPanChange with true.
            8 -> {
                val onPanChange = firstCapture as (Any?, Any?) -> Any?
                val curImagePanPosition = secondCapture as MutableStateHolder
                val panSpring = thirdCapture as r_2
                // The x coordinate and the width are stored in the upper 32 bits of the packed values
                val offsetX = Float.fromBits(((input as PackedOffset).packedValue shr 32).toInt())
                // The width comes from the current size held in curImagePanPosition, unpacked the
                // same way from its upper 32 bits.
                val width = Float.fromBits(((curImagePanPosition.value as PackedSize).packedValue shr 32).toInt())
                // Sets the spring from the clamped value first, so that the value read back by
                // panSpring.i() on the next line reflects this change.
                panSpring.j(FloatRanges.limit(offsetX, width))
                // Reports the spring's current value together with a true flag to the caller.
                onPanChange.invoke(panSpring.i(), true)
                Unit
            }
            // Handles recap screen events. Closing goes through the back handler, links and apps
            // open from the activity, and share events render bitmaps into view-model share state.
            // Every event type not listed throws NoWhenBranchMatchedException.
            9 -> {
                val backHandler = firstCapture as BackHandler
                val activity = secondCapture as Activity
                val viewModel = thirdCapture as WeltaZoViewModel
                // Share-file results are passed to a callback built around the view model. An app
                // that cannot be opened shows a message dialog built from two string resources
                // instead.
                when (val event = input as RecapEvent) {
                    CloseRecap -> backHandler.handleBack()
                    is ShareRecapContent ->
                        ShareHelper.shareFile(event.content, activity, event.receiverType, CallbackLambda(23, viewModel))
                    is OpenRecapLink -> ViewUtils.openLink(event.link, activity, event.label)
                    is OpenRecapApp -> {
                        // openApp returns false when no app can be opened. Only then is the no-app
                        // dialog shown, with a null third field on MessageDialogState.
                        if (!ViewUtils.openApp(activity, event.target)) {
                            val resourceProvider = viewModel.resourceProvider
                            val title = resourceProvider.context.getString(R.string.no_app_installed_title)
                            val description = resourceProvider.context.getString(R.string.no_app_installed_description)
                            viewModel.showMessage(MessageDialogState(title, description, null))
                        }
                    }
                    is ShareScorecard -> {
                        val scoringType = event.scoringType
                        val showDetails = event.showDetails
                        val player = event.player
                        val handler = event.scoringDataHandler
                        val showScoring = event.showScoring
                        // No full-scorecard image is made when the handler has no entries. In that
                        // case the full-scorecard row is left out of the share rows further down.
                        val fullScorecardBitmap: Bitmap? = if (handler.entries().isEmpty()) {
                            null
                        } else {
                            val scorecardModel = FullScorecardModel()
                            scorecardModel.populate(activity, handler, handler.holeData(), false, true, scoringType, showScoring)
                            // Inflates the share layout without a parent, so it is measured and
                            // laid out by hand below, not by a window.
                            val layout = LayoutInflater.from(activity).inflate(2131558635, null) as FrameLayout
                            handler.bindFullScorecard(scorecardModel, layout, false)
                            // Measures the layout before the header text is set. That first width
                            // then caps both header lines, so long titles wrap instead of widening
                            // the image.
                            val maxWidth = (ViewUtils.measure(layout).first as Number).toInt()
                            // Titles come from the event fields when the handler has event info,
                            // and from the scorecard's own title and subtitle otherwise.
                            val header = layout.findViewById<ScorecardShareHeaderLayout>(2131362289).binding
                            if (handler.hasEventInfo()) {
                                (header.titleView as AppCompatTextView).text = handler.eventTitle(activity)
                                (header.subtitleView as AppCompatTextView).text = handler.eventSubtitle(activity)
                            } else {
                                (header.titleView as AppCompatTextView).text = handler.title(activity)
                                (header.subtitleView as AppCompatTextView).text = handler.subtitle(activity)
                            }
                            (header.titleView as AppCompatTextView).maxWidth = maxWidth
                            (header.subtitleView as AppCompatTextView).maxWidth = maxWidth
                            // Binds the detail section according to showDetails before the final
                            // measure, so the measured size includes it.
                            handler.bindShareDetails(activity, layout, showDetails)
                            val scorecardView: View =
                                layout.findViewById<ScorecardDetailsFullScorecardLayout>(2131362617)
                            // A spec of size 0 in mode 0 is UNSPECIFIED, so the layout takes
                            // whatever width and height its content wants.
                            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                            layout.measure(measureSpec, measureSpec)
                            val measuredWidth = layout.measuredWidth
                            val measuredHeight = layout.measuredHeight
                            // Lays the view out at its measured size from the origin, which the
                            // bitmap capture needs.
                            layout.layout(0, 0, measuredWidth, measuredHeight)
                            // Wide layouts get extra height so the image reaches a 1.91:1 ratio
                            val extraHeight = (if (measuredWidth > measuredHeight) (measuredWidth / 1.91).toInt() else measuredHeight) -
                                measuredHeight
                            // For example, a 1910 by 600 layout has a target height of 1000, so
                            // the scorecard view grows by 400. A 1000 by 800 layout has a target
                            // of 523, which gives a negative value, and nothing changes. A layout
                            // at least as tall as it is wide gets 0.
                            if (extraHeight > 0) {
                                val width = scorecardView.layoutParams.width
                                val height = scorecardView.measuredHeight + extraHeight
                                scorecardView.layoutParams = FrameLayout.LayoutParams(width, height)
                                // After the scorecard view is given new height, the whole layout
                                // is measured and laid out again so the captured bitmap has the
                                // taller size.
                                layout.measure(measureSpec, measureSpec)
                                layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
                            }
                            // The captured bitmap becomes the value of the if expression and is
                            // stored as fullScorecardBitmap.
                            ViewUtils.captureBitmap(layout)
                        }
                        // The primary entry's card is built with the extras flag. It may be null,
                        // and then its row is skipped.
                        val primaryEntry = handler.primaryEntry()
                        val entryBitmap = handler.createEntryBitmap(
                            activity, primaryEntry, scoringType, event.showDetails, event.showScoring, event.includeExtras
                        )
                        // Collects optional rows: result cards for the other players, then a stats
                        // card, then a streak card.
                        val summaryBitmaps = ArrayList<ShareRow>()
                        // Only entries that are not the current user get a result card. Each one
                        // is labelled with a placement string that uses the scorecard's name
                        // format, and entries whose card is null are skipped.
                        handler.entries()
                            .filter { entry -> !entry.isCurrentUser() }
                            .forEach { entry ->
                                val playerResultCardBitmap = event.scoringDataHandler.createEntryBitmap(
                                    activity, entry, event.scoringType, event.showDetails, event.showScoring, event.includeExtras
                                )
                                if (playerResultCardBitmap != null) {
                                    val label = activity.getString(
                                        R.string.sharing_status_placement_in_scoring,
                                        entry.displayName(handler.scorecard().nameFormat())
                                    )
                                    summaryBitmaps.add(ShareRow(label, playerResultCardBitmap))
                                }
                            }
                        // Picks the first entry that is the current user and is not a guest.
                        val currentEntry = handler.entries().firstOrNull { it.isCurrentUser() && !it.isGuest() }
                        // The stats card needs that entry to be complete and a non-null player,
                        // and it is added only when rendering returns a bitmap.
                        if (currentEntry != null && currentEntry.isComplete() && player != null) {
                            val playerStatsBitmap = StatsCardView(activity).render(handler, player, showDetails)
                            if (playerStatsBitmap != null) {
                                summaryBitmaps.add(
                                    ShareRow(activity.getString(R.string.scorecard_summary_stats_title), playerStatsBitmap)
                                )
                            }
                        }
                        // A non-zero streak length and a non-null player add a card rendered by
                        // SummaryCardView under the streak label. That bitmap is added without a
                        // null check.
                        if (handler.scorecard().streakLength() != 0 && player != null) {
                            val summaryBitmap = SummaryCardView(activity).render(handler, player, showDetails)
                            summaryBitmaps.add(
                                ShareRow(activity.getString(R.string.optional_scoring_details_streak), summaryBitmap)
                            )
                        }
                        // Takes a snapshot of the collected rows before the final list is
                        // assembled.
                        val scorecardShareRowStates = summaryBitmaps.toList()
                        val context = viewModel.contextProvider.context
                        // Final order: full scorecard, then the primary entry card, then the
                        // optional rows in the order they were collected. The first two are
                        // labelled with strings from the view model's context.
                        val shareRows = ArrayList<ShareRow>()
                        if (fullScorecardBitmap != null) {
                            shareRows.add(ShareRow(context.getString(2131888566), fullScorecardBitmap))
                        }
                        if (entryBitmap != null) {
                            shareRows.add(ShareRow(context.getString(2131888567), entryBitmap))
                        }
                        shareRows.addAll(scorecardShareRowStates)
                        // Stores the rows and then calls updateState, so the new rows take effect
                        // only through that second call.
                        viewModel.shareRowsState = ShareRowsState(shareRows)
                        viewModel.updateState()
                    }
                    is ShareStatsCard -> {
                        // The stats card replaces the share image only when rendering gives a
                        // bitmap. A null result leaves the previous share state as it was.
                        val renderer = StatsCardView(activity)
                        val bitmap = renderer.render(event.scoringDataHandler, event.player, event.showDetails)
                        if (bitmap != null) {
                            viewModel.shareBitmap = bitmap
                            viewModel.shareImageState = ShareImageState(bitmap)
                            viewModel.updateState()
                        }
                    }
                    is ShareStreakCard -> {
                        // The streak card is rendered from the scorecard, a formatter built with
                        // the renderer's own context, the player and the streak. Its bitmap is
                        // stored with no null check.
                        val renderer = StreakCardView(activity)
                        val handler = event.scoringDataHandler
                        val player = event.player
                        val streak = event.streak
                        val scorecard = handler.scorecard()
                        val context = renderer.context
                        val bitmap = renderer.render(scorecard, handler.formatter(context), player, streak)
                        viewModel.shareBitmap = bitmap
                        viewModel.shareImageState = ShareImageState(bitmap)
                        viewModel.updateState()
                    }
                    is ShareSummaryCard -> {
                        // Same shape as the stats card, but the rendered bitmap is stored and
                        // published without a null check.
                        val renderer = SummaryCardView(activity)
                        val bitmap = renderer.render(event.scoringDataHandler, event.player, event.showDetails)
                        viewModel.shareBitmap = bitmap
                        viewModel.shareImageState = ShareImageState(bitmap)
                        viewModel.updateState()
                    }
                    // Confirms a sent report with a fixed English toast, not a string resource.
                    RecapReportSent -> Toast.makeText(activity, "Report sent", Toast.LENGTH_SHORT).show()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Handles sort-sheet events. Each one calls its selection callback with the event's
            // value, then calls onResetData, in that order.
            10 -> {
                val onSort = firstCapture as (Any?) -> Any?
                val onResetData = secondCapture as () -> Any?
                val onShowNameFilterSheet = thirdCapture as (Any?) -> Any?
                when (val event = input as SortSheetEvent) {
                    is SortSelected -> {
                        // The sort choice is applied before the data is reset, so the reset runs
                        // with the new sort already set.
                        onSort.invoke(event.value)
                        onResetData.invoke()
                    }
                    is FilterSelected -> {
                        // Both a selected filter and a cleared filter go to onShowNameFilterSheet,
                        // with the event's value, before the reset.
                        onShowNameFilterSheet.invoke(event.value)
                        onResetData.invoke()
                    }
                    is FilterCleared -> {
                        onShowNameFilterSheet.invoke(event.value)
                        onResetData.invoke()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Handles scoring screen events with the activity: navigation, links, snackbars,
            // toasts, the rendering of the map share card and sharing. Every event type not listed
            // throws NoWhenBranchMatchedException.
            11 -> {
                val backHandler = firstCapture as BackHandler
                val activity = secondCapture as Activity
                val scoringViewModel = thirdCapture as ScoringViewModel
                when (val event = input as ScoringEvent) {
                    CloseScoring -> backHandler.handleBack()
                    is OpenScoringLink -> ViewUtils.openLink(event.link, activity, event.label)
                    // Builds a two-line message: a title styled with the app typeface, a newline,
                    // then the first recalibration description. It is shown as a warning snackbar
                    // for 5000 ms.
                    ShowCalibrationHint -> {
                        val message = StyledTextBuilder()
                        val title = activity.getString(2131888513)
                        val typeface = ContextExt.appTypeface(activity)
                        message.appendStyled(title, CustomTypefaceSpan(typeface))
                        message.append("\n")
                        message.append(activity.getString(R.string.map_recalibration_first_bullet_point_description))
                        Snacky.builder().setActivity(activity).setText(message).setDuration(5_000).warning().show()
                    }
                    is ShowToast -> Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show()
                    is RenderMapShareCard -> {
                        // Inflates the map share card from the activity's inflater, fills every
                        // text field and the map image from the event, then captures it.
                        val layoutInflater = activity.layoutInflater
                        val binding = CardBinding.inflate(layoutInflater)
                        val mapImage = binding.mapImage as ImageView
                        mapImage.setImageBitmap(event.mapImage)
                        (binding.titleText as AppCompatTextView).text = event.title
                        (binding.subtitleText as AppCompatTextView).text = event.subtitle
                        (binding.primaryStatText as AppCompatTextView).text = event.primaryStat
                        (binding.secondaryStatText as AppCompatTextView).text = event.secondaryStat
                        (binding.courseNameText as AppCompatTextView).text = event.courseName
                        (binding.layoutNameText as AppCompatTextView).text = event.layoutName
                        // The capture runs only when the container view exists and gives a bitmap.
                        // Otherwise mapShareBitmap keeps its earlier value.
                        val container = binding.container as FrameLayout?
                        if (container != null) {
                            val bitmap = ViewUtils.captureBitmap(container)
                            if (bitmap != null) {
                                scoringViewModel.mapShareBitmap = bitmap
                            }
                        }
                    }
                    is ShareMapBitmap -> {
                        // Shares an already rendered bitmap straight away, titled with the
                        // map-share string.
                        val bitmap = event.bitmap
                        val title = activity.getString(R.string.scorecard_map_share_title)
                        ShareHelper.shareBitmap(bitmap, activity, title)
                    }
                    is ShareMap -> ShareHelper.shareFile(
                        event.content, activity, SharingReceiverType.SCORECARD_MAP, ScoringShareCallback(scoringViewModel, 1)
                    )
                    is ShowError -> {
                        // Uses the error's message as the snackbar text; that message may be null.
                        // The show call is skipped if error() returns null.
                        val message = event.error.message
                        Snacky.builder().setActivity(activity).setText(message).setDuration(5_000).error()?.show()
                    }
                    // Same two-line warning as the hint above, but with a different title resource
                    // and the second bullet description.
                    ShowCalibrationReminder -> {
                        val message = StyledTextBuilder()
                        val title = activity.getString(2131888511)
                        val typeface = ContextExt.appTypeface(activity)
                        message.appendStyled(title, CustomTypefaceSpan(typeface))
                        message.append("\n")
                        message.append(activity.getString(R.string.map_recalibration_second_bullet_point_description))
                        Snacky.builder().setActivity(activity).setText(message).setDuration(5_000).warning().show()
                    }
                    // The same fixed English toast as in the recap branch.
                    ScoringReportSent -> Toast.makeText(activity, "Report sent", Toast.LENGTH_SHORT).show()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Handles a chosen landing zone. Any zone other than BASKET first runs the balloon
            // action with 0. Every zone then sets the dismiss flag and reports the zone.
            12 -> {
                val balloon = firstCapture as IntAction
                val onLandingZoneSelected = thirdCapture as (Any?) -> Any?
                val shouldDismiss = secondCapture as MutableStateHolder
                val selectedLandingZone = input as ScorecardHoleThrow.LandingZone
                if (selectedLandingZone != ScorecardHoleThrow.LandingZone.BASKET) {
                    balloon.perform(0)
                }
                // The dismiss flag is set before the callback runs, so the callback already sees
                // the sheet marked for dismissal.
                shouldDismiss.value = true
                onLandingZoneSelected.invoke(selectedLandingZone)
                Unit
            }
            // Adds one keyed row per throw to the lazy list, in list order. Each row gets its
            // position and the whole state.
            13 -> {
                val throwListState = firstCapture as ThrowListState
                val onThrowClick = secondCapture as (Any?) -> Any?
                val onThrowEdit = thirdCapture as (Any?) -> Any?
                val scope = input as LazyListScope
                throwListState.throws.forEachIndexed { index, item ->
                    val throwItem = item as ThrowListItem
                    // The key is built from the throw id with a throw_ prefix. Unlike the other
                    // lists in this file, these rows pass a key and not null, and pass 2 as the
                    // last argument.
                    val key = KeyFormat.withPrefix(throwItem.id, "throw_")
                    // Each row receives both click and edit callbacks and its index, so the row
                    // content can act on its own throw.
                    LazyListScope.f(
                        scope, key,
                        ComposableLambdaImpl(
                            ThrowRowContent(throwItem, onThrowClick, onThrowEdit, index, throwListState),
                            484839207,
                            true
                        ),
                        2
                    )
                }
                Unit
            }
            // Adds one row per option in the selection state. Each row gets the score-change and
            // reset callbacks, and an empty option list adds nothing.
            14 -> {
                val doneButtonDetails = firstCapture as SelectionScreenState
                val onScoreChange = secondCapture as (Any?) -> Any?
                val onReset = thirdCapture as () -> Any?
                val content = input as LazyListScope
                for (selection in doneButtonDetails.options) {
                    LazyListScope.f(
                        content, null,
                        ComposableLambdaImpl(RowContent(selection, onScoreChange, onReset, 3), -937690770, true),
                        3
                    )
                }
                Unit
            }
            // Kinds 15 to 21 run a DAO call on the SqlConnection passed as input. The first slot
            // holds the SQL text or the DAO, and the others hold arguments, so the call's result
            // is returned unchanged.
            15 -> CourseDao_Impl.queryWithArgument(
                firstCapture as String, secondCapture as QueryArgument, thirdCapture as CourseDao_Impl, input as SqlConnection
            )
            // Same as the kind above, but it binds a list of values instead of a single argument.
            16 -> CourseDao_Impl.queryWithList(
                firstCapture as String, secondCapture as ArrayList<*>, thirdCapture as CourseDao_Impl, input as SqlConnection
            )
            17 -> CourseConditionsDao_Impl.queryWithList(
                firstCapture as String, secondCapture as List<*>, thirdCapture as CourseConditionsDao_Impl, input as SqlConnection
            )
            18 -> CourseLayoutDao_Impl.queryWithList(
                firstCapture as String, secondCapture as List<*>, thirdCapture as CourseLayoutDao_Impl, input as SqlConnection
            )
            // The scorecard DAO's list query, with the same slot layout as the course list query.
            19 -> ScorecardDao_Impl.queryWithList(
                firstCapture as String, secondCapture as ArrayList<*>, thirdCapture as ScorecardDao_Impl, input as SqlConnection
            )
            20 -> ScorecardDao_Impl.queryWithArgument(
                firstCapture as String, secondCapture as QueryArgument, thirdCapture as ScorecardDao_Impl, input as SqlConnection
            )
            // The DAO is in the first slot, followed by two sync statuses in the order the DAO
            // method takes them.
            21 -> ScorecardHoleDao_Impl.updateSyncStatus(
                firstCapture as ScorecardHoleDao_Impl,
                secondCapture as ScorecardHole.ScoreSyncStatus,
                thirdCapture as ScorecardHole.ScoreSyncStatus,
                input as SqlConnection
            )
            // Registers a resume and pause effect observer on the owner's lifecycle and returns a
            // disposable that holds the owner, the observer and a shared reference.
            22 -> {
                val owner = firstCapture as ScreenLifecycleOwner
                val effectScope = secondCapture as ResumePauseEffectScope
                val onEvent = thirdCapture as (Any?) -> Any?
                val observerRef = Ref.ObjectRef<Any?>()
                // Registers the observer and hands it to the returned disposable
                val eventObserver = EffectObserver(effectScope, observerRef, onEvent, 1)
                // The observer is added before the disposable is built, so events can reach it as
                // soon as this call returns. The empty ObjectRef is shared by both objects.
                owner.lifecycle.addObserver(eventObserver)
                // The final argument 1 matches the observer's variant. Kind 23 passes 2 to both
                // for the start and stop form.
                ObserverDisposable(owner, eventObserver, observerRef, 1)
            }
            // Same registration as kind 22, but it uses a start and stop effect scope and the
            // variant value 2 for both objects.
            23 -> {
                val owner = firstCapture as ScreenLifecycleOwner
                val effectScope = secondCapture as StartStopEffectScope
                val onEvent = thirdCapture as (Any?) -> Any?
                val observerRef = Ref.ObjectRef<Any?>()
                // Registers the observer and hands it to the returned disposable
                val eventObserver = EffectObserver(effectScope, observerRef, onEvent, 2)
                owner.lifecycle.addObserver(eventObserver)
                ObserverDisposable(owner, eventObserver, observerRef, 2)
            }
            // Handles a focus change on the event search field. Both callbacks can run on one
            // call: the list-state callback runs first, then the autocomplete switch.
            24 -> {
                val displayState = firstCapture as EventSearchScreenState.SearchState
                val onCurrentLocationClicked = secondCapture as () -> Any?
                val onSetDisplayState = thirdCapture as (Any?) -> Any?
                val hasFocus = input as Boolean
                // Runs whenever the captured state is LIST, whether focus was gained or lost.
                if (displayState == EventSearchScreenState.SearchState.LIST) {
                    onCurrentLocationClicked.invoke()
                }
                // Gaining focus switches the display to AUTOCOMPLETE. Losing focus leaves the
                // state unchanged.
                if (hasFocus) {
                    onSetDisplayState.invoke(EventSearchScreenState.SearchState.AUTOCOMPLETE)
                }
                Unit
            }
            // Adds a single row that wraps the captured animation scope, list state and transition
            // scope.
            25 -> {
                val withComposableEntryAnim = firstCapture as q
                val listState = secondCapture as ListScreenState
                val transitionScope = thirdCapture as TransitionScopeHolder
                val animVisScope = input as LazyListScope
                LazyListScope.f(
                    animVisScope, null,
                    ComposableLambdaImpl(RowContent(withComposableEntryAnim, listState, transitionScope, 10), -1980845374, true),
                    3
                )
                Unit
            }
            // Adds four items in a fixed order: a shared header, then the top, middle and bottom
            // sections. Each section gets the same animation scope, click callback and transition
            // scope.
            26 -> {
                val animationScope = firstCapture as q
                val onCourseNameClick = secondCapture as (Any?) -> Any?
                val transitionScope = thirdCapture as TransitionScopeHolder
                val listScope = input as LazyListScope
                // The header is a shared prebuilt composable, not a new lambda, so it takes no
                // captured values.
                LazyListScope.f(listScope, null, SectionSingletons.header, 3)
                LazyListScope.f(
                    listScope, null,
                    ComposableLambdaImpl(TopSectionContent(animationScope, onCourseNameClick, transitionScope), 29397238, true),
                    3
                )
                LazyListScope.f(
                    listScope, null,
                    ComposableLambdaImpl(MiddleSectionContent(animationScope, onCourseNameClick, transitionScope), 2120926775, true),
                    3
                )
                LazyListScope.f(
                    listScope, null,
                    ComposableLambdaImpl(BottomSectionContent(animationScope, onCourseNameClick, transitionScope), -82510984, true),
                    3
                )
                Unit
            }
            // Builds a navigation graph object from the three captures and applies it to the given
            // GraphBuilder at once. Its result is returned.
            27 -> RenteFenNavGraph(firstCapture, secondCapture, thirdCapture)(input as GraphBuilder)
            // The scorecard graph is built the same way: captures in, then applied to the builder.
            28 -> ScorecardNavGraph(firstCapture, secondCapture, thirdCapture)(input as GraphBuilder)
            else -> {
                // Builds the ratings list: an optional header, the skill and general rating
                // sections, then the rating history in one of four forms.
                val ratingsModel = firstCapture as RatingsScreenState
                val onSkillRatingClick = secondCapture as (Any?) -> Any?
                val onGeneralRatingClick = thirdCapture as (Any?) -> Any?
                val scope = input as LazyListScope
                // The header is added only when showHeader is true, so the skill section can be
                // the first item.
                if (ratingsModel.showHeader) {
                    LazyListScope.f(scope, null, RatingsItems.header, 3)
                }
                // Sections 0 and 1 use different callbacks: the skill rating click for the first
                // and the general rating click for the second.
                LazyListScope.f(
                    scope, null,
                    ComposableLambdaImpl(RatingsSectionContent(ratingsModel, onSkillRatingClick, 0), 494038382, true),
                    3
                )
                LazyListScope.f(
                    scope, null,
                    ComposableLambdaImpl(RatingsSectionContent(ratingsModel, onGeneralRatingClick, 1), 1254824229, true),
                    3
                )
                val history = ratingsModel.history
                // Loaded history adds one row per entry in order. Each row gets its index, the
                // number 3, the entry and the whole state.
                if (history is RatingHistoryLoaded) {
                    history.entries.forEachIndexed { index, entry ->
                        LazyListScope.f(
                            scope, null,
                            ComposableLambdaImpl(
                                RatingRowContent(index, 3, entry as RatingEntry, ratingsModel), 1480971409, true
                            ),
                            3
                        )
                    }
                } else if (history == RatingHistoryStatus.Loading) {
                    // Loading, Empty and Unavailable each add one shared placeholder item in place
                    // of the rows.
                    LazyListScope.f(scope, null, RatingsItems.loading, 3)
                } else if (history == RatingHistoryStatus.Empty) {
                    LazyListScope.f(scope, null, RatingsItems.empty, 3)
                } else {
                    // Any history value other than the four handled here throws
                    // NoWhenBranchMatchedException, and nothing is added after the two sections.
                    if (history != RatingHistoryStatus.Unavailable) {
                        throw NoWhenBranchMatchedException()
                    }
                    LazyListScope.f(scope, null, RatingsItems.unavailable, 3)
                }
                Unit
            }
        }
    }
}
