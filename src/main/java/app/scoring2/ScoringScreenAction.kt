/*
 * Turns a numeric action id into one operation on the scoring view model. Each branch does one of
 * two things. Some change presenter fields and then call updateState. Others send a single event
 * or navigation object on eventChannel. Many branches read data through scoringDataHandler and end
 * early with `return Unit` when a value is missing, so some actions can do nothing at all. Ids
 * without a branch send CloseScoring.
 */
package app.scoring2

import app.common.ActionCallback
import geo.toLatLng
import app.scoring3.ScoringHoleThrowItems
import app.scoring.dialogs.ChangeParDialogState
import app.scoring.dialogs.FullStatsScoringDialogState
import app.scoring.dialogs.ThrowInDistancePromptState
import app.scorecard.details.FullStatsDialogPlayerRowState
import app.ui.banners.createBanner
import app.ui.state.fromEntryDataWrapper
import app.scoring3.ScoringPage
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.scorecard.hole.endMapLatLng
import com.fenvilin.android.data.scorecard.hole.startMapLatLng
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow.LandingZone
import kotlinx.serialization.json.Json

/**
 * Runs one of the scoring screen's actions on [presenter], selected by [actionId].
 */
class ScoringScreenAction(val presenter: ScoringViewModel, val actionId: Int) : ActionCallback {
    /**
     * A `return Unit` inside a branch ends the whole call. Any field writes made before it in that
     * branch stay in place.
     */
    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                // Flips the flag, so false becomes true and true becomes false. Like most state
                // changes here, it is then pushed out through updateState.
                presenter.isExpanded = !presenter.isExpanded
                presenter.updateState()
            }
            1 -> {
                presenter.watchRoundState = null
                presenter.updateState()
            }
            2 -> {
                presenter.isWatchPromptShown = false
                presenter.updateState()
                // Unlike action 3, this branch calls setWatchPromptSeen(false) every time, even
                // when the prompt was already hidden.
                presenter.mixpanelAnalytics.setWatchPromptSeen(false)
            }
            3 -> {
                // The analytics call happens only while the prompt is still shown, so repeating
                // action 3 after the prompt is hidden records nothing more.
                if (presenter.isWatchPromptShown) {
                    presenter.mixpanelAnalytics.setWatchPromptSeen(false)
                }
                presenter.isWatchPromptShown = false
                presenter.updateState()
            }
            4 -> {
                // Clears scorecardStats, the field action 19 fills with its error banner. The
                // scoring state is rebuilt and published only when one already exists; with no
                // scoringState, nothing is published here.
                presenter.scorecardStats = null
                if (presenter.scoringState != null) {
                    presenter.scoringState = presenter.buildScoringState()
                    presenter.updateState()
                }
            }
            5 -> {
                // Action 5 does nothing in activity mode. Otherwise it needs a current hole
                // number, an active entry and that entry's hole at that position, and it quietly
                // stops if any of these is missing.
                if (!presenter.scoringDataHandler.isActivityMode()) {
                    val currentHoleNum = presenter.currentHoleNumber ?: return Unit
                    val currentEntry = presenter.getActiveEntry() ?: return Unit
                    // currentHoleNum is used as a list position here, so an index past the end of
                    // the entry's holes ends the action.
                    val currentHole = currentEntry.holes.getOrNull(currentHoleNum)?.scorecardHole ?: return Unit
                    val lastThrow = currentHole.holeThrows.lastOrNull()
                    // With no throws, lastThrow is null, so hasOB and missingEnd are both false
                    // and an empty hole takes the add-throw path.
                    val hasOB = lastThrow?.landingZone == LandingZone.OB
                    val missingEnd = lastThrow != null && lastThrow.endLatLng == null
                    // Only for holes that aren't finished and whose last throw didn't land out of bounds
                    if (!currentHole.hasBasketThrow() && !hasOB) {
                        // Any throw selection is cleared before either path runs.
                        presenter.selectedThrowIndex = null
                        if (missingEnd) {
                            // The last throw has no end position yet: open the full stats dialog for it
                            val entryId = currentEntry.scorecardEntry.id
                            val holeId = currentHole.id
                            val ctx = presenter.contextWrapper
                            val res = presenter.resourceWrapper
                            // The entry and hole are looked up again by id in
                            // scorecardEntryDataWrappers, not by position, and the dialog is built
                            // from these copies. If either lookup fails, the action ends.
                            val freshEntry = presenter.scoringDataHandler.scorecardEntryDataWrappers.firstOrNull { it.scorecardEntry.id == entryId } ?: return Unit
                            val freshHole = freshEntry.holes.firstOrNull { it.scorecardHole.id == holeId } ?: return Unit
                            val thisThrow = freshHole.scorecardHole.holeThrows.lastOrNull()
                            val throwZone = thisThrow?.landingZone
                            val isOB = throwZone == LandingZone.OB
                            // If the last throw landed OB or in the BASKET, the prompt comes from
                            // buildLandingZones. Any other zone, including a null one, gets a
                            // distance prompt filled from getHoleDistance.
                            val throwIsMade = throwZone == LandingZone.BASKET
                            // Both scoring modes are SCORING and isNewRound is false. This path is
                            // only reached when the hole already has at least one throw.
                            val throwParamsState = FullStatsScoringDialogState(
                                entry = FullStatsDialogPlayerRowState(
                                    fromEntryDataWrapper(freshEntry),
                                    freshEntry.getDisplayName(presenter.scoringDataHandler.scorecard.isActivity()),
                                    res.describeLandingZone(throwZone, presenter.scorecardSettingsWrapper.isImperial()),
                                ),
                                holeStrokeItems = ScoringHoleThrowItems.createHoleThrowItems(
                                    context = ctx.context,
                                    scorecardHoleThrows = freshHole.scorecardHole.holeThrows,
                                    isImperial = presenter.scorecardSettingsWrapper.isImperial(),
                                    currentScoringMode = ScoringMode.SCORING,
                                    nextScoringMode = ScoringMode.SCORING,
                                    enableGrabbableItems = true,
                                ),
                                throwInDistancePromptState = if (isOB || throwIsMade) {
                                    presenter.buildLandingZones(thisThrow, freshHole)
                                } else {
                                    ThrowInDistancePromptState(
                                        isImperial = presenter.scorecardSettingsWrapper.isImperial(),
                                        computedDistance = presenter.getHoleDistance(freshHole)
                                    )
                                },
                                holeId = holeId,
                                entryId = entryId,
                                par = freshHole.scorecardHole.par,
                                isNewRound = false,
                            )
                            // setThrowState hands the finished dialog state to the presenter. No
                            // throw is added on this path.
                            presenter.setThrowState(throwParamsState)
                        } else {
                            // Add a throw into the basket
                            val holeDataWrapper = presenter.scoringDataHandler.holes.getOrNull(currentHoleNum) ?: return Unit
                            // Start at the last throw's end, then the tee position, then the layout tee pad
                            val start = lastThrow?.endMapLatLng
                                ?: holeDataWrapper.teePositionWrapper?.teePosition?.location
                                ?: holeDataWrapper.scorecardLayoutHole.teePad
                                ?: return Unit
                            // End at the target position, then the layout basket
                            val end = holeDataWrapper.targetPositionWrapper?.targetPosition?.location
                                ?: holeDataWrapper.scorecardLayoutHole.basket
                                ?: return Unit
                            // Show the tap-in hint when this is the hole's first throw
                            if (currentHole.holeThrows.isEmpty()) {
                                // The hint flag is published before addThrow runs.
                                presenter.showTapInHint = true
                                presenter.updateState()
                            }
                            // The new throw runs from start to end and lands in the BASKET. For
                            // example, on a hole with no throws there is no last end point, so
                            // start falls back to the tee position or, failing that, the tee pad.
                            presenter.addThrow(currentEntry, currentHole, start, end, LandingZone.BASKET)
                        }
                    }
                }
            }
            6 -> {
                // Treats the last known location as a map tap. Nothing happens when lastLocation
                // is null.
                presenter.lastLocation?.let { presenter.onMapTapped(it.toLatLng()) }
            }
            7 -> {
                // The par dialog is offered only for non-activity scorecards, and only while the
                // active tab is a ScoringPage whose holeIndex finds a hole in the handler's list.
                if (!presenter.scoringDataHandler.scorecard.isActivity()) {
                    val tab = presenter.activeTab
                    if (tab is ScoringPage) {
                        val holeData = presenter.scoringDataHandler.holes.getOrNull(tab.holeIndex)
                        val scorecardLayoutHole = holeData?.scorecardLayoutHole
                        if (scorecardLayoutHole != null) {
                            // The course hole is matched by course.id against the layout hole's
                            // courseHoleId, and its path configuration is then matched by id. A
                            // miss at either step leaves yourPar null.
                            val courseHoleDataWrapper = presenter.scoringDataHandler.courseLayoutDataWrapper?.courseHoleDataWrappers
                                ?.find { it.course.id == scorecardLayoutHole.courseHoleId }
                            val coursePathConfiguration = courseHoleDataWrapper?.pathConfigurations?.find {
                                it.coursePathConfiguration.id == scorecardLayoutHole.pathConfigurationId
                            }
                            // Without a course layout the dialog gets no heading. Otherwise the
                            // heading text depends on whether the layout is playable.
                            val holeName = if (presenter.scoringDataHandler.isCourseLayoutMissing()) {
                                null
                            } else {
                                presenter.contextWrapper.context.getString(
                                    if (presenter.scoringDataHandler.courseLayoutDataWrapper?.isPlayable() == true) R.string.scoringPage_changeHoleNameDialog_pathShapingOverviewHeader else R.string.scoringPage_changeHoleNameDialog_overviewHeader
                                )
                            }

                            // currentPar comes from the scorecard layout hole and yourPar from the
                            // matched path configuration, so the dialog holds both values.
                            presenter.changeParDialogState =
                                ChangeParDialogState(
                                    holeName = holeName,
                                    currentPar = scorecardLayoutHole.par,
                                    yourPar = coursePathConfiguration?.coursePathConfiguration?.par,
                                )
                            presenter.updateState()
                        }
                    }
                }
            }
            8 -> {
                // Action 8 finds the entry hole whose holeIndex equals currentHoleNumber. This is
                // a match by value, unlike the positional lookup in action 5.
                presenter.currentHoleNumber?.let { holeIndex ->
                    val entry = presenter.getActiveEntry() ?: return Unit
                    val scorecardHole = entry.holes.firstOrNull { it.scorecardHole.holeIndex == holeIndex }?.scorecardHole
                    if (scorecardHole != null) {
                        // The throw position is selectedThrowIndex, else presenter.par, else -1.
                        // With -1, getOrNull returns null and nothing is sent. For example, with
                        // no selection and a par of 3, holeThrows[3], the fourth throw, is used.
                        val selectedIndexOrPar = presenter.selectedThrowIndex ?: presenter.par ?: -1
                        val holeThrow = scorecardHole.holeThrows.getOrNull(selectedIndexOrPar)
                        if (holeThrow != null) {
                            val start = holeThrow.startMapLatLng
                            val end = holeThrow.endMapLatLng
                            // Bounds are sent only when the chosen throw has both a start and an
                            // end map position.
                            if (start != null && end != null) {
                                presenter.eventChannel.send(MapBounds(start, end))
                            }
                        }
                    }
                }
            }
            9 -> {
                // This and the other navigation-only branches change no presenter state; they only
                // send an object on eventChannel.
                presenter.eventChannel.send(OpenLeaderboard)
            }
            10 -> presenter.exit()
            11 -> presenter.onFinishClicked(false)
            12 -> {
                // Actions 12 and 24 differ only in the analytics source: SCORING_SUMMARY here and
                // SCORING_MENU there. Both do nothing without a course id.
                val courseId = presenter.scoringDataHandler.courseLayoutDataWrapper?.courseDataWrapper?.course?.id
                if (courseId != null) {
                    presenter.eventChannel.send(
                        CourseDetailsNav(
                            ComposeScreens.Course.Details(
                                courseId = courseId,
                                source = MixpanelEventSource.SCORING_SUMMARY,
                            )
                        )
                    )
                }
            }
            13 -> {
                // Personalization is opened with the scorecard id and course layout id from
                // scoringArgs, and false as the third argument.
                presenter.eventChannel.send(
                    PersonalizationNav(
                        ComposeScreens.Scorecard.Personalization(
                            presenter.scoringArgs.scorecardId,
                            presenter.scoringArgs.courseLayoutId,
                            false
                        )
                    )
                )
            }
            14 -> presenter.onShareCardCastClicked()
            // Actions 15 and 23 call the same setScoreSource and differ only in the source passed.
            // Action 28 clears scoreSource again.
            15 -> presenter.setScoreSource(source = MixpanelEventSource.SCORING_MENU)
            16 -> {
                // MapBounds is sent with both ends null, in contrast to action 8, which sends a
                // throw's two end points.
                presenter.eventChannel.send(MapBounds(null, null))
            }
            17 -> {
                // The sheet state is set to null before the hole index event is sent.
                presenter.setSheetState(null)
                presenter.eventChannel.send(HoleIndexEvent(scorecardId = presenter.scoringDataHandler.scorecard.scorecardId()))
            }
            18 -> addPlayersToEventRound(presenter)
            19 -> {
                // Action 19 needs an event round. When the removeEntries feature flag is DISABLED,
                // it shows an error banner instead of navigating.
                val eventRound2 = presenter.eventRound ?: return Unit

                if (eventRound2.scorecardFeatures.removeEntries == EventScorecardFeatures.EventFeatureFlag.DISABLED) {
                    val bannerMessage = presenter.contextWrapper.context.getString(R.string.roundErr_featuredDisabled)
                    // The banner is stored in scorecardStats and published through a rebuilt
                    // scoring state, but only when scoringState exists. Action 4 clears it again.
                    presenter.scorecardStats = createBanner(
                        message = bannerMessage,
                        type = LocalNotificationBannerState.Type.ERROR
                    )

                    if (presenter.scoringState != null) {
                        presenter.scoringState = presenter.buildScoringState()
                        presenter.updateState()
                    }
                } else {
                    // eventKey and eventPath are checked inside the event's own arguments. If
                    // either is null, `return Unit` leaves invoke before anything is sent.
                    presenter.eventChannel.send(
                        SelectEventScorecardNav(
                            eventKey = presenter.scoringDataHandler.scorecard.eventKey() ?: return Unit,
                            scorecardId = presenter.scoringDataHandler.scorecard.scorecardId(),
                            courseLayoutId = presenter.scoringDataHandler.scorecard.eventPath() ?: return Unit,
                        )
                    )
                }
            }
            20 -> {
                val selectedIndex = presenter.currentHoleNumber

                // The hole name is read from the handler's hole list at currentHoleNumber. With no
                // current hole, the event carries a null name.
                val hole = if (selectedIndex != null) {
                    presenter.scoringDataHandler.holes[selectedIndex].scorecardLayoutHole.name
                } else {
                    null
                }

                presenter.eventChannel.send(NamedIndexNav(scorecardId = presenter.scoringArgs.scorecardId, hole = hole))
            }
            21 -> presenter.eventChannel.send(PlayerIndexEvent(scorecardId = presenter.scoringArgs.scorecardId))
            22 -> {
                // Non-premium accounts are sent to the upgrade screen with course stats
                // highlighted. Premium accounts need a course id, and without one nothing happens.
                if (!presenter.accountHandler.isPremium()) {
                    presenter.eventChannel.send(
                        UpgradeDestination(
                            screen = ComposeScreens.Upgrade(
                                feature = UpgradeScreenState.FeatureHighlight.CourseStats,
                                source = MixpanelEventSource.VIEW_MY_COURSE_STATS
                            )
                        )
                    )
                } else {
                    val courseId =
                        presenter.scoringDataHandler.courseLayoutDataWrapper?.courseDataWrapper?.course?.id ?: return Unit
                    presenter.eventChannel.send(
                        HoleSelectedNav(
                            courseId,
                        )
                    )
                }
            }
            23 -> {
                presenter.setScoreSource(source = MixpanelEventSource.SCORING_PAGE)
            }
            24 -> {
                val courseId = presenter.scoringDataHandler.courseLayoutDataWrapper?.courseDataWrapper?.course?.id
                if (courseId != null) {
                    presenter.eventChannel.send(
                        CourseDetailsNav(
                            ComposeScreens.Course.Details(
                                courseId = courseId,
                                source = MixpanelEventSource.SCORING_MENU,
                            )
                        )
                    )
                }
            }

            25 -> {
                // Both the course slug and the layout id must be present, or the action ends
                // without sending anything.
                val slug = presenter.scoringDataHandler.courseLayoutDataWrapper?.courseDataWrapper?.course?.slug
                    ?: return Unit
                val courseLayoutId =
                    presenter.scoringDataHandler.courseLayoutDataWrapper?.courseLayout?.id ?: return Unit

                presenter.eventChannel.send(
                    CourseLayoutMapNav(
                        ComposeScreens.Course.LayoutMap(
                            courseSlug = slug,
                            layoutId = courseLayoutId,
                        )
                    )
                )
            }

            26 -> {
                // The !! operators throw if the course layout or its id is null,
                // so this action requires a loaded layout.
                val indexRangeValues =
                    (IndexRange(
                        rangeLower = presenter.scoringDataHandler.courseLayoutDataWrapper?.courseLayout?.courseId!!,
                        rangeUpperExclusive = presenter.scoringDataHandler.courseLayoutDataWrapper?.courseLayout?.id!!
                    ))

                // The IndexRange pairs the layout's courseId as rangeLower with the layout's id as
                // rangeUpperExclusive, and is sent as the event itself.
                presenter.eventChannel.send(indexRangeValues)
            }
            27 -> {
                presenter.eventChannel.send(ShowScoringTips)
            }
            28 -> {
                // Clears the score source set by actions 15 and 23, then publishes the change.
                presenter.scoreSource = null
                presenter.updateState()
            }

            else -> presenter.eventChannel.send(CloseScoring)
        }
        // Every action returns Unit, including those that leave early. Ids outside 0 to 28 fall to
        // the else branch and send CloseScoring.
        return Unit
    }
}
