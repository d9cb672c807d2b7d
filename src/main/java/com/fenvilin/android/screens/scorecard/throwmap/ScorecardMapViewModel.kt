/*
 * Builds the content for a shareable throw-map screen from a stored scorecard. A coroutine started
 * in the init block loads the scorecard, its location track and the metric-units setting, then
 * calls shareThrowMap. shareThrowMap reads the mutable map fields each time it runs, turns them
 * into course name, location, summary text and a map, and passes a ContentState holding
 * MapShareData to uiState. onShareMapClicked rebuilds that content twice, first with
 * pendingShareMap set and then with it cleared.
 */
package com.fenvilin.android.screens.scorecard.throwmap

import Me.I_2
import android.graphics.Bitmap
import app.resources2.ResourceStringProvider
import b2.D_2
import b2.L_2
import b2.O_2
import b2.T_2
import bitmaps.BitmapWrapper
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.ui.maps.MapComposables
import courseselection.CourseSelectionState
import distance.formatDistance
import events.EventChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mapshare.MapShareData
import routes.ScorecardRouteArgs
import settings.SettingsDataStore
import uistate.ContentState
import uistate.EmptyState

class ScorecardMapViewModel (
    savedStateHandle: L_2,
    private val scorecardRepository: ScorecardRepository,
    private val settingsDataStore: SettingsDataStore,
    internal val contextWrapper: ResourceStringProvider,
) : T_2() {

    /**
     * checkNotNull throws IllegalStateException when no route arguments can be read, so
     * construction fails.
     */
    private val screenArgs: ScorecardRouteArgs =
        checkNotNull(f2.b_2.m(savedStateHandle, ScorecardRouteArgs::class, emptyMap())) as ScorecardRouteArgs
    /**
     * Holds EmptyState until the first shareThrowMap call replaces it.
     */
    private val uiState = D_2<Any>(EmptyState)
    private val shareHelper = EventChannel<Int>()
    /**
     * Any shareThrowMap call made before the init coroutine assigns this throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var scorecardDataWrapper: ScorecardDataWrapper

    // Map Parameters
    private var useMetricUnits: Boolean = true
    private val showPar: Boolean = true
    private var locationTrack: List<Any> = emptyList()
    /**
     * When this is null or out of range, the text shows whole-course totals instead of one hole.
     */
    private var holeIndex: Int? = null
    private var pendingShareMap: Unit? = null
    private var isSharing: Boolean = false
    private var mapBitmap: Bitmap? = null
    private var overlayState: CourseSelectionState? = null

    init {
        O_2.g(this).launch(I_2.c) {
            // A null scorecard makes the coroutine throw, so nothing after this line runs.
            scorecardDataWrapper = scorecardRepository.getScorecardData(screenArgs.id)
                ?: throw IllegalStateException("No Scorecard, Very Sad")
            locationTrack = scorecardRepository.getLocationTrack(screenArgs.id)
            useMetricUnits = settingsDataStore.getUseMetricUnits()
            // Runs after all three loads, so the first content uses the loaded track and unit
            // setting.
            shareThrowMap()
        }
    }

    fun shareThrowMap() {
        with(contextWrapper.context) {
            val scorecardDataWrapper = scorecardDataWrapper
            val mainPlayerEntry =
                scorecardDataWrapper.mainPlayerEntry
                    ?: throw IllegalStateException("Should not be able to get here without main player entry")
            // getOrNull turns a bad index into null; for example, index 20 on an 18-hole card
            // falls back to the course summary.
            val selectedHole = holeIndex?.let { scorecardDataWrapper.holes.getOrNull(it)?.layoutHole }
            val courseName = scorecardDataWrapper.courseName(contextWrapper.context)
            val courseLocation = scorecardDataWrapper.courseLocation(contextWrapper.context)
            val holeDetails = if (selectedHole == null) {
                getString(
                    R.string.course_layout_map_holes_par_dist,
                    scorecardDataWrapper.holeCount,
                    scorecardDataWrapper.totalPar,
                    scorecardDataWrapper.formattedDistance(contextWrapper.context, useMetricUnits)
                )
            } else {
                getString(
                    R.string.course_layout_map_hole_name_par_dist,
                    selectedHole.name,
                    selectedHole.par,
                    selectedHole.distance.formatDistance(contextWrapper.context, true, useMetricUnits)
                )
            }
            // pendingShareMap and isSharing are passed in as they stand, so each rebuild reflects
            // their current values.
            val map = MapComposables.createMap(contextWrapper.context,
                locationTrack,
                scorecardDataWrapper.layout,
                scorecardDataWrapper.holes,
                mainPlayerEntry,
                holeIndex,
                showPar,
                pendingShareMap,
                isSharing
            )
            uiState.j(
                ContentState(
                    MapShareData(
                        courseName,
                        courseLocation,
                        holeDetails,
                        map,
                        mapBitmap?.let { BitmapWrapper(it) },
                        overlayState
                    )
                )
            )
        }
    }

    fun onShareMapClicked() {
        O_2.g(this).launch {
            // Waits 500 ms, rebuilds with pendingShareMap set, waits another 500 ms, then clears
            // both flags and rebuilds again.
            delay(500)
            pendingShareMap = Unit
            shareThrowMap()
            delay(500)
            pendingShareMap = null
            isSharing = false
            shareThrowMap()
        }
    }
}
