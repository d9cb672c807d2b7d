/*
 * Loads one scorecard hole together with its course layout and the matching course hole's path
 * configurations, then publishes the state of a screen for choosing the tee and target that the
 * hole is played from. The init block fills the lateinit fields on the IO dispatcher and publishes
 * the first state on the main thread. updateScreenState rebuilds the whole screen from the current
 * layout hole each time, and adds whatever bottom sheet showTeeSelection or showTargetSelection
 * left in pendingBottomNavState. onSelectionDismissed clears that sheet. updateScorecardLayoutHole
 * stores a chosen path, reloads the hole and sets didChooseTarget so that the next dismissal sends
 * one analytics event.
 */
package com.fenvilin.android.screens.course.positions

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import api.ScorecardsApi
import app.eventscore.ObdeNexSelectionBottomSheetState
import com.fenvilin.android.R
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.hole.CourseHoleDataWrapper
import com.fenvilin.android.data.course.hole.CourseHoleRepository
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDataWrapper
import com.fenvilin.android.data.course.tee.type.TeeType
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleRepository
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.ui.scorecard.positions.ObdeNexSelectionRowState.Type
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import formatting.formatToDistances
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import course.labels.LabelProvider
import app.dialog2.OkayDialogState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import app.selnovia.PathModel
import app.selnovia.TargetMarkerModel
import app.selnovia.TeeMarkerModel
import app.selnovia.ObdeNexSelectionMapState
import com.fenvilin.android.ui.scorecard.positions.ObdeNexSelectionRowState
import app.obdenex.ObdeNexSelectionScreenState

/**
 * The public methods read lateinit fields that only the init coroutine assigns, so calling them
 * before the first ContentState is emitted throws UninitializedPropertyAccessException.
 */
class ObdeNexSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val scorecardLayoutHoleRepository: ScorecardLayoutHoleRepository,
    private val scorecardRepository: ScorecardRepository,
    private val scorecardEntryRepository: ScorecardEntryRepository,
    private val courseHoleRepository: CourseHoleRepository,
    private val scorecardsApi: ScorecardsApi,
    private val dataStoreRepository: DataStoreRepository,
    private val resourceWrapper: LabelProvider,
    private val mixpanelAnalytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Holds ScreenState.Loading until both a tee and a target are known, and a ContentState after
     * that; it is assigned only on the main thread.
     */
    val screenState = MutableLiveData<ScreenState>()
    val events = MutableLiveData<Any>()
    /**
     * The typed route is decoded from the navigation arguments held in the saved state, and it
     * supplies the scorecard, course, layout, hole index and course hole ids used below.
     */
    private val navRoute: ComposeScreens.Scorecard.ObdeNexSelection =
        checkNotNull(savedStateHandle.toRoute<ComposeScreens.Scorecard.ObdeNexSelection>())

    /**
     * Replaced by updateScorecardLayoutHole after each stored selection, so the tee and target
     * getters below always reflect the last value read back from the repository.
     */
    private lateinit var scorecardLayoutHoleDataWrapper: ScorecardLayoutHoleDataWrapper
    private lateinit var courseHoleDataWrapper: CourseHoleDataWrapper
    private lateinit var courseLayoutDataWrapper: CourseLayoutDataWrapper
    private lateinit var course: Course
    private lateinit var scorecard: Scorecard
    /**
     * Read once in init and passed to every formatToDistances call, so a change to the unit
     * setting shows only after the screen is reloaded.
     */
    private var useMetricUnits: Boolean = false
    /**
     * Passed to resourceWrapper.obdeNexLabel with a position's labels whenever a tee name is
     * built; it is nullable and is forwarded unchanged.
     */
    private var teeNameFormat: String? = null
    private var targetNameFormat: String? = null

    /**
     * Set to true after any stored path update, whether it came from the tee list or the target
     * list, and reset when the sheet is dismissed, so each update is tracked at most once.
     */
    private var didChooseTarget = false
    /**
     * Forwarded as forcedTargetChangeDialogState on every rebuild of the screen state.
     */
    private var previewData: OkayDialogState? = null

    /**
     * Both getters are computed on each access, so they follow any replacement of
     * scorecardLayoutHoleDataWrapper; a null result keeps the screen in Loading.
     */
    private val targetPositionWrapper get() = scorecardLayoutHoleDataWrapper.targetPositionWrapper
    private val teePositionWrapper get() = scorecardLayoutHoleDataWrapper.teePositionWrapper

    private var lastTeeLabel: String? = null
    private var lastTargetLabel: String? = null

    /**
     * Non-null while a tee or target list is open; updateScreenState copies it into the screen
     * state on every rebuild.
     */
    private var pendingBottomNavState: ObdeNexSelectionBottomSheetState? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first emission of the scorecard flow is used, so later changes to the
            // scorecard do not reach this screen; a null scorecard throws IllegalStateException.
            val scorecardWrapper = checkNotNull(scorecardRepository.getScorecardFlow(navRoute.scorecardId).first())
            scorecard = scorecardWrapper.scorecard

            useMetricUnits = dataStoreRepository.getShouldUseMetricSystem()

            // A scorecard without a course layout fails loading with IllegalStateException.
            courseLayoutDataWrapper = checkNotNull(scorecardWrapper.courseLayoutDataWrapper)
            // The course is reached through the layout's course wrapper, and a missing course also
            // fails loading with IllegalStateException.
            course = checkNotNull(courseLayoutDataWrapper.courseDataWrapper?.course)

            // first throws NoSuchElementException when no scorecard hole has the route's hole
            // index, and the same applies to the course hole lookup on the next line.
            scorecardLayoutHoleDataWrapper = scorecardWrapper.holes.first { it.scorecardLayoutHole.fetchHoleIndex() == navRoute.holeIndex }
            courseHoleDataWrapper = courseLayoutDataWrapper.courseHoleDataWrappers.first { it.courseHole.id == navRoute.courseHoleId }

            // LiveData.value may only be set on the main thread, so the first state is published
            // after switching away from IO.
            withContext(Dispatchers.Main) {
                updateScreenState()
            }
        }
    }

    /**
     * Returns the first path whose tee and target layout keys both equal the given keys. Null keys
     * match paths that lack that position, and the result is null when nothing matches.
     */
    private fun findPathConfiguration(teeLayoutKey: String?, targetLayoutKey: String?): CoursePathConfigurationDataWrapper? {
        return courseHoleDataWrapper.pathConfigurations
            .firstOrNull { pathConfigDataWrapper ->
                pathConfigDataWrapper.teePositionDataWrapper?.teePosition?.layoutKey == teeLayoutKey && pathConfigDataWrapper.targetPositionDataWrapper?.targetPosition?.layoutKey == targetLayoutKey
            }
    }

    /**
     * Both branches behave the same: if a path was stored since the last dismissal, one analytics
     * event is sent on IO and the flag is cleared. The open sheet is then removed and the screen
     * is rebuilt without it.
     */
    fun onSelectionDismissed(type: Type) {
        when (type) {
            Type.TEE -> {
                if (didChooseTarget) {
                    viewModelScope.launch(Dispatchers.IO) {
                        trackPositionUpdated()
                    }

                    didChooseTarget = false
                }
            }

            Type.TARGET -> {
                if (didChooseTarget) {
                    MainScope().launch(Dispatchers.IO) {
                        trackPositionUpdated()
                    }

                    didChooseTarget = false
                }
            }
        }

        pendingBottomNavState = null
        updateScreenState()
    }

    /**
     * Reads course, scorecard and the current layout hole, so it must run after init has assigned
     * them. "Is In Progress" is the negation of the scorecard's finished flag.
     */
    private fun trackPositionUpdated() {
        mixpanelAnalytics.track(
            "ObdeNex Position Updated",
            "Course Name" to course.name,
            "Course Id" to course.courseId,
            "Scorecard Id" to scorecard.id,
            "Scorecard Layout Hole Id" to scorecardLayoutHoleDataWrapper.scorecardLayoutHole.getId(),
            "Is In Progress" to !scorecard.isFinished,
        )
    }

    /**
     * Builds one row per target layout key that can be reached from any path. A row is enabled
     * only when its path starts at the current tee, and it is selected when its target is the
     * current one.
     */
    fun showTargetSelection() {
        val rows = mutableMapOf<String?, ObdeNexSelectionRowState>()
        // The double-bang operators throw if the hole has no tee or target yet, which can only
        // happen while the screen is still in Loading.
        val currentTeeWrapper = teePositionWrapper!!
        val currentTargetWrapper = targetPositionWrapper!!

        // Group the paths by target label to find labels that stand for more than one target position
        val labelToCount = mutableMapOf<String, MutableList<CoursePathConfigurationDataWrapper>>()
        // Each path is grouped under its displayed target label, including paths without a target,
        // whose labels come from a null label list.
        for (pathConfig in courseHoleDataWrapper.pathConfigurations) {
            val availableTargets = pathConfig.targetPositionDataWrapper?.labels
            val targetLabel = resourceWrapper.obdeNexLabel(targetNameFormat, availableTargets)
            labelToCount.getOrPut(targetLabel) { mutableListOf() }.add(pathConfig)
        }

        // Becomes true if any label group holds paths to different target keys. For example, two
        // targets with keys k1 and k2 that are both shown as "A" set it to true. The break only
        // leaves the inner loop.
        var multiplePathsForAtLeastOneTarget = false
        for (pathConfigs in labelToCount.values) {
            val firstTarget = pathConfigs.first().targetPositionDataWrapper?.targetPosition?.layoutKey
            for (pathConfig in pathConfigs) {
                if (pathConfig.targetPositionDataWrapper?.targetPosition?.layoutKey != firstTarget) {
                    multiplePathsForAtLeastOneTarget = true
                    break
                }
            }
        }

        // Paths that lack a tee or a target produce no row.
        for (pathConfigDataWrapper in courseHoleDataWrapper.pathConfigurations) {
            val teePositionWrapper = pathConfigDataWrapper.teePositionDataWrapper ?: continue
            val targetPositionWrapper = pathConfigDataWrapper.targetPositionDataWrapper ?: continue

            val hasSameTeeAsHole = teePositionWrapper.teePosition.layoutKey == currentTeeWrapper.teePosition.layoutKey
            val hasSameTargetAsHole = currentTargetWrapper.targetPosition.layoutKey == targetPositionWrapper.targetPosition.layoutKey
            // The description shows the target type name, or the default label when there is none,
            // only for paths from the current tee. Rows reached from another tee get the other-tee
            // label instead.
            val label = if (hasSameTeeAsHole) {
                targetPositionWrapper.targetTypeAndBasketModelDataWrapper?.targetType?.name ?: resourceWrapper.defaultTargetTypeLabel
            } else {
                resourceWrapper.otherTeeLabel
            }

            // Rows are keyed by target layout key, so several paths to the same target compete for
            // a single row.
            val existingRow = rows[targetPositionWrapper.targetPosition.layoutKey]
            val hasLabel = existingRow != null
            val shouldOverwriteWithSelected = existingRow != null && !existingRow.isSelected && hasSameTargetAsHole
            val shouldOverwriteWithEnabled = existingRow != null && !existingRow.isEnabled && hasSameTeeAsHole

            // A later path replaces an existing row when it can make the row enabled. For example,
            // if target B is first reached from tee T2, it gets a disabled row with the other-tee
            // label, and a later path from the current tee T1 replaces it with an enabled row.
            if (!hasLabel || shouldOverwriteWithSelected || shouldOverwriteWithEnabled) {
                val targetLabel = resourceWrapper.obdeNexLabel(targetNameFormat, targetPositionWrapper.labels)
                val context = resourceWrapper.context

                // The layout's copy of this hole links to the layout hole by the first part of its id
                val holeIndex = courseHoleDataWrapper.courseHole.holeIndex
                // The hole with the same hole index inside the layout is looked up so that its id
                // can be matched to a layout hole by name.
                val layoutCourseHole = courseLayoutDataWrapper.courseHoleDataWrappers
                    .firstOrNull { it.courseHole.holeIndex == holeIndex }
                // For example, an id of "7|x" gives the key "7", which must equal the layout
                // hole's name. If any lookup fails, layoutHole is null and this path adds no row.
                val holeKey = layoutCourseHole?.courseHole?.id?.split("|")?.firstOrNull()
                val layoutHole = courseLayoutDataWrapper.courseLayoutHoleDataWrappers
                    .firstOrNull { it.courseLayoutHole.name == holeKey }
                    ?.courseLayoutHole
                val pathConfigurationId = pathConfigDataWrapper.coursePathConfiguration.id

                if (layoutHole != null) {
                    // The layout hole's par is used only when its path configuration id equals
                    // this path's id. Otherwise the path's own par is shown.
                    rows[targetPositionWrapper.targetPosition.layoutKey] = ObdeNexSelectionRowState(
                        label = targetLabel,
                        description = label,
                        par = resourceWrapper.getParLabel(
                            if (layoutHole.pathConfigurationId == pathConfigurationId) layoutHole.par else pathConfigDataWrapper.coursePathConfiguration.par,
                        ),
                        distance = pathConfigDataWrapper.coursePathConfiguration.distance.formatToDistances(context, true, useMetricUnits),
                        shortId = targetPositionWrapper.targetPosition.layoutKey.orEmpty(),
                        isSelected = hasSameTargetAsHole,
                        type = Type.TARGET,
                        isEnabled = hasSameTeeAsHole,
                        holeAndLabel = targetLabel + ": " + context.getString(
                            R.string.screen_tee_target_selection_target_row_simple_id,
                            pathConfigDataWrapper.coursePathConfiguration.name,
                        ),
                        showHoleLabel = multiplePathsForAtLeastOneTarget,
                    )
                }
            }
        }

        // Rows keep the order in which their target keys were first inserted; the sheet is shown
        // only after the next updateScreenState call.
        pendingBottomNavState = ObdeNexSelectionBottomSheetState(
            type = Type.TARGET,
            headerStringRes = R.string.screen_tee_target_selection_target_bottom_nav_title,
            descriptionStringRes = R.string.screen_tee_target_selection_target_bottom_nav_fab,
            rowStates = rows.values.toList(),
        )

        updateScreenState()
    }

    /**
     * Builds one row per selectable tee layout key. Each row shows the par and distance of one
     * path from that tee, and the row for the current tee is marked selected.
     */
    fun showTeeSelection() {
        // Rows are keyed by tee layout key, so later paths from the same tee either are skipped or
        // replace the row.
        val rows = mutableMapOf<String?, ObdeNexSelectionRowState>()
        val currentTeeWrapper = teePositionWrapper!!
        val currentTargetWrapper = targetPositionWrapper!!

        for (pathConfigDataWrapper in courseHoleDataWrapper.pathConfigurations) {
            val teePositionWrapper = pathConfigDataWrapper.teePositionDataWrapper ?: continue
            val targetPositionWrapper = pathConfigDataWrapper.targetPositionDataWrapper ?: continue

            // Tees that cannot be selected never appear in the list.
            if (!teePositionWrapper.teePosition.isSelectable) continue

            // Skip this row if we already have a row for this tee, unless this path leads to the current target
            if (rows.containsKey(teePositionWrapper.teePosition.layoutKey) && targetPositionWrapper.targetPosition.layoutKey != currentTargetWrapper.targetPosition.layoutKey) continue

            // When several paths start at this tee, the row keeps the first one, unless a later
            // path leads to the current target. In that case the later path's par and distance
            // replace the row, so they describe the path to the current target.
            val layoutKey = teePositionWrapper.teePosition.layoutKey
            val configuration = pathConfigDataWrapper.coursePathConfiguration
            val teeLabel = resourceWrapper.obdeNexLabel(teeNameFormat, teePositionWrapper.labels)
            val context = resourceWrapper.context
            val teeType = teePositionWrapper.teeType?.type
            // A tee without a type gets an empty description; the when covers every listed tee
            // type, each mapped to its own string.
            val teeTypeText = if (teeType != null) {
                context.getString(
                    when (teeType) {
                        TeeType.CourseTeeType.CONCRETE -> R.string.tee_type_concrete
                        TeeType.CourseTeeType.BRICK_PAVERS -> R.string.tee_type_brick_pavers
                        TeeType.CourseTeeType.ASPHALT -> R.string.tee_type_asphalt
                        TeeType.CourseTeeType.DIRT -> R.string.tee_type_dirt
                        TeeType.CourseTeeType.GRASS -> R.string.tee_type_grass
                        TeeType.CourseTeeType.GRAVEL -> R.string.tee_type_gravel
                        TeeType.CourseTeeType.OUTDOOR_CARPET -> R.string.tee_type_outdoor_carpet
                        TeeType.CourseTeeType.TURF -> R.string.tee_type_turf
                        TeeType.CourseTeeType.RUBBER_MAT -> R.string.tee_type_rubber_mat
                        TeeType.CourseTeeType.WOOD -> R.string.tee_type_wood
                        TeeType.CourseTeeType.OTHER -> R.string.tee_type_other
                    },
                )
            } else {
                ""
            }
            // isEnabled is always true here, because every tee remaining after the selectable
            // check can be chosen.
            rows[layoutKey] = ObdeNexSelectionRowState(
                label = teeLabel,
                description = teeTypeText,
                par = resourceWrapper.getParLabel(configuration.par),
                distance = configuration.distance.formatToDistances(context, true, useMetricUnits),
                shortId = teePositionWrapper.teePosition.layoutKey.orEmpty(),
                isSelected = currentTeeWrapper.teePosition.layoutKey == teePositionWrapper.teePosition.layoutKey,
                type = Type.TEE,
                isEnabled = true,
                holeAndLabel = null,
                showHoleLabel = false,
            )
        }

        // Rows are sorted by label with String.compareTo, which compares character by character,
        // so "10" sorts before "2".
        pendingBottomNavState = ObdeNexSelectionBottomSheetState(
            type = Type.TEE,
            headerStringRes = R.string.screen_tee_target_selection_tee_bottom_nav_title,
            descriptionStringRes = R.string.screen_tee_target_selection_tee_bottom_nav_fab,
            rowStates = rows.values.sortedWith { a, b -> a.label.compareTo(b.label) },
        )

        updateScreenState()
    }

    /**
     * Rebuilds the whole screen from the current hole, its path configurations and
     * pendingBottomNavState; nothing is updated in place.
     */
    private fun updateScreenState() {
        val target = targetPositionWrapper
        // Stays Loading whenever the hole has no target or no tee, so callers never see a partial
        // ContentState.
        var screenData: ScreenState = ScreenState.Loading
        if (target != null) {
            val targetLocation = target.targetPosition.location
            val tee = teePositionWrapper
            if (tee != null) {
                val teeLocation = tee.teePosition.location
                // Combines the hole's par label and its distance with a bullet separator; a
                // missing distance is formatted as 0.0.
                val parAndDistance = resourceWrapper.getParLabel(scorecardLayoutHoleDataWrapper.scorecardLayoutHole.fetchHolePar()) +
                    " \u2022 " +
                    (scorecardLayoutHoleDataWrapper.scorecardLayoutHole.getDistance() ?: 0.0).formatToDistances(resourceWrapper.context, true, useMetricUnits)
                val teeLabel = resourceWrapper.context.getString(
                    R.string.screen_tee_target_selection_tee_marker,
                    resourceWrapper.obdeNexLabel(teeNameFormat, tee.labels),
                )
                val targetLabel = resourceWrapper.context.getString(
                    R.string.screen_tee_target_selection_target_marker,
                    resourceWrapper.obdeNexLabel(targetNameFormat, target.labels),
                )
                // distinctBy counts paths without a tee as one more key, so a single tee plus a
                // path without a tee still enables the tee button. The target check on the next
                // line works the same way.
                val hasMultipleTees = courseHoleDataWrapper.pathConfigurations.distinctBy { it.teePositionDataWrapper?.teePosition?.layoutKey }.size > 1
                val hasMultipleTargets = courseHoleDataWrapper.pathConfigurations.distinctBy { it.targetPositionDataWrapper?.targetPosition?.layoutKey }.size > 1

                // The active tee marker points toward the first dogleg stored on the scorecard
                // hole, or toward the target when the hole has no doglegs.
                val teeMarkerModel = TeeMarkerModel(
                    latLng = teeLocation,
                    bearing = bearingTowards(teeLocation, targetLocation, scorecardLayoutHoleDataWrapper.scorecardLayoutHole.getDoglegs()),
                    label = resourceWrapper.obdeNexLabel(teeNameFormat, tee.labels),
                )
                val targetMarkerModel = TargetMarkerModel(
                    latLng = targetLocation,
                    label = resourceWrapper.obdeNexLabel(targetNameFormat, target.labels),
                )

                // One marker per other selectable tee, preferring the path that leads to the current target
                val otherTeesByLayoutKey = mutableMapOf<String?, TeeMarkerModel>()
                for (pathConfig in courseHoleDataWrapper.pathConfigurations) {
                    val otherTee = pathConfig.teePositionDataWrapper
                    if (otherTee == null || !otherTee.teePosition.isSelectable) continue
                    val otherTeeLocation = otherTee.teePosition.location
                    val otherTarget = pathConfig.targetPositionDataWrapper ?: continue
                    val otherTargetLocation = otherTarget.targetPosition.location
                    // The current tee is left out because it already has its own active marker.
                    val isSelected = tee.teePosition.layoutKey == otherTee.teePosition.layoutKey
                    val hasMarker = otherTeesByLayoutKey.containsKey(otherTee.teePosition.layoutKey)
                    val leadsToCurrentTarget = otherTarget.targetPosition.layoutKey == target.targetPosition.layoutKey
                    // The first path from each tee creates its marker, and a later path to the
                    // current target replaces it, so the marker's bearing follows the path to the
                    // current target.
                    if (!isSelected && (!hasMarker || leadsToCurrentTarget)) {
                        otherTeesByLayoutKey[otherTee.teePosition.layoutKey] = TeeMarkerModel(
                            latLng = otherTeeLocation,
                            bearing = bearingTowards(otherTeeLocation, otherTargetLocation, pathConfig.coursePathConfiguration.doglegs),
                            label = resourceWrapper.obdeNexLabel(teeNameFormat, otherTee.labels),
                        )
                    }
                }
                val otherTees = otherTeesByLayoutKey.values.toList()

                // Unlike the tee markers, target markers do not check whether a position is
                // selectable, and the first path to reach each target key wins.
                val otherTargetsByLayoutKey = mutableMapOf<String?, TargetMarkerModel>()
                for (pathConfig in courseHoleDataWrapper.pathConfigurations) {
                    val otherTarget = pathConfig.targetPositionDataWrapper ?: continue
                    val otherTargetLocation = otherTarget.targetPosition.location
                    val isSelected = otherTarget.targetPosition.layoutKey == target.targetPosition.layoutKey
                    val hasMarker = otherTargetsByLayoutKey.containsKey(otherTarget.targetPosition.layoutKey)
                    // The current target is skipped because targetMarkerModel already draws it.
                    if (!isSelected && !hasMarker) {
                        otherTargetsByLayoutKey[otherTarget.targetPosition.layoutKey] = TargetMarkerModel(
                            latLng = otherTargetLocation,
                            label = resourceWrapper.obdeNexLabel(targetNameFormat, otherTarget.labels),
                        )
                    }
                }
                val otherTargets = otherTargetsByLayoutKey.values.toList()

                // Every path with a selectable tee and a target is drawn, including duplicates
                // that share the same tee and target keys.
                val paths = ArrayList<PathModel>()
                for (configuration in courseHoleDataWrapper.pathConfigurations) {
                    val pathTee = configuration.teePositionDataWrapper
                    if (pathTee == null || !pathTee.teePosition.isSelectable) continue
                    val pathTeeLocation = pathTee.teePosition.location
                    val pathTarget = configuration.targetPositionDataWrapper ?: continue
                    val pathTargetLocation = pathTarget.targetPosition.location
                    // A path is active only when both its tee and its target keys match the
                    // current ones, and the active path is drawn at width 50 instead of 20.
                    val isSelected = pathTee.teePosition.layoutKey == tee.teePosition.layoutKey &&
                        pathTarget.targetPosition.layoutKey == target.targetPosition.layoutKey
                    paths.add(
                        PathModel(
                            tee = pathTeeLocation,
                            target = pathTargetLocation,
                            doglegs = configuration.coursePathConfiguration.doglegs,
                            width = if (isSelected) 50F else 20F,
                            isActive = isSelected,
                        ),
                    )
                }

                // The header fields, the map and the optional bottom sheet and dialog states are
                // bundled into one value, so the UI always receives a consistent snapshot.
                val state = ObdeNexSelectionScreenState(
                    holeName = scorecardLayoutHoleDataWrapper.scorecardLayoutHole.fetchHoleName(),
                    parAndDistance = parAndDistance,
                    activeTeeName = teeLabel,
                    activeTargetName = targetLabel,
                    isTeeButtonEnabled = hasMultipleTees,
                    isTargetButtonEnabled = hasMultipleTargets,
                    obdeNexSelectionMapState = ObdeNexSelectionMapState(
                        teeMarkerModel = teeMarkerModel,
                        targetMarkerModel = targetMarkerModel,
                        inactiveTees = otherTees,
                        inactiveTargets = otherTargets,
                        paths = paths,
                    ),
                    obdeNexSelectionBottomSheetState = pendingBottomNavState,
                    forcedTargetChangeDialogState = previewData,
                )
                screenData = ContentState(state)
            }
        }
        // Must run on the main thread. Every caller is either a main-thread entry point or runs
        // inside withContext(Dispatchers.Main).
        screenState.value = screenData
    }

    /** Compass bearing in degrees from [from] towards the first dogleg of its path, or the target when it has none. */
    private fun bearingTowards(from: LatLng, target: LatLng, doglegs: List<LatLng>): Double {
        // Uses only the first dogleg, because the marker shows the initial heading of the path
        // rather than the direction to the target.
        val to = doglegs.firstOrNull() ?: target
        // Location.distanceBetween writes the distance to index 0 and the initial bearing to index
        // 1, so the array needs at least two slots. The bearing is in degrees from -180 to 180.
        val results = FloatArray(2)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[1].toDouble()
    }

    /**
     * Stores the chosen path configuration on the scorecard hole identified by the route, then
     * reloads the hole so the screen shows the stored tee and target.
     */
    fun updateScorecardLayoutHole(selectedPositionDataWrapper: CoursePathConfigurationDataWrapper) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO and finishes before the hole is read back below, so the read sees the new
            // values.
            scorecardLayoutHoleRepository.updateFromPathConfiguration(
                selectedPositionDataWrapper,
                navRoute.scorecardId,
                navRoute.courseId,
                navRoute.layoutId,
                navRoute.holeIndex,
            )
            // The hole is read back after the update so the tee and target getters reflect what
            // was stored.
            val updatedHole = checkNotNull(scorecardLayoutHoleRepository
                .observeHole(navRoute.scorecardId, navRoute.holeIndex)
                .first())

            // The wrapper is replaced and the flag is set on the main thread, the same thread that
            // onSelectionDismissed uses to read and clear the flag.
            withContext(Dispatchers.Main) {
                scorecardLayoutHoleDataWrapper = updatedHole
                didChooseTarget = true
                updateScreenState()
            }
        }
    }
}
