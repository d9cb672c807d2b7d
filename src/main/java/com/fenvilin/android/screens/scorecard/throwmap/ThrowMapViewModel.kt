/*
 * Loads one scorecard and turns it into the state for a throw map screen: the selected hole in
 * detail with its recorded throws, the other active holes as overlays, a header line and a score
 * callout for the selected hole. The init coroutine waits for the first non-null scorecard, stores
 * it with its location track in fields, picks the last active hole, then calls publishMapState.
 * publishMapState reads those shared fields and writes a ContentState into contentScreenState each
 * time it runs. Because scorecardDataWrapper is lateinit, calling publishMapState before init has
 * loaded it throws UninitializedPropertyAccessException.
 */
package com.fenvilin.android.screens.scorecard.throwmap

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import app.scorecard.details.ShareThrowRowState

import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.hole.endLocation
import com.fenvilin.android.data.scorecard.hole.startLocation
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.ui.scorecard.RelativeScoreType
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

import app.dialog2.OkayDialogState

import events.EventChannel

import com.google.android.gms.maps.model.LatLng
import java.util.Locale

import kotlin.Unit

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import mapcamera.centerMapToLatLng

import app.scoring.map.HoleThrow
import app.scoring.map.PathModel

import app.map.overlay.OtherHoleState
import app.map.overlay.CurrentHoleState
import app.map.overlay.ScorecardMapState

import app.resources2.ResourceStringProvider

import scorecard.map.ScorecardMapScreenState
import scorecard.map.ScorecardShareState

import app.screens.actions.ShareImageDialogState

import targetmarker.createTargetMarker

import teemarker.createTeeMarker

import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState

class ThrowMapViewModel(
    savedStateHandle: SavedStateHandle,
    private val scorecardRepository: ScorecardRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val contextWrapper: ResourceStringProvider
): ViewModel() {
    /**
     * Route arguments are decoded from saved state; only scorecardId is read, once, in init.
     */
    private val throwMapRoute = checkNotNull(savedStateHandle.toRoute<ComposeScreens.Scorecard.ThrowMap>())
    /**
     * Observers see Loading until the scorecard flow emits its first non-null value, then a new
     * ContentState on every publishMapState.
     */
    val contentScreenState: MutableLiveData<ScreenState> = MutableLiveData(ScreenState.Loading)
    val pendingEvents: EventChannel<ScorecardShareState> = EventChannel()

    /**
     * Filled once in init and passed unchanged as the last argument of ScorecardMapState.
     */
    private var locationTrack: List<LatLng> = emptyList()

    private lateinit var scorecardDataWrapper: ScorecardDataWrapper
    /**
     * Compared both as a position in holes and against fetchHoleIndex and getHoleIndex values;
     * null means no hole is selected, which gives the course-wide header and no detailed hole.
     */
    private var selectedHoleIndex: Int? = null
    private var selectedPosition: Unit? = null
    private var showLabels: Boolean = false
    private var courseImage: Bitmap? = null
    private val isImperial: Boolean = true
    /**
     * Passed as the second argument to both distance text calls in the header.
     */
    private var isFirstLoad = true

    /**
     * Copied into okayDialogState only when publishMapState runs, so a new value shows after the
     * next publish.
     */
    var mapState: OkayDialogState? = null

    fun publishMapState() {
        val context = contextWrapper.context
        val selectedEntryWrapper = scorecardDataWrapper.firstActiveEntry
        // getOrNull makes an out-of-range index give null, which falls back to the course-wide
        // subtitle with hole count, total par and total distance.
        val selectedLayoutHole = selectedHoleIndex?.let { scorecardDataWrapper.holes.getOrNull(it)?.scorecardLayoutHole }
        val holeNameString = scorecardDataWrapper.getCourseName(context)
        val layoutNameString = scorecardDataWrapper.getLayoutName(context)
        val subtitleString = selectedLayoutHole?.let {
            context.getString(R.string.screen_scorecard_map_hole_subtitle, it.getName(), it.getPar(), it.getPathDistanceText(context, isFirstLoad))
        } ?: context.getString(R.string.screen_scorecard_map_subtitle, scorecardDataWrapper.holes.size, scorecardDataWrapper.getTotalPar(), scorecardDataWrapper.getTotalDistanceText(context, isFirstLoad))

        val courseLayout = scorecardDataWrapper.courseLayoutDataWrapper
        val layoutHoles = scorecardDataWrapper.holes
        // Looked up by fetchHoleIndex rather than list position; its layoutKey groups holes that
        // share a target further down.
        val selectedTargetPosition = selectedHoleIndex?.let { index -> layoutHoles.firstOrNull { it.scorecardLayoutHole.fetchHoleIndex() == index } }?.targetPositionWrapper?.targetPosition
        val selectedHoleWrapper = selectedHoleIndex?.let { index -> selectedEntryWrapper?.holes?.firstOrNull { it.scorecardHole.getHoleIndex() == index } }
        // Shared name of the selected hole, used to hide its sibling sub-holes
        val fullName = layoutHoles.getOrNull(selectedHoleIndex ?: -1)?.scorecardLayoutHole?.fullName()

        val holePreviewData = if (selectedHoleIndex != null) {
            val selectedHole = selectedHoleIndex!!
            val cameraLatLng = centerMapToLatLng(selectedHole, layoutHoles, false)
            // Throws IllegalStateException when no layout hole reports the selected index.
            val selectedLayoutHole = layoutHoles.firstOrNull { it.scorecardLayoutHole.fetchHoleIndex() == selectedHole } ?: error("NO HOLE")
            // Throws without an end point are removed first, so the indexes and previous-throw
            // lookups below refer to this filtered list.
            val selectedHoleThrows =
                selectedEntryWrapper?.holes
                    ?.firstOrNull { it.scorecardHole.getHoleIndex() == selectedHole }
                    ?.scorecardHole
                    ?.getHoleThrows()
                    ?.filter { it.endLatLng != null }

            val holeThrowList = if (selectedHoleThrows != null) {
                // Throws missing a start, end or landing zone are dropped but keep their filtered
                // positions in the id, so for hole 4 with the middle of three throws dropped the
                // ids are "40" and "42".
                selectedHoleThrows.mapIndexedNotNull { index, it ->
                    it.startLocation()?.let { startLatLng ->
                        val endLatLng = it.endLocation() ?: return@mapIndexedNotNull null
                        val landingZone = it.landingZone ?: return@mapIndexedNotNull null
                        // The previous throw is taken from the filtered list even if it was itself
                        // dropped; for the first throw getOrNull(-1) is null, so previousWasOb is
                        // false.
                        val previousThrow = selectedHoleThrows.getOrNull(index - 1)
                        val previousWasOb = previousThrow?.landingZone == ScorecardHoleThrow.LandingZone.OB
                        HoleThrow(
                            startLatLng,
                            endLatLng,
                            landingZone,
                            previousWasOb,
                            "$selectedHole" + index,
                        )
                    }
                }
            } else {
                emptyList()
            }

            // The selected hole is drawn in detail only with both markers and its path; a hole
            // without tee or basket positions gives none, and the map shows the other holes.
            val teeMarker = createTeeMarker(context, courseLayout, selectedLayoutHole, selectedHole)
            val targetMarker = createTargetMarker(context, courseLayout, selectedLayoutHole, selectedHole)

            val pathStartPosition = selectedLayoutHole.teeLocation
            val pathEndPosition = selectedLayoutHole.targetLocation
            val pathData = if (pathStartPosition != null && pathEndPosition != null) {
                PathModel(pathStartPosition, pathEndPosition, selectedLayoutHole.scorecardLayoutHole.getDoglegs())
            } else {
                null
            }

            val holeDistance = selectedLayoutHole.scorecardLayoutHole.getDistance()
            // Closed ranges overlap at their ends and the first match wins: 200.0 gives 17.0, 150
            // gives 17.5, 120.0 gives 17.5, 80.0 gives 18.0, and anything below 80 or a null
            // distance gives 18.5.
            val zoomLevel = holeDistance?.let {
                val meters = it
                if (meters in 200.0..Double.MAX_VALUE) {
                    17.0f
                } else if (meters in 120.0..200.0) {
                    17.5f
                } else if (meters in 80.0..120.0) {
                    18.0f
                } else {
                    18.5f
                }
            } ?: 18.5f

            if (teeMarker == null || targetMarker == null || pathData == null) null else CurrentHoleState(
                teeMarker,
                targetMarker,
                pathData,
                cameraLatLng,
                zoomLevel,
                isImperial,
                holeThrowList,
                showLabels
            )
        } else {
            null
        }

        // Builds one overlay per active hole other than the selected one and its same-named
        // siblings; an empty holes list yields an empty list, so the modulo below never divides by
        // zero.
        val subHolePreviewData = layoutHoles.mapIndexedNotNull { index, layoutHoleWrapper ->
                val layoutHole = layoutHoleWrapper.scorecardLayoutHole
                val holeName = layoutHole.fullName()
                // Never true while fullName is null, that is with no selection or an unnamed
                // selected hole.
                val isNonFirstMultiHole = fullName != null
                    && holeName != null
                    && fullName == holeName
                if ((selectedHoleIndex == null || index != selectedHoleIndex)
                    && !isNonFirstMultiHole
                    && layoutHole.isActive()
                ) {
                    // Holes sharing a full name get a joined label, so holes named "5" and "5A"
                    // are each labelled "5/5A".
                    val layoutHoleString = if (holeName == null) {
                        layoutHole.getName()
                    } else {
                        val subholes = layoutHoles.filter { it.scorecardLayoutHole.fullName() == holeName }
                        if (subholes.size == 1)
                            layoutHole.getName()
                        else
                            subholes.joinToString("/") { it.scorecardLayoutHole.getName() }
                    }
                    // Wraps around, so with 18 holes index 17 gives 0; alwaysFilledRequired is
                    // true for the hole just before the selected one in list order, and it goes to
                    // centerMapToLatLng as its third argument.
                    val previousHoleIndex = (index + 1) % layoutHoles.size
                    val alwaysFilledRequired = selectedHoleIndex != null && previousHoleIndex == selectedHoleIndex

                    // This filter does not depend on the current hole, so every overlay gets the
                    // same result; with no selection the selected key is null and no non-null key
                    // matches, so multiTee is false.
                    val multiTeeHoles = layoutHoles.filter { hole ->
                        val holeTeePositionName = hole.targetPositionWrapper?.targetPosition?.layoutKey
                        holeTeePositionName != null && hole.targetPositionWrapper?.targetPosition?.layoutKey == selectedTargetPosition?.layoutKey
                    }
                    val multiTee = multiTeeHoles.size > 1

                    // Same throw building as for the selected hole, but matched by list position
                    // against getHoleIndex and with ids made from that position, such as "3" plus
                    // throw 1 giving "31".
                    val selectedHoleThrows =
                        selectedEntryWrapper?.holes
                            ?.firstOrNull { it.scorecardHole.getHoleIndex() == index }
                            ?.scorecardHole
                            ?.getHoleThrows()
                            ?.filter { it.endLatLng != null }
                    val shThrowList = if (selectedHoleThrows != null) {
                        selectedHoleThrows.mapIndexedNotNull { throwIndex, it ->
                            it.startLocation()?.let { startLatLng ->
                                val endLatLng = it.endLocation() ?: return@mapIndexedNotNull null
                                val landingZone = it.landingZone ?: return@mapIndexedNotNull null
                                val previousThrow = selectedHoleThrows.getOrNull(throwIndex - 1)
                                val previousWasOb =
                                    previousThrow?.landingZone == ScorecardHoleThrow.LandingZone.OB
                                HoleThrow(
                                    startLatLng,
                                    endLatLng,
                                    landingZone,
                                    previousWasOb,
                                    "$index" + throwIndex,
                                )
                            }
                        }.toPersistentList()
                    } else {
                        persistentListOf()
                    }

                    // Unlike the selected hole, missing markers or path are passed on as null
                    // rather than dropping the overlay.
                    val teeMarker = createTeeMarker(context, courseLayout, layoutHoleWrapper, index)
                    val targetMarker = createTargetMarker(context, courseLayout, layoutHoleWrapper, index)
                    // When two or more holes share the selected hole's target key, plays are
                    // hidden on every overlay.
                    val shouldShowPlays = !multiTee

                    val pathStartPosition = layoutHoleWrapper.teeLocation
                    val pathEndPosition = layoutHoleWrapper.targetLocation
                    val path = if (pathStartPosition != null && pathEndPosition != null) {
                        PathModel(pathStartPosition, pathEndPosition, layoutHoleWrapper.scorecardLayoutHole.getDoglegs())
                    } else {
                        null
                    }

                    OtherHoleState(
                        teeMarker,
                        targetMarker,
                        shouldShowPlays,
                        path,
                        shThrowList,
                        layoutHoleString,
                        centerMapToLatLng(index, layoutHoles, alwaysFilledRequired),
                        isImperial,
                    )
                } else {
                    null
                }
            }

        // No callout when the selected entry hole is missing or has no throws at all, counted
        // before the end-point filter.
        val callout = selectedHoleWrapper?.let {
            if (selectedHoleWrapper.scorecardHole.getHoleThrows().isEmpty()) return@let null
            val calloutRelativeHolesToParString = selectedHoleWrapper.getRelativeScoreType(null, true).label(context).uppercase(Locale.getDefault())

            // For triple bogey or worse the title shows the number over par instead of the label,
            // so 7 strokes on par 3 formats 4 into the string.
            val calloutTitle = if (selectedHoleWrapper.getRelativeScoreType(null, true) == RelativeScoreType.TRIPLE_PLUS_BOGEY) {
                val relativeHarderHoles = selectedHoleWrapper.scorecardHole.strokes - selectedHoleWrapper.scorecardLayoutHole.getPar()
                context.getString(R.string.screen_scorecard_relative_x_score, relativeHarderHoles).uppercase(Locale.getDefault())
            } else
                calloutRelativeHolesToParString

            // Reads as strokes, two spaces, a bar, two spaces, then the title, for example "7  |
            // " followed by the title.
            ShareThrowRowState("${selectedHoleWrapper.scorecardHole.strokes}  |  $calloutTitle")
        }

        val throwMapState = ScorecardMapState(
            holePreviewData,
            ArrayList(subHolePreviewData),
            isImperial,
            selectedPosition,
            showLabels,
            callout,
            locationTrack
        )

        val screenData = ScorecardMapScreenState(
            courseName = holeNameString,
            layoutName = layoutNameString,
            headerText = subtitleString,
            mapState = throwMapState,
            shareImageDialogState = courseImage?.let { ShareImageDialogState(it) },
            okayDialogState = mapState,
        )
        // LiveData.value must be set on the main thread, so publishMapState has to be called from
        // it; init does so by launching on Dispatchers.Main.
        contentScreenState.value = ContentState(screenData)
    }

    init {
        viewModelScope.launch(Dispatchers.Main) {
            // The route names no hole, so the last active hole is shown first.
            val defaultIndex: Int? = null
            // Only the first non-null emission is taken and collection stops, so later changes to
            // the scorecard are not shown.
            scorecardDataWrapper = scorecardRepository.getScorecardFlow(throwMapRoute.scorecardId).filterNotNull().first()
            locationTrack = scorecardDataWrapper.getVisibleHolesThrows(context = contextWrapper.context)
            val layoutHoles = scorecardDataWrapper.holes
            // Collects list positions of active holes and takes the last, for example 17 when
            // positions 0 to 17 are active and 18 is not; last() throws NoSuchElementException if
            // no hole is active.
            val lastLayoutHoleIndex = layoutHoles
                .mapIndexedNotNull { listIndex, it ->
                    if (it.scorecardLayoutHole.isActive()) listIndex else null
                }.last()
            selectedHoleIndex = defaultIndex ?: lastLayoutHoleIndex
            publishMapState()
        }
    }
}
