/*
 * Builds the throw map screen state for one scorecard and rebuilds it whenever the hole selection
 * or the sharing phase changes. On creation a coroutine loads the scorecard and the metric
 * setting, then calls publishState. publishState reads the mutable fields and builds a complete
 * ThrowMapUiState each time: header texts, a detailed state for the selected hole, lighter states
 * for the other holes, and share text for the selected hole. Code that changes selectedHoleNumber
 * or mapState must call publishState afterwards, because nothing is republished on its own.
 * Sharing runs as a timed three-step sequence that publishes state at each step.
 */
package com.fenvilin.android.screens.scorecard.throwmap

import android.graphics.Bitmap

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import com.fenvilin.android.ui.scorecard.RelativeScoreType

import app.ralteren.ResourceWrapper
import common.ResourceWrapperImpl
import common.ThrowMapUiState

import events.EventBus

import formatting.formatDistance

import holemarker.createHoleMarker

import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import mapmarkers.HolePlayPath
import mapmarkers.ThrowMarker

import mapstate.HoleMapState
import mapstate.MapLayoutState
import mapstate.ScoreLayoutState
import mapstate.SelectedHoleMapState
import mapstate.ShareData

import mapview.MapState

import p4.g0_2

import platform.AppContextWrapper

import settings.SettingsDataStore

import throwzone.createThrowZone

import ur.k0

/**
 * Holds the screen's selection and sharing flags; every change to them only shows up after the
 * next publishState call.
 */
class ScorecardThrowMapViewModel(
    savedStateHandle: SavedStateHandle,
    private val scorecardRepository: ScorecardRepository,
    private val settingsDataStore: SettingsDataStore,
    private val resourceWrapper: ResourceWrapper,
    private val contextWrapper: AppContextWrapper,
) : ViewModel() {
    /**
     * The key resolves to "scorecard_throw_map_arg_key"; checkNotNull throws IllegalStateException
     * if the saved state lacks it, so the screen cannot start without a scorecard id.
     */
    private val scorecardId: Int = checkNotNull(savedStateHandle.get<Int>("scorecard_throw_map" + "_arg_key"))

    val uiState = g0_2<ThrowMapUiState>()

    val eventBus = EventBus()

    /**
     * Set only by the init coroutine; a publishState call before that load finishes throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var scorecardDataWrapper: ScorecardDataWrapper
    private val showScores: Boolean = true
    /**
     * Null means the whole-course view; otherwise it is matched against layoutHole().index(),
     * hole().holeIndex() and positions in layoutHoles().
     */
    internal var selectedHoleNumber: Int? = null
    /**
     * Switched between null and Unit during sharing and passed into MapLayoutState unchanged.
     */
    private var shareMapState: Unit? = null
    private var isSharingMap: Boolean = false
    /**
     * Stays metric until the init coroutine reads the stored setting.
     */
    private var useMetricUnits: Boolean = true
    internal var mapBitmap: Bitmap? = null
    internal var mapState: MapState? = null

    init {
        viewModelScope.launch(k0.c) {
            // A missing scorecard throws inside the coroutine, and the first publishState runs
            // only after both loads succeed.
            scorecardDataWrapper = scorecardRepository.loadScorecard(scorecardId) ?: throw IllegalStateException("No Scorecard, Very Sad")
            useMetricUnits = settingsDataStore.useMetricUnits()
            publishState()
        }
    }

    internal fun publishState() {
        // Needs the concrete ResourceWrapperImpl; any other ResourceWrapper causes a
        // ClassCastException.
        val context = (resourceWrapper as ResourceWrapperImpl).context
        // Throw markers and share data all come from the main player's entry, so no state can be
        // built without it.
        val mainEntry = scorecardDataWrapper.mainPlayerEntry() ?: throw IllegalStateException("Should not be able to get here without main player entry")
        // The header lookup uses selectedHoleNumber as a list position in layoutHoles(); an
        // out-of-range value gives null and so the course-wide header.
        val selectedHole = selectedHoleNumber?.let { scorecardDataWrapper.layoutHoles().getOrNull(it)?.layoutHole() }
        val selectedHoleNumber = selectedHoleNumber
        // Target position of the selected hole, used below to find other holes that share the same
        // target.
        val selectedTargetPosition = selectedHoleNumber?.let { holeNumber ->
            scorecardDataWrapper.layoutHoles().find { wrapper ->
                wrapper.layoutHole().index() == holeNumber
            }
        }?.targetPositionWrapper()?.targetPosition()
        val uiState = ThrowMapUiState(
            scorecardDataWrapper.formattedDate(context),
            scorecardDataWrapper.courseName(context),
            if (selectedHole == null) {
                // Course-wide header with hole count, total par and total distance in the current
                // units.
                context.getString(R.string.course_layout_map_holes_par_dist, scorecardDataWrapper.holeCount(), scorecardDataWrapper.totalPar(), scorecardDataWrapper.formattedDistance(context, useMetricUnits))
            } else {
                context.getString(R.string.course_layout_map_hole_name_par_dist, selectedHole.holeName(), selectedHole.par(), selectedHole.distance().formatDistance(context, true, useMetricUnits))
            },
            MapLayoutState(
                selectedHoleNumber?.let { holeNumber ->
                    val hole = scorecardDataWrapper.layoutHoles().find { wrapper ->
                        wrapper.layoutHole().index() == holeNumber
                    } ?: throw IllegalStateException("NO HOLE")
                    // Null when the main player has no entry for this hole, which leaves the throw
                    // list empty.
                    val holeEntry = mainEntry.holes().find { holeEntry ->
                        holeEntry.hole().holeIndex() == holeNumber
                    }
                    // Throws without an end position are dropped before indexing, so index and the
                    // previous-throw check refer to the filtered list; a throw also needs a start
                    // position and a landing zone to become a marker.
                    val throwPositions = holeEntry
                        ?.hole()
                        ?.holeThrows()
                        ?.filter { holeThrow -> holeThrow.endPosition() != null }
                        ?.let { holeThrows ->
                            holeThrows.mapIndexedNotNull { index, holeThrow ->
                                val position = holeThrow.startPosition()
                                val skyPosition = holeThrow.endPosition()
                                val landingZone = holeThrow.landingZone()
                                if (position != null && skyPosition != null && landingZone != null) {
                                    // The fourth argument is true when the preceding kept throw
                                    // landed OB; the id joins hole number and index, so hole 3,
                                    // index 1 gives "31".
                                    ThrowMarker(
                                        position,
                                        skyPosition,
                                        landingZone,
                                        holeThrows.getOrNull(index - 1)?.landingZone() == ScorecardHoleThrow.LandingZone.OB,
                                        "$holeNumber$index"
                                    )
                                } else {
                                    null
                                }
                            }
                        }
                        ?: listOf()
                    // The selected hole needs a marker, a throw zone and a play path. If any of
                    // them is missing, no selected hole state is shown.
                    val holeMarker = createHoleMarker(context, scorecardDataWrapper, hole, holeNumber) ?: return@let null
                    val throwZone = createThrowZone(context, scorecardDataWrapper, hole, holeNumber) ?: return@let null
                    // Leaving the let with null makes the whole selected-hole state null when
                    // neither a tee nor a target can be resolved.
                    val holePlayPath = holePlayPath(hole) ?: return@let null
                    // Longer holes get a wider camera zoom
                    val zoom = hole.layoutHole().holeLength()?.let { length ->
                        when (length) {
                            in 200.0..Double.MAX_VALUE -> 17f
                            in 120.0..200.0 -> 17.5f
                            in 80.0..120.0 -> 18f
                            else -> 18.5f
                        }
                    } ?: 18.5f
                    // The ranges are checked top down, so a length of exactly 200.0 gets 17f and
                    // exactly 120.0 gets 17.5f; a length of 95 gets 18f, and a missing length gets
                    // 18.5f.
                    SelectedHoleMapState(
                        holeMarker,
                        throwZone,
                        holePlayPath,
                        scorecardDataWrapper.holePutterDistance(holeNumber, false),
                        zoom,
                        showScores,
                        throwPositions,
                        isSharingMap
                    )
                },
                ArrayList<HoleMapState>().apply {
                    // The selected hole is skipped here because SelectedHoleMapState draws it;
                    // with no selection every hole is listed.
                    scorecardDataWrapper.layoutHoles().forEachIndexed { mark, holeWrap ->
                        if (selectedHoleNumber == null || mark != selectedHoleNumber) {
                            // True when the selected hole is the one played after this one
                            val isBeforeSelectedHole = selectedHoleNumber != null && (mark + 1) % scorecardDataWrapper.holeCount() == selectedHoleNumber
                            // Holes whose target position id equals the selected hole's; with no
                            // selection selectedTargetPosition is null and no hole matches,
                            // because null ids are excluded.
                            val markerNumberSharing = scorecardDataWrapper.layoutHoles().filter { holeWrapper ->
                                holeWrapper.targetPositionWrapper()?.targetPosition()?.positionId() != null &&
                                    holeWrapper.targetPositionWrapper()?.targetPosition()?.positionId() == selectedTargetPosition?.positionId()
                            }
                            // When two or more holes share that target, the icon flag passed to
                            // HoleMapState is false.
                            val usesNumberInsteadOfMarkerIcon = markerNumberSharing.size > 1
                            // Same filtering and marker rules as for the selected hole, keyed by
                            // mark instead of holeNumber.
                            val putterPlayPathThrowPositions = mainEntry.holes().find { it.hole().holeIndex() == mark }?.hole()
                                ?.holeThrows()
                                ?.filter { it.endPosition() != null }
                                ?.let { throws ->
                                    throws.mapIndexedNotNull { index, holeThrow ->
                                        val position = holeThrow.startPosition()
                                        val skyPosition = holeThrow.endPosition()
                                        val landingZone = holeThrow.landingZone()
                                        if (position != null && skyPosition != null && landingZone != null) {
                                            ThrowMarker(
                                                position,
                                                skyPosition,
                                                landingZone,
                                                throws.getOrNull(index - 1)?.landingZone() == ScorecardHoleThrow.LandingZone.OB,
                                                "$mark${index}"
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                }
                                ?: listOf()
                            // Unlike the selected branch, a null marker, throw zone or play path
                            // does not skip the hole; each is passed on as returned.
                            createHoleMarker(context, scorecardDataWrapper, holeWrap, mark)
                                .let { markerPosition ->
                                    add(
                                        HoleMapState(
                                            markerPosition,
                                            createThrowZone(context, scorecardDataWrapper, holeWrap, mark),
                                            !usesNumberInsteadOfMarkerIcon,
                                            holePlayPath(holeWrap),
                                            putterPlayPathThrowPositions,
                                            holeWrap.layoutHole().holeName(),
                                            scorecardDataWrapper.holePutterDistance(mark, isBeforeSelectedHole),
                                            showScores
                                        )
                                    )
                                }
                        }
                    }
                },
                showScores,
                shareMapState,
                isSharingMap,
                selectedHoleNumber?.let { hole ->
                    mainEntry.holes().find { it.hole().holeIndex() == hole }?.let { holeEntry ->
                        if (holeEntry.hole().holeThrows().isNotEmpty()) {
                            // The label comes from relativeScoreType, called twice with the same
                            // arguments, and is upper-cased with the default locale.
                            val scoreText = holeEntry.relativeScoreType(true, null).displayName(context)
                                .uppercase(Locale.getDefault()).let { score ->
                                    if (holeEntry.relativeScoreType(true, null) == RelativeScoreType.TRIPLE_PLUS_BOGEY) {
                                        // Beyond triple bogey the label shows the excess strokes:
                                        // 7 strokes on a par 3 passes 4 to d_x_bogey.
                                        context.getString(R.string.d_x_bogey, holeEntry.hole().strokes() - holeEntry.holeLayout().par()).uppercase(Locale.getDefault())
                                    } else {
                                        score
                                    }
                                }
                            // Share text is the stroke count, then "  |  ", then the label; a hole
                            // with no recorded throws gets no share data.
                            ShareData(
                                holeEntry.hole().strokes().toString() + "  |  " + scoreText
                            )
                        } else {
                            null
                        }
                    }
                }
            ),
            ScoreLayoutState(
                selectedHoleNumber != null
            ),
            mapState
        )
        // The qualified name picks the property, because the local val uiState shadows it.
        this@ScorecardThrowMapViewModel.uiState.j(uiState)
    }

    // Path from the tee to the target, falling back to the layout hole's own positions
    private fun holePlayPath(holeDataWrapper: ScorecardLayoutHoleDataWrapper): HolePlayPath? {
        // The tee comes from the chosen tee position, otherwise from the layout hole's default;
        // with neither, no path is built.
        val teeLocation = holeDataWrapper.teePositionWrapper()?.teePosition()?.teeLocation()
            ?: holeDataWrapper.layoutHole().defaultTeeLocation()
            ?: return null
        val targetLocation = holeDataWrapper.targetPositionWrapper()?.targetPosition()?.targetLocation()
            ?: holeDataWrapper.layoutHole().defaultTargetLocation()
            ?: return null
        return HolePlayPath(teeLocation, targetLocation, holeDataWrapper.layoutHole().pathPoints())
    }

    /**
     * Runs a share sequence of about one second: first the map is published in sharing mode with
     * shareMapState null, after 500 ms shareMapState becomes Unit for one publish, and after
     * another 500 ms both are reset.
     */
    fun onShareMapClicked() {
        shareMapState = null
        isSharingMap = true
        publishState()
        viewModelScope.launch {
            delay(500)
            shareMapState = Unit
            publishState()

            delay(500)
            // Clearing both flags returns the map to its normal display on the final publish.
            shareMapState = null
            isSharingMap = false
            publishState()
        }
    }
}
