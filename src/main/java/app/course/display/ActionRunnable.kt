/*
 * Bundles many small click and setup actions into one callback type. Each ActionRunnable stores a
 * numeric kind and two untyped values. invoke() switches on the kind and casts the values to the
 * types that kind expects. It then either passes a field of a row state to a callback or builds
 * and returns a value. Callers must pair each kind with matching arguments, because a mismatch
 * only fails with ClassCastException when invoke runs, not at construction. Kinds 3, 13 and 24
 * return a built object, and every other kind runs for its side effect and returns Unit.
 */
package app.course.display

import ui.compose.ActivityResultForwarder
import android.content.Intent
import app.chart.cartesian.ChartDefaults
import app.chart.cartesian.ChartDimensionProvider
import app.ui.chart.ChartZoomState
import app.ui.state.PlayerRowState
import app.ui.state.RemovePlayerRowState
import app.ui.state.SelectPlayerEventRowState
import app.ui.state.SelectPlayerRowState
import app.ui.helpers.UiUtils
import colors.BackgroundShape
import colors.ColorValue
import com.fenvilin.android.analytics.braze.BrazeManagerImpl
import com.fenvilin.android.data.label.RoundLabel
import com.fenvilin.android.data.photo.PhotoDetails
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsViewModel
import com.fenvilin.android.ui.course.search.Distance
import com.fenvilin.android.ui.course.search.Sort
import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheetViewModel
import app.community.CommunityConnection
import coursebanner.CourseBannerState
import coursefilter.CourseFilterState
import app.course.search.CourseRowState
import ui.buttons.CourseSearchFilterButtonState
import app.screens.state.CourseTrafficBarChartState
import app.screens.state.SelectedCourseTrafficBarInfoState
import descriptors.DescriptorKinds
import dropdown.DropdownState
import encoders.EncoderBlock
import encoders.EncoderSource
import app.encoding.AbstractValueEncoder
import app.analytics.DismissMapMyRoundSheet
import functions.ActionCallback
import functions.ComposableFunction3
import functions.TwoArgAction
import functions.ValueCallback
import geo.ComposeUtils
import glow.GlowState
import vellatec.HoleNoteRowState
import labels.LabelSelectionState
import course.layout.state.ExpandedLayoutDetailsState
import course.layout.state.SimplifiedLayoutDetailsState
import leaderboard.ui.SelectLeaderboardRowState
import app.onboarding.selection.OnboardingSelectionRowState
import runtimestate.MutableStateHolder
import app.ui.dialogs.ScorecardShareRowState
import app.compose.screens.AppUtils
import typeinfo.TypeInfo
import typekeys.TypeKey
import app.profile.YearInfo

// Runs one of several bound actions, selected by kind, on the two captured values.
class ActionRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : ActionCallback {
    /**
     * Fixes the kind at 12 and stores the row as first and the action as second, the reverse of
     * the parameter order, because the kind-12 branch reads them that way.
     */
    constructor(action: ComposableFunction3, row: SelectLeaderboardRowState) : this(12, row, action)

    /**
     * Returns the object built by kinds 3, 13 and 24, while all other branches fall through to the
     * final Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val row = first as FeedScorecardListItemState
                val action = second as ComposableFunction3
                // A null track yields no map data, which stops the callback below from running.
                val track = row.photoScrollingListState.track
                // Coordinates are scaled by 1e5 and delta-encoded into a polyline string.
                val mapData: String? = if (track != null) {
                    val polyline = StringBuffer()
                    val trackList = track.locationTrack
                    // Starting from zero makes the first point's deltas equal to its full scaled
                    // coordinates, and later points store only the change. For example, 37.12345
                    // rounds to 3712345 and is written whole, then 37.12350 gives 3712350 and is
                    // written as a delta of 5.
                    var previousLat = 0L
                    var previousLng = 0L
                    for (point in trackList) {
                        val lat = Math.round(point.latitude * 100000.0)
                        val lng = Math.round(point.longitude * 100000.0)
                        val latDelta = lat - previousLat
                        ComposeUtils.appendEncodedValue(polyline, latDelta)
                        val lngDelta = lng - previousLng
                        ComposeUtils.appendEncodedValue(polyline, lngDelta)
                        // Updating the previous values only after both deltas are written keeps
                        // every delta relative to the point just before it.
                        previousLat = lat
                        previousLng = lng
                    }
                    polyline.toString()
                } else {
                    null
                }
                val courseName = row.courseName
                // Stays null unless the course info is a RealCourseNameState, so the callback can
                // receive a null layout name.
                val layoutName = (row.courseInfoState as? RealCourseNameState)?.layoutName
                // Needs both the map data and the course name, and nothing is invoked if either is
                // missing.
                if (mapData != null && courseName != null) {
                    action.invoke(mapData, courseName, layoutName)
                }
            }
            1 -> {
                val action = first as ValueCallback
                val row = second as PendingCallback
                action.invoke(row.value)
            }
            2 -> {
                val row = first as CourseBannerState
                val action = second as ValueCallback
                // The banner's click action is passed on only when it is set.
                val action2 = row.clickAction
                if (action2 != null) {
                    action.invoke(action2)
                }
            }
            // Returns a new zoom state that pairs the two dimension providers with the zero-start
            // default model.
            3 -> return ChartZoomState(
                first as ChartDimensionProvider,
                ChartDefaults.zeroStartModel,
                second as ChartDimensionProvider,
                0.0f,
                false
            )
            4 -> {
                val forwarder = first as ActivityResultForwarder
                forwarder.onActivityResult(second as Intent)
            }
            5 -> {
                val action = first as ValueCallback
                val row = second as ExpandedLayoutDetailsState
                action.invoke(row.layoutId)
            }
            6 -> {
                val action = first as TwoArgAction
                val row = second as SimplifiedLayoutDetailsState
                action.invoke(row.courseId, row.layoutId)
            }
            7 -> {
                val vm = first as CommunityConnectionsViewModel
                // Only the connection's id reaches the view model.
                vm.clearConnectionLoader((second as CommunityConnection).id)
            }
            8 -> {
                val action = first as ValueCallback
                val row = second as CourseFilterState
                action.invoke(row.filter)
            }
            9 -> {
                val action = first as ValueCallback
                val row = second as CourseRowState
                action.invoke(row.courseId)
            }
            10 -> {
                val action = first as ValueCallback
                action.invoke(second as Distance)
            }
            11 -> {
                val action = first as ValueCallback
                action.invoke(second as Sort)
            }
            12 -> {
                val action = second as ComposableFunction3
                val row = first as SelectLeaderboardRowState
                action.invoke(row.title, row.courseId, row.courseLayoutId)
            }
            // Returns a one-element list that holds the key and the type info as a Pair.
            13 -> return UiUtils.listOfSingle(Pair(first as TypeKey, second as TypeInfo))
            14 -> {
                val action = first as ValueCallback
                val row = second as CourseSearchFilterButtonState
                // The filter button's source must be non-null here, because the !! throws
                // otherwise.
                action.invoke(row.source!!)
            }
            15 -> {
                val action = first as ValueCallback
                val row = second as DropdownState
                action.invoke(row.selectedItem)
            }
            16 -> {
                val row = first as CourseTrafficBarChartState
                val state = second as MutableStateHolder
                // The holder's current value is read back as the selected-bar type so that it can
                // be compared with the row's selection.
                val currentState = state.value as SelectedCourseTrafficBarInfoState?
                val newState = row.selectedCourseTrafficBarInfoState
                // Writing only when the row has a selection that differs from the held one means a
                // null selection never clears the state and an equal value is never rewritten.
                if (currentState != newState && newState != null) {
                    state.value = newState
                }
            }
            17 -> {
                val action = first as ValueCallback
                val row = second as HoleNoteRowState
                action.invoke(row.holeIndex)
            }
            18 -> {
                val action = first as ValueCallback
                val glowBg = second as GlowState
                // The glow's color state is unwrapped and converted to an ARGB int before the
                // callback receives it.
                val color = (glowBg.colorState.value as ColorValue).value
                action.invoke(BackgroundShape.toArgbInt(color))
            }
            19 -> {
                val action = first as ValueCallback
                val row = second as YearInfo
                action.invoke(row.year)
            }
            20 -> {
                val action = first as ValueCallback
                val row = second as ScorecardShareRowState
                action.invoke(row.bitmap)
            }
            21 -> {
                val action = first as ValueCallback
                val state = second as LabelSelectionState
                // Only selected items pass, so with none selected the callback receives an empty
                // list. Each selected item's click key must be a RoundLabel, or the cast throws.
                val selectedItems = state.items.filter { it.isSelected }
                val result = selectedItems.map { it.onClickKey as RoundLabel }
                action.invoke(result)
            }
            22 -> {
                val action = first as ValueCallback
                val row = second as OnboardingSelectionRowState
                action.invoke(row.key)
            }
            23 -> {
                val vm = first as MapMyRoundBottomSheetViewModel
                val action = second as ActionCallback
                // Records the location-permission flag as a user attribute and tracks the dismiss
                // event before running the passed callback, so both analytics calls happen first.
                // The manager must be a BrazeManagerImpl for the cast to succeed.
                val braze = vm.brazeManager as BrazeManagerImpl
                braze.setUserAttribute(vm.hasLocationPermission, "map_my_rounds_opt_in")
                AppUtils.trackEventWithoutProperties(vm.contextWrapper, DismissMapMyRoundSheet.instance)
                action.invoke()
            }
            24 -> {
                // Returns a structured descriptor named by the first value, with an empty array
                // argument, whose contents come from an EncoderBlock built over the second value.
                return AbstractValueEncoder.buildStructuredDescriptor(
                    first as String,
                    DescriptorKinds.structured,
                    arrayOf(),
                    EncoderBlock(second as EncoderSource, 0)
                )
            }
            25 -> {
                val action = first as ValueCallback
                val row = second as PhotoDetails
                action.invoke(row.getUri())
            }
            26 -> {
                val action = first as ValueCallback
                val row = second as PlayerRowState
                action.invoke(row.playerId)
            }
            27 -> {
                val action = first as ValueCallback
                val row = second as RemovePlayerRowState
                action.invoke(row.entryParseId)
            }
            28 -> {
                val action = first as ValueCallback
                val row = second as SelectPlayerEventRowState
                action.invoke(row.playerId)
            }
            else -> {
                val action = first as ValueCallback
                val row = second as SelectPlayerRowState
                action.invoke(row.playerId)
            }
        }
        return Unit
    }
}
