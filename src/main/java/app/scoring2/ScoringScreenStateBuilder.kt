/*
 * Turns the scoring data handler's scorecard, entries and course layout, the user's scorecard
 * settings and the caller's UI flags into one ScorecardScreenState in a single pass.
 * createScreenState first resolves the hole at holeIndex against both the scorecard layout and the
 * course layout, then derives the hole details row, the pro stats row, the pager pages, and the
 * map, throw-footer, note, metrics and score-counter states from that lookup. The pager gets one
 * page per hole in play order from the starting hole, a review page after each nine holes and one
 * split page at the end. Most hole-specific sections come out null unless a hole page is selected
 * and the scorecard is editable. Many dialog and sheet states pass straight through to the result.
 */
package app.scoring2

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.webkit.WebView
import app.compose.items.PlayerStatsFactory
import app.compose.items.PlayerStatsOverviewState
import app.compose.screens.buildCourseScoreDistribution
import app.context.applicationInstance
import app.context.buildScoringMapState
import app.events.models.EventRoundMe
import app.eventscore.EventScoreConfirmationBottomSheetState
import app.eventscore.EventScorecardSettingsBottomSheetState
import app.extensions.isNotNullOrEmpty
import com.google.maps.android.SphericalUtil.computeDistanceBetween as distanceBetween
import vellatec.VellaTecBottomSheetState
import app.location.LocationTrack
import app.solravel.SolraVelBottomSheetState
import app.metadata.EditMetadataDialogState
import app.metrics.buildScoringMetrics
import app.notifications.PermissionChecker
import app.photo.TakePhotoDialogState
import app.reviewpage.ReviewPageState
import app.scorecardsheet.ScorecardBottomSheetState
import app.scorecounter.buildPlayerScoreItem
import app.scoreitem.EventScoreItemState
import app.scoring.dialogs.DeleteGroupedRoundDialogState
import app.scoring.dialogs.EditStrokesDialogState
import app.scoring.dialogs.FinishActivityRoundDialogState
import app.scoring.dialogs.FinishRoundDialogState
import app.scoring.dialogs.StrokeGroupDialogState
import app.scoring.map.VellaTecState
import app.scoring.map.LandingZoneButtonState
import app.scoring.map.ScoringMapThrowFooterState
import app.scoring.map.buildScoringMapFooterState
import app.scoring3.HoleScoringPage
import app.scoring3.NotUpdatable
import app.scoring3.PlayerData
import app.scoring3.ScorecardHandicapComparator
import app.scoring3.ScoringHoleDetailsRowState
import app.scoring3.ScoringHoleStatsRowState
import app.scoring3.ScoringPage
import app.scoring3.ScoringPageRowState
import app.scoring3.ScoringPenaltiesRowState
import app.scoring3.ScoringReviewPage
import app.scoring3.ScoringSplitPage
import app.scoring3.ScoringUpdatableState
import app.scoring3.ScoringViewPagerState
import app.scoring3.buildHoleThrowLogState
import app.scoring3.buildScorecardSyncState
import app.screens.actions.ShareImageDialogState
import community2.TeamListBottomSheetState
import app.ui.composables2.buildScoringSummaryState
import app.ui.dialogs.StepCountingPromptDialogState
import app.ui.helpers3.buildEntryModel
import app.ui.helpers3.buildEventLeaderboardState
import app.ui.scorecard.ScorecardDialogState
import app.ui.state.PlayerIdentity
import app.ui.state.playerAvatarStateOf
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHole
import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDataWrapper
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.hole.toLatLng
import com.fenvilin.android.data.scorecard.sync.ConnectionStatus
import com.fenvilin.android.data.scorecard.utils.HonorsComparator
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.managers.permissions.PermissionHandler.LocationPermissionType
import com.fenvilin.android.managers.permissions.PermissionHandlerImpl
import com.fenvilin.android.screens.scorecard.scoring.ScoringScreenState
import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import com.fenvilin.udiscwearlibrary.formatRelativeScore
import crashlytics.b_2
import kotlin.math.roundToInt

/**
 * Has no fields, so each call rebuilds the whole screen state from its arguments and from what the
 * handler and helper builders return.
 */
object ScoringScreenStateBuilder {

    /**
     * holeIndex indexes both scoringDataHandler.layoutHoles and each entry's holes. When it is
     * null or out of range, the details, stats, map, footer and note sections all come out null or
     * empty. The method throws IllegalStateException when a hole needed for a review or split page
     * title is missing from layoutHoles.
     */
    fun createScreenState(
        context: Context,
        accountHandler: AccountHandler,
        mode: ScoringScreenState.Mode,
        webView: WebView?,
        activeEvent: EventRoundMe?,
        scoringDataHandler: ScoringDataHandler,
        scorecardSettingsWrapper: DataStoreRepository.ScorecardSettingsWrapper,
        currentPage: Int,
        selectedPage: ScoringPage?,
        holeIndex: Int?,
        isStatsComparisonVisible: Boolean,
        mainPlayerHistoricalScorecardHoleDataWrappers: LinkedHashMap<String, List<ScorecardHoleDataWrapper>>,
        mainPlayerHistoricalStatsOverviewStates: LinkedHashMap<String, PlayerStatsOverviewState>,
        activeContentSectionType: ScoringContentSectionState.ContentType,
        isScoringMapVisible: Boolean,
        mapZoomLevel: ScoringMapZoomControlState.ZoomLevel,
        zoomWindowVisible: Boolean,
        location: Location?,
        permissionHandler: PermissionChecker,
        currentThrowIndex: Int?,
        mapFocus: Pair<*, *>?,
        hasEventMap: Boolean,
        isEventScoreView: Boolean,
        mainPlayerEntryDataWrapper: ScorecardEntryDataWrapper?,
        player: Player?,
        editMetadataDialogState: EditMetadataDialogState?,
        hasTouchedScoreCounter: Boolean,
        editStrokesDialogState: EditStrokesDialogState?,
        entryIndexWithHolesNotPlayed: Int?,
        isEventExpired: Boolean,
        connectionStatus: ConnectionStatus?,
        targetPage: Int,
        isRoundComplete: Boolean,
        strokeGroupDialogState: StrokeGroupDialogState?,
        scoreCounterVisible: Boolean,
        scoreCounterIndex: Int?,
        recentLocationTrack: LocationTrack,
        finishActivityRoundDialogState: FinishActivityRoundDialogState?,
        finishRoundDialogState: FinishRoundDialogState?,
        hasAdminRole: Boolean,
        deleteGroupedRoundDialogState: DeleteGroupedRoundDialogState?,
        takePhotoDialogState: TakePhotoDialogState?,
        eventScorecardSettingsState: EventScorecardSettingsBottomSheetState?,
        eventScoreConfirmationState: EventScoreConfirmationBottomSheetState?,
        vellaTecBottomSheetState: VellaTecBottomSheetState?,
        scorecardBottomSheetState: ScorecardBottomSheetState?,
        isProUser: Boolean,
        isLeaderboardVisible: Boolean,
        solraVelActive: Boolean,
        isShowingSolraVelImage: Boolean,
        solraVelState: SolraVelBottomSheetState?,
        shareImage: Bitmap?,
        isActivatingEvent: Boolean,
        isLoadingTeammate: Boolean,
        showPlayerSessionIntroduction: Boolean,
        stepCountingPromptState: StepCountingPromptDialogState?,
        scorecardDialogState: ScorecardDialogState?,
        teamListState: TeamListBottomSheetState?,
        isHelpPromptVisible: Boolean
    ): ScorecardScreenState {

        val courseName = scoringDataHandler.getCourseName(context)
        val layoutName = scoringDataHandler.getLayoutName(context)
        // The scorecard name is shown only when it is non-empty, the round is not an activity
        // round and the handler reports a multi-round scorecard.
        val showScorecardName =
            scoringDataHandler.scorecard.scorecardName.isNotNullOrEmpty() && !scoringDataHandler.scorecard
                .isActivityRound() && scoringDataHandler.isMultiRound()
        // The leaderboard is treated as hidden while the event scorecard settings sheet is open,
        // even if isLeaderboardVisible is true.
        val eventLeaderboardErrorState = buildEventLeaderboardState(
            context,
            scoringDataHandler,
            activeEvent,
            isProUser,
            isLeaderboardVisible && eventScorecardSettingsState == null
        )
        // Review and split pages are other ScoringPage types, so this flag is false on them and
        // most hole-only sections below become null.
        val isHolePageSelected = selectedPage is HoleScoringPage
        val isContentSectionOpen = activeContentSectionType != ScoringContentSectionState.ContentType.NONE

        // check for user location
        val anchorPermission =
            permissionHandler as PermissionHandlerImpl
        // This reads the permission type from the implementation cast above; the result is only
        // used by the map footer.
        val hasPreciseLocation = anchorPermission.locationPermissionType() == LocationPermissionType.PRECISE
        // Despite its name, this flag gates scoringMapState further down. The map footer checks
        // its own condition, which requires the MAP content tab instead of isScoringMapVisible.
        val setupMapFooter =
            isHolePageSelected && !scoringDataHandler.isViewOnly() && holeIndex != null && isScoringMapVisible

        // getOrNull yields null rather than throwing when holeIndex is past the end of
        // layoutHoles.
        val layoutHole = if (holeIndex != null) {
            val layoutHoles = scoringDataHandler.layoutHoles
            layoutHoles.getOrNull(holeIndex)
        } else {
            null
        }
        // Course-level map flag, reused by the details row lock, the stats row gate and indirectly
        // by the hole-map check.
        val canShowMap = scoringDataHandler.courseLayout?.hasMap == true
        var canShowHoleMap = false
        var coursePathConfig: CoursePathConfigurationDataWrapper? = null
        var previousHolePlayerHoleDataWrappers: List<ScorecardHoleDataWrapper> = emptyList()
        var courseLayoutHole: CourseLayoutHole? = null
        // Same lookup as layoutHole above; this value drives the course matching in the block
        // below.
        val unParsedCourseHole = if (holeIndex != null) {
            scoringDataHandler.layoutHoles.getOrNull(holeIndex)
        } else {
            null
        }
        if (unParsedCourseHole != null) {
            // Matches the scorecard hole to the course layout's hole by holeId. It stays null when
            // the scorecard has no course layout or no hole with that id.
            courseLayoutHole = scoringDataHandler.courseLayout?.layoutHoles
                ?.find { it.layoutHole.holeId == unParsedCourseHole.layoutHole.holeId }
                ?.layoutHole
            val unparsedHole = unParsedCourseHole.layoutHole
            val mapLayout = scoringDataHandler.courseLayout
            // The hole map is only offered for a non-custom course whose layout has a map, when
            // the scorecard hole is a course hole and the course's hole list contains the same
            // hole id.
            canShowHoleMap = if (mapLayout != null && mapLayout.hasMap &&
                !scoringDataHandler.scorecard.isCustomCourse && unParsedCourseHole.isCourseHole
            ) {
                scoringDataHandler.courseLayout?.holes?.find { it.hole.id == unparsedHole.holeId } != null
            } else {
                false
            }
            // Two-step lookup: the course hole by id, then its path configuration matching the
            // scorecard hole. It is null when either step finds nothing.
            coursePathConfig = scoringDataHandler.courseLayout?.holes
                ?.find { it.hole.id == unparsedHole.holeId }
                ?.pathConfigurations
                ?.find { it.pathConfiguration.id == unparsedHole.pathConfigurationId }
            // Historical holes are keyed by path configuration id, so a player with no history on
            // this configuration gets an empty list and later no playerHistory.
            previousHolePlayerHoleDataWrappers =
                mainPlayerHistoricalScorecardHoleDataWrappers.getOrDefault(
                    unparsedHole.pathConfigurationId,
                    emptyList()
                )
        }
        // This is empty when no hole is selected but null when the main player wrapper or its hole
        // is missing; the throw footer below checks for both.
        val holeThrows = if (holeIndex == null) {
            emptyList<ScorecardHoleThrow>()
        } else {
            mainPlayerEntryDataWrapper?.holes?.getOrNull(holeIndex)?.hole?.holeThrows
        }

        // The details row exists only on a hole page whose scorecard hole was resolved.
        val currentHoleStatsState = if (!isHolePageSelected || unParsedCourseHole == null) {
            null
        } else {
            val useFeet = scorecardSettingsWrapper.usesFeet
            // The map is locked for non-pro accounts and for layouts without a map, whatever
            // canShowHoleMap says.
            val isMapLocked = !accountHandler.isProAccount() || !canShowMap
            val showMap = activeContentSectionType == ScoringContentSectionState.ContentType.MAP
            val courseHole = courseLayoutHole
            val parallelA = unParsedCourseHole.layoutHole.name
            val parallelB = unParsedCourseHole.layoutHole.distance
            // For example, a distance of 100 with usesFeet gives 328.084, rounded to 328; without
            // usesFeet it stays 100. A missing distance leaves the value null.
            val parallelC = if (parallelB != null) {
                // converts meters to feet
                (if (useFeet) parallelB * 3.28084 else parallelB).roundToInt()
            } else {
                null
            }
            // Picks between two string resources by usesFeet; the first is read through the
            // application context, the second through the passed context.
            val parallelServ = if (useFeet) {
                applicationInstance().applicationContext.getString(2131886252)
            } else {
                context.getString(2131886296)
            }
            // Custom courses get a plain NotUpdatable par. Otherwise the par is shown after a
            // label string and flagged when it differs from the course's par.
            val parallelD = if (scoringDataHandler.scorecard.isCustomCourse) {
                NotUpdatable(unParsedCourseHole.layoutHole.par)
            } else {
                val holeText = context.getString(2131886332) + " " + unParsedCourseHole.layoutHole.par
                val courseHoleWrapper = scoringDataHandler.courseLayout?.holes
                    ?.find { it.hole.id == courseHole?.holeId }
                val scorecardLayoutHole = unParsedCourseHole.layoutHole
                // the par differs from the one set on the course
                val parChanged = if (courseHole != null &&
                    courseHole.pathConfigurationId == scorecardLayoutHole.pathConfigurationId
                ) {
                    // When the course hole uses the same path configuration as the scorecard, the
                    // course hole's own par is the reference.
                    courseHole.par != scorecardLayoutHole.par
                } else {
                    // Otherwise the scorecard's path configuration is looked up on the course
                    // hole. For example, course hole par 3 and configuration par 4 with scorecard
                    // par 4 gives parChanged false.
                    val pathConfiguration = courseHoleWrapper?.pathConfigurations
                        ?.find { it.pathConfiguration.id == scorecardLayoutHole.pathConfigurationId }
                    if (pathConfiguration != null) {
                        pathConfiguration.pathConfiguration.par != scorecardLayoutHole.par
                    } else {
                        // With no matching configuration, the course hole's par is the reference.
                        // With no course hole at all, the par never counts as changed.
                        courseHole != null && courseHole.par != scorecardLayoutHole.par
                    }
                }
                ScoringUpdatableState(holeText, parChanged)
            }
            // The last three flags are whether the hole has a map, whether the map is locked and
            // whether the MAP tab is open.
            ScoringHoleDetailsRowState(
                parallelA,
                parallelC,
                parallelServ,
                parallelD,
                canShowHoleMap,
                isMapLocked,
                showMap
            )
        }

        // The stats row needs a pro account, a course map, a selected hole page, stats enabled on
        // the handler and a course layout. If any is missing it is null.
        val statsState =
            if (accountHandler.isProAccount() && canShowMap && isHolePageSelected &&
                scoringDataHandler.isStatsEnabled() && scoringDataHandler.courseLayout != null
            ) {
                val previousScores = previousHolePlayerHoleDataWrappers
                val configuration = coursePathConfig?.pathConfiguration
                val courseSnapshot = scoringDataHandler.isCompleted()
                // The non-empty check matters because minOf throws on an empty list. For example,
                // previous strokes of 3, 4 and 5 give a minimum of 3 and an average of 12 / 3 =
                // 4.0. Without a player there is no history.
                val playerHistory = if (previousScores.isNotEmpty() && player != null) {
                    val minScore = previousScores.minOf { it.hole.strokes }
                    val avg = previousScores.sumOf { it.hole.strokes }.toDouble() / previousScores.size
                    PlayerData(minScore, avg)
                } else {
                    null
                }
                val playerLabel = PlayerIdentity(player?.username)
                // The first flag is true only on the STATS tab. The second is true on every tab
                // except MAP, including NONE.
                ScoringHoleStatsRowState(
                    playerLabel,
                    playerHistory,
                    configuration?.averageScore,
                    activeContentSectionType == ScoringContentSectionState.ContentType.STATS,
                    activeContentSectionType != ScoringContentSectionState.ContentType.MAP,
                    isStatsComparisonVisible,
                    courseSnapshot,
                    showPlayerSessionIntroduction,
                    accountHandler.isTrialActive()
                )
            } else {
                null
            }

        // The summary is compressed only for a single-entry scorecard while some content section
        // is open.
        val compressScoringSummary = scoringDataHandler.entries.size == 1 && isContentSectionOpen
        val pages = ArrayList<ScoringPage>()
        val numHoles = scoringDataHandler.holeCount
        val startingHoleIdx = scoringDataHandler.scorecard.startingHoleIndex
        // for n holes, create n scoring pages
        for (i in 0 until numHoles) {
            // The rotation lists pages in play order. With 18 holes and a starting index of 5, i =
            // 0 maps to 5, i = 12 to 17, i = 13 to 0 and i = 17 to 4. Every rotated index must
            // exist in layoutHoles and in each entry's holes.
            val currentIdx = (startingHoleIdx + i) % numHoles
            val holeName = scoringDataHandler.layoutHoles[currentIdx].layoutHole.name

            // The main player's scoring mode decides the round mode, defaulting to SCORING when no
            // entry is the main player.
            val roundMode = scoringDataHandler.entries.firstOrNull { it.isMainPlayer }?.entry?.scoringMode
                ?: ScoringMode.SCORING

            // Honors sorting applies only in SCORING mode. The comparator gets the hole index, so
            // the order can change from page to page.
            val shouldSort = scorecardSettingsWrapper.sortByHonors && roundMode == ScoringMode.SCORING
            val entryDataWrappers = if (shouldSort) {
                val comparator = HonorsComparator(currentIdx, scoringDataHandler)
                scoringDataHandler.entries.sortedWith(comparator)
            } else {
                scoringDataHandler.entries
            }

            // Builds one row per entry in the displayed order, reading each entry's hole at the
            // rotated index.
            val pageRowStates = entryDataWrappers.map { playerEntry ->
                val playerHole = playerEntry.holes[currentIdx]
                val scoringMode = playerEntry.entry.scoringMode
                val trackingMode = scoringDataHandler.mainPlayerScoringMode

                // Score text exists only when both this entry and the main player score in SCORING
                // mode.
                val scoreText = if (scoringMode == ScoringMode.SCORING && trackingMode == ScoringMode.SCORING) {
                    // A non-activity round with roundIndex above 0 shows this round's score, then
                    // a total label and totalScoreText. The first string is formatted with
                    // roundIndex + 1, so roundIndex 1 passes 2.
                    val showRoundScore = !scoringDataHandler.scorecard.isActivityRound() &&
                        (scoringDataHandler.scorecard.roundIndex ?: 0) > 0
                    if (showRoundScore) {
                        val string = context.getString(
                            2131887125,
                            scoringDataHandler.scorecard.roundIndex!! + 1
                        )
                        val value = playerEntry.entry.relativeScore.formatRelativeScore()
                        val totalLabel = context.getString(2131886184)
                        "$string: $value (${playerEntry.entry.totalStrokes})  $totalLabel: " +
                            playerEntry.entry.totalScoreText
                    } else {
                        // For example, if formatRelativeScore gives "-2" and totalStrokes is 52,
                        // the text is "-2 (52)".
                        String.format(
                            "%s (%s)",
                            playerEntry.entry.relativeScore.formatRelativeScore(),
                            playerEntry.entry.totalStrokes
                        )
                    }
                } else {
                    null
                }

                // Because && binds tighter than ||, STATS_FOR_ME marks only non-main players as
                // strokes-only, while STROKES_ONLY marks everyone. Activity rounds are never
                // strokes-only.
                val isStrokesOnly = !scoringDataHandler.scorecard.isActivityRound() &&
                    (scorecardSettingsWrapper.scoringType == DataStoreRepository.ScoringType.STROKES_ONLY ||
                        scorecardSettingsWrapper.scoringType == DataStoreRepository.ScoringType.STATS_FOR_ME &&
                        !playerEntry.isMainPlayer)
                val p = playerAvatarStateOf(playerEntry)
                val displayName = playerEntry.getDisplayName(scoringDataHandler.scorecard.isCustomCourse)
                // Scores and ranks are blanked both by the global hideScores setting and for
                // individual hidden entries.
                val visibleScoreText =
                    if (!scorecardSettingsWrapper.hideScores && !playerEntry.isHidden) scoreText else null
                val rankText =
                    if (!scorecardSettingsWrapper.hideScores && !playerEntry.isHidden) playerEntry.entry.rankText else null
                // Zero strokes means the hole has no score yet and shows as "-".
                val strokesText =
                    if (playerHole.hole.strokes == 0) "-" else playerHole.hole.strokes.toString()
                val showPenalties = scorecardSettingsWrapper.showPenalties
                // A penalty row shows when the hole has a penalty above 0. It also shows for a
                // strokes-only entry with showPenalties on and no logged throws. For example, a
                // null penalty in that case gives a row "0" with its flag false. Activity modes
                // never get a row.
                val penaltyState =
                    if (scoringMode != ScoringMode.ACTIVITY && trackingMode != ScoringMode.ACTIVITY) {
                        val hasPenaltiesStat =
                            playerHole.hole.penalty != null && playerHole.hole.penalty!! > 0
                        val hasNoThrows = playerHole.hole.holeThrows.isEmpty()
                        if (!hasPenaltiesStat && (!(isStrokesOnly && showPenalties) || !hasNoThrows)) {
                            null
                        } else {
                            val value = playerHole.hole.penalty ?: 0
                            ScoringPenaltiesRowState(value.toString(), value > 0)
                        }
                    } else {
                        null
                    }
                val throwList = buildHoleThrowLogState(
                    context,
                    playerHole.hole.holeThrows,
                    scorecardSettingsWrapper.usesFeet,
                    scoringMode,
                    trackingMode,
                    false
                )
                // Entries that track throws show the throw list until the hole has strokes.
                val showThrowListInsteadOfThrowStats = !isStrokesOnly && playerHole.hole.strokes == 0
                // A hole counts as finished only when its last throw landed in the basket. With no
                // throws, lastOrNull is null and the result is false.
                val holeFinished = playerHole.hole.holeThrows.lastOrNull()?.landingZone ==
                    ScorecardHoleThrow.LandingZone.BASKET
                ScoringPageRowState(
                    p,
                    displayName,
                    visibleScoreText,
                    rankText,
                    strokesText,
                    penaltyState,
                    throwList,
                    showThrowListInsteadOfThrowStats,
                    holeFinished,
                    playerHole.hole.skinsWon,
                    playerEntry.entry.colorIndex,
                    !isStrokesOnly,
                    scoringMode,
                    trackingMode
                )
            }
            // Completion is scorecard-wide, so every hole page gets the same value.
            val isCompleted = scoringDataHandler.isCompleted()
            val page = HoleScoringPage(holeName, pageRowStates, currentIdx, compressScoringSummary, isCompleted)
            pages.add(page)
            // for each batch of 9, add a review page
            if ((i + 1) % 9 == 0 && i + 1 != numHoles) {
                // This wraps across the end of the layout. For example, with 18 holes and a start
                // of 14, i = 8 gives currentIdx (14 + 8) % 18 = 4, so startingIdx is 4 - 8 = -4 +
                // 18 = 14.
                var startingIdx = currentIdx - 8
                if (startingIdx < 0) {
                    startingIdx += numHoles
                }
                val hideScores = scorecardSettingsWrapper.hideScores
                val sortedEntries = scoringDataHandler.entries.sortedWith(ScorecardHandicapComparator(1))
                // Hidden entries are skipped here. When the range wraps, the slice joins the tail
                // of the hole list to its head, e.g. holes 14..17 then 0..4.
                val batches = sortedEntries.mapNotNull { entry ->
                    when {
                        entry.isHidden -> null
                        currentIdx > startingIdx -> entry.holes.slice(startingIdx..currentIdx)
                        else -> entry.holes.slice(startingIdx..entry.holes.lastIndex) +
                            entry.holes.slice(0..currentIdx)
                    }
                }
                // Any unscored hole of a visible entry within these nine holes marks the review
                // page as having unscored holes.
                val hasUnscoredHoles = batches.any { batch -> batch.any { !it.hole.isScored } }
                // The page title needs both end holes, so a missing one aborts the whole build.
                val startingLocationIdx = scoringDataHandler.layoutHoles.getOrNull(startingIdx)
                    ?: throw IllegalStateException("NO HOLE")
                val endingLocationIdx = scoringDataHandler.layoutHoles.getOrNull(currentIdx)
                    ?: throw IllegalStateException("NO HOLE")
                val pageTitle = context.getString(
                    2131888551,
                    startingLocationIdx.layoutHole.name,
                    endingLocationIdx.layoutHole.name
                )
                val interval = startingLocationIdx.layoutHole.name + " - " + endingLocationIdx.layoutHole.name

                // Completed scorecards get no ReviewPageState at all.
                val compressedPage =
                    if (scoringDataHandler.isCompleted()) null else ReviewPageState(hasUnscoredHoles)
                // Unlike batches, this mapping keeps hidden entries. hideScores is handed to
                // buildEntryModel.
                val weePages = sortedEntries.map { wrapper ->
                    val range = if (currentIdx > startingIdx) {
                        wrapper.holes.slice(startingIdx..currentIdx)
                    } else {
                        wrapper.holes.slice(startingIdx..wrapper.holes.lastIndex) +
                            wrapper.holes.slice(0..currentIdx)
                    }
                    buildEntryModel(wrapper, range, scoringDataHandler.mainPlayerScoringMode, hideScores)
                }
                pages.add(
                    ScoringReviewPage(
                        pageTitle,
                        interval,
                        compressedPage,
                        weePages
                    )
                )
            }
        }
        // add a split page at the end
        val hideScores = scorecardSettingsWrapper.hideScores
        // The split page covers every hole and sorts with a different comparator argument than the
        // review pages.
        val sortedEntries = scoringDataHandler.entries.sortedWith(ScorecardHandicapComparator(0))
        // The split page's unscored check spans all holes of the visible entries.
        val hasUnscoredHoles = scoringDataHandler.entries
            .filter { !it.isHidden }
            .map { it.holes }
            .any { holes -> holes.any { !it.hole.isScored } }
        val startingLocationIdx =
            scoringDataHandler.layoutHoles.getOrNull(scoringDataHandler.scorecard.startingHoleIndex)
        // A starting index outside layoutHoles aborts the build; the index is passed to b_2 first.
        if (startingLocationIdx == null) {
            b_2.a().b("starting index=" + scoringDataHandler.scorecard.startingHoleIndex)
            throw IllegalStateException("NO HOLE")
        }
        // the hole played right before the starting hole is the last one of the round
        val endingLocationIdx = scoringDataHandler.layoutHoles.getOrNull(
            (scoringDataHandler.layoutHoles.lastIndex + scoringDataHandler.scorecard.startingHoleIndex) %
                (scoringDataHandler.layoutHoles.lastIndex + 1)
        ) ?: throw IllegalStateException("NO HOLE")
        val pageTitle = context.getString(2131888487)
        // With 18 holes and a start of 5, the end index is (17 + 5) % 18 = 4, so the interval
        // reads from hole 5's name to hole 4's name. With a start of 0, the end index is 17.
        val interval = startingLocationIdx.layoutHole.name + " - " + endingLocationIdx.layoutHole.name
        val compressedPage = if (scoringDataHandler.isCompleted()) null else ReviewPageState(hasUnscoredHoles)
        // Rotates each entry's holes into play order. With a start of 5 of 18, that is slice 5..17
        // followed by 0..4. A start of 0 keeps the list as it is.
        val weePages = sortedEntries.map { wrapper ->
            val r = if (scoringDataHandler.scorecard.startingHoleIndex == 0) {
                wrapper.holes
            } else {
                wrapper.holes.slice(scoringDataHandler.scorecard.startingHoleIndex..wrapper.holes.lastIndex) +
                    wrapper.holes.slice(0..scoringDataHandler.scorecard.startingHoleIndex - 1)
            }
            buildEntryModel(wrapper, r, scoringDataHandler.mainPlayerScoringMode, hideScores)
        }
        // A completed round takes precedence. Next comes any visible entry that has not finished,
        // and otherwise the third string.
        val label = when {
            isRoundComplete -> 2131888473
            scoringDataHandler.entries.filter { !it.isHidden }.any { !it.entry.isFinished } -> 2131888495
            else -> 2131888497
        }
        pages.add(
            ScoringSplitPage(
                pageTitle,
                interval,
                compressedPage,
                weePages,
                label
            )
        )

        // currentPage and targetPage are passed through as given, so they must index the pages
        // built above.
        val scoringViewPagerState = ScoringViewPagerState(
            pages,
            currentPage,
            isContentSectionOpen,
            targetPage
        )
        // Compare-to-event is offered only on review and split pages.
        val showCompareToEvent = !isHolePageSelected

        // The STATS section needs a resolved hole and the course layout's layout. The path
        // configuration may still be null here.
        val scoringStatsState =
            if (activeContentSectionType == ScoringContentSectionState.ContentType.STATS && holeIndex != null) {
                val statsLayoutHole = scoringDataHandler.layoutHoles.getOrNull(holeIndex)?.layoutHole
                statsLayoutHole?.let {
                    val pathConfiguration = scoringDataHandler.courseLayout?.holes
                        ?.find { it.hole.id == statsLayoutHole.holeId }
                        ?.pathConfigurations
                        ?.find { it.pathConfiguration.id == statsLayoutHole.pathConfigurationId }
                    val layout = scoringDataHandler.courseLayout?.layout

                    if (layout != null) {
                        // Players with no history for this path configuration get an empty
                        // overview built from their username.
                        val mainPlayer = mainPlayerHistoricalStatsOverviewStates[statsLayoutHole.pathConfigurationId]
                            ?: PlayerStatsOverviewState(
                                PlayerStatsFactory(
                                    PlayerIdentity(player?.username)
                                )
                            )

                        buildCourseScoreDistribution(
                            context,
                            accountHandler,
                            holeIndex,
                            layout,
                            pathConfiguration,
                            canShowHoleMap,
                            mainPlayer,
                            statsLayoutHole.par
                        )
                    } else {
                        null
                    }
                }
            } else {
                null
            }

        // The holeIndex check repeats one already in setupMapFooter so that holeIndex is
        // smart-cast to Int.
        val scoringMapState = if (setupMapFooter && holeIndex != null) {
            val isMapZoom = mapZoomLevel == ScoringMapZoomControlState.ZoomLevel.MAP
            // Only a course layout that wraps a course counts as having one.
            val hasCourse = if (scoringDataHandler.courseLayout != null) {
                scoringDataHandler.courseLayout?.courseDataWrapper?.course != null
            } else {
                false
            }
            buildScoringMapState(
                context,
                mapZoomLevel,
                isEventScoreView,
                scoringDataHandler,
                mainPlayerEntryDataWrapper,
                holeIndex,
                isMapZoom,
                zoomWindowVisible,
                mapFocus,
                hasEventMap,
                hasCourse,
                solraVelActive,
                isShowingSolraVelImage,
                recentLocationTrack
            )
        } else {
            null
        }

        // The distance footer needs an editable scorecard, the MAP tab and a resolved hole.
        val scoringMapFooterState = if (isHolePageSelected && !scoringDataHandler.isViewOnly() &&
            activeContentSectionType == ScoringContentSectionState.ContentType.MAP &&
            layoutHole != null && holeIndex != null
        ) {
            val useFeet = scorecardSettingsWrapper.usesFeet
            // A missing main player or hole yields no throws rather than null.
            val throwsForHole = mainPlayerEntryDataWrapper?.holes?.getOrNull(holeIndex)?.hole?.holeThrows
                ?: emptyList()
            buildScoringMapFooterState(
                context,
                layoutHole,
                location,
                useFeet,
                hasPreciseLocation,
                throwsForHole,
                currentThrowIndex,
                player,
                scoringDataHandler.mainPlayerScoringMode,
                scorecardSettingsWrapper.showThrowDistances
            )
        } else {
            null
        }

        // The throw footer appears on the MAP tab only when the main player has logged throws on
        // this hole.
        val scoringMapThrowFooterState = if (isHolePageSelected && !scoringDataHandler.isViewOnly() &&
            activeContentSectionType == ScoringContentSectionState.ContentType.MAP &&
            holeThrows != null && holeThrows.isNotEmpty()
        ) {
            val hasMappedThrow = holeThrows.any { it.endLatLng != null }
            // Landing-zone buttons need at least one throw with an end position, a selected throw
            // and a basket location; otherwise the state is null.
            if (hasMappedThrow && currentThrowIndex != null && layoutHole != null &&
                layoutHole.layoutHole.basketLocation != null
            ) {
                val basketLocation = layoutHole.layoutHole.basketLocation!!
                val currentThrow = holeThrows[currentThrowIndex]
                val throwLocation = currentThrow.toLatLng()
                // The SphericalUtil distance is in meters. A throw without coordinates counts as
                // 0.0 and so falls into the CIRCLE_1 branch.
                val distToBasket = if (throwLocation != null) {
                    distanceBetween(throwLocation, basketLocation)
                } else {
                    0.0
                }
                val basket = ScorecardHoleThrow.LandingZone.BASKET
                // For example, a throw 7 m away offers CIRCLE_1, one 15 m away offers CIRCLE_2,
                // and one 35 m away offers FAIRWAY and OFF_FAIRWAY. A throw already in the basket
                // offers only BASKET, marked selected. Each button is marked selected when it
                // equals the current zone.
                val buttonPopup = when {
                    currentThrow.landingZone == basket -> listOf(LandingZoneButtonState(basket, true))

                    distToBasket < 10.0 -> listOf(
                        LandingZoneButtonState(
                            ScorecardHoleThrow.LandingZone.CIRCLE_1,
                            currentThrow.landingZone == ScorecardHoleThrow.LandingZone.CIRCLE_1
                        )
                    )

                    distToBasket < 20.0 -> listOf(
                        LandingZoneButtonState(
                            ScorecardHoleThrow.LandingZone.CIRCLE_2,
                            currentThrow.landingZone == ScorecardHoleThrow.LandingZone.CIRCLE_2
                        )
                    )

                    else -> listOf(
                        LandingZoneButtonState(
                            ScorecardHoleThrow.LandingZone.FAIRWAY,
                            currentThrow.landingZone == ScorecardHoleThrow.LandingZone.FAIRWAY
                        ),
                        LandingZoneButtonState(
                            ScorecardHoleThrow.LandingZone.OFF_FAIRWAY,
                            currentThrow.landingZone == ScorecardHoleThrow.LandingZone.OFF_FAIRWAY
                        )
                    )
                }

                // For the first throw, getOrNull(-1) returns null, so OB is offered.
                val previousZone = holeThrows.getOrNull(currentThrowIndex - 1)?.landingZone
                // OB is appended unless the previous throw was OB or the current throw is in the
                // basket.
                val addOB = previousZone != ScorecardHoleThrow.LandingZone.OB && currentThrow.landingZone != basket
                val buttons = if (addOB) {
                    buttonPopup.plus(
                        LandingZoneButtonState(
                            ScorecardHoleThrow.LandingZone.OB,
                            currentThrow.landingZone == ScorecardHoleThrow.LandingZone.OB
                        )
                    )
                } else {
                    buttonPopup
                }
                ScoringMapThrowFooterState(buttons, currentThrow.landingZone == basket)
            } else {
                null
            }
        } else {
            null
        }

        // The inner null check repeats the outer one so that noteHole can be read from the
        // nullable wrapper.
        val scoringNoteState = if (isHolePageSelected && !scoringDataHandler.isViewOnly() && layoutHole != null) {
            val noteHole = layoutHole?.layoutHole
            if (noteHole != null) {
                val configuration = scoringDataHandler.courseLayout?.layout
                val isActiveTab = activeContentSectionType == ScoringContentSectionState.ContentType.MAP
                // There is no note state when the hole has no note text and no image and the
                // layout has no note.
                if (!noteHole.note.isNotNullOrEmpty() && noteHole.noteImage == null && configuration?.note == null) {
                    null
                } else {
                    // display note of the hole or layout, or a prompt to add a note
                    val note = noteHole.note?.takeIf { it.isNotEmpty() } ?: configuration?.note
                        ?: context.getString(2131887278)
                    // The note collapses to one line on the MAP tab and shows three lines
                    // elsewhere.
                    val visibleLines = if (isActiveTab) 1 else 3
                    VellaTecState(visibleLines, note, noteHole.noteImage != null)
                }
            } else {
                null
            }
        } else {
            null
        }

        val throwMetrics = buildScoringMetrics(scoringDataHandler)
        // Without a main player wrapper, the main player is not treated as hidden.
        val isMainPlayerHidden = mainPlayerEntryDataWrapper?.isHidden ?: false
        // The score counter item is built for every page type, not only hole pages.
        val scoreItemState = buildPlayerScoreItem(
            scoreCounterVisible,
            scoreCounterIndex,
            scoringDataHandler,
            player,
            scorecardSettingsWrapper.showScoreToPar,
            false
        )
        val eventScoreItemState = EventScoreItemState(scoreItemState)

        // Gathers the per-page sections; many of them are null when not on an editable hole page.
        val tab = ScoringViewState(
            currentHoleStatsState,
            statsState,
            scoringViewPagerState,
            entryIndexWithHolesNotPlayed,
            showCompareToEvent,
            activeContentSectionType,
            scoringStatsState,
            scoringMapState,
            scoringMapFooterState,
            scoringMapThrowFooterState,
            scoringNoteState,
            throwMetrics,
            isMainPlayerHidden,
            eventScoreItemState,
            solraVelActive
        )

        // Score Summary
        val summaryStats = buildScoringSummaryState(
            context,
            accountHandler,
            scoringDataHandler,
            scorecardSettingsWrapper,
            scorecardSettingsWrapper.showScoreToPar
        )
        // Despite its name, this carries the scorecard's starting hole index into the screen
        // state.
        val playerIdx = scoringDataHandler.scorecard.startingHoleIndex
        // Sync state uses holeIndex as well as the connection status.
        val syncState = buildScorecardSyncState(context, connectionStatus, holeIndex, scoringDataHandler)
        // The share dialog exists only while a bitmap is present.
        val shareImageState = shareImage?.let { ShareImageDialogState(it) }

        // The arguments follow the constructor's positional order, so adding a field means keeping
        // this list aligned.
        return ScorecardScreenState(
            courseName,
            layoutName,
            showScorecardName,
            mode,
            isProUser,
            eventLeaderboardErrorState,
            webView,
            tab,
            summaryStats,
            editMetadataDialogState,
            hasTouchedScoreCounter,
            editStrokesDialogState,
            playerIdx,
            syncState,
            isEventExpired,
            strokeGroupDialogState,
            finishActivityRoundDialogState,
            finishRoundDialogState,
            hasAdminRole,
            shareImageState,
            deleteGroupedRoundDialogState,
            takePhotoDialogState,
            eventScorecardSettingsState,
            eventScoreConfirmationState,
            vellaTecBottomSheetState,
            scorecardBottomSheetState,
            solraVelState,
            isActivatingEvent,
            isLoadingTeammate,
            stepCountingPromptState,
            scorecardDialogState,
            teamListState,
            isHelpPromptVisible
        )
    }
}
