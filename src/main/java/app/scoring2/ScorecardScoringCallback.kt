/*
 * Runs one of the scoring view model's UI actions each time invoke is called, chosen by the
 * integer actionId fixed at construction. Most branches clear or replace a field on the
 * ScoringViewModel and then call updateState so the change is published. Others go through setters
 * such as setAlert or setBottomSheetState, or send a NavAction or share event into the view
 * model's channels. Ids 0 through 28 have their own branches, and every other id, negative ones
 * included, falls to the else branch, which opens the upgrade screen. The callback keeps no state
 * of its own, so invoking it again repeats the same action.
 */
package app.scoring2

import app.analytics.CourseEventField
import app.analytics.InstallOnWearOSPromptDecision
import app.callback.ActionCallback
import app.dialog2.OkayDialogState
import app.scoring.dialogs.FinishActivityRoundDialogState
import app.scoring.warnings.MissingScoresWarning
import app.ui.compose5.toAdminActions
import app.ui.helpers.ListUtils
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens.Upgrade
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import com.fenvilin.android.utils.ext.openPlayStore

class ScorecardScoringCallback(private val scoringScreen: ScoringViewModel, private val actionId: Int) : ActionCallback {
    override fun invoke() {
        val scoringScreen = scoringScreen // bind as local property
        when (actionId) {
            0 -> {
                scoringScreen.updateLocationTracking()
            }
            1 -> {
                // Throws ClassCastException if the view model's resourceWrapper is not a
                // ScorecardStrings; the alert shows its dateLabel.
                val message = (scoringScreen.resourceWrapper as ScorecardStrings).dateLabel
                scoringScreen.setAlert(OkayDialogState("", message, null))
            }
            2 -> {
                scoringScreen.onShareCardCastClicked()
            }
            3 -> {
                // Only raises the flag; no updateState call follows here, so nothing is published
                // by this branch.
                scoringScreen.refreshPending = true
            }
            4 -> {
                // Rebuilds the scoring state from the view model's current data and replaces the
                // old one before publishing.
                val newScoringState = scoringScreen.buildScoringState()
                scoringScreen.scoringState = newScoringState
                scoringScreen.updateState()
                scoringScreen.updateState()
            }
            5 -> {
                scoringScreen.setAlert(null)
            }
            6 -> {
                scoringScreen.scorecardTargetState = null
                scoringScreen.updateState()
            }
            7 -> {
                scoringScreen.activeAlertState = null
                scoringScreen.updateState()
            }
            8 -> {
                // A finish already requested skips the sheet and finishes directly; otherwise the
                // sheet opens, carrying a warning only when holes are unfinished, with one of two
                // message resources chosen by activity mode.
                if (scoringScreen.finishRequested) {
                    scoringScreen.onFinishClicked(true)
                } else {
                    val holes = scoringScreen.scoringDataHandler
                    var missingScoresWarning: MissingScoresWarning? = null
                    if (holes.hasUnfinishedHoles()) {
                        val messageRes = if (holes.isActivityMode()) 2131888494 else 2131888496
                        missingScoresWarning = MissingScoresWarning(messageRes)
                    }
                    scoringScreen.setBottomSheetState(FinishActivityRoundDialogState(missingScoresWarning))
                }
            }
            9 -> {
                scoringScreen.setBottomSheetState(null)
            }
            10 -> {
                scoringScreen.confirmDialogState = null
                scoringScreen.updateState()
            }
            11 -> {
                // The sheet and the confirm dialog are both cleared and published before
                // onFinishClicked(true) runs.
                scoringScreen.setBottomSheetState(null)
                scoringScreen.confirmDialogState = null
                scoringScreen.updateState()
                scoringScreen.onFinishClicked(true)
            }
            12 -> {
                // The snapshot is used once: it is sent as a ThrowImageShare only if present, and
                // mapSnapshot is set to null either way.
                val snapshot = scoringScreen.mapSnapshot
                if (snapshot != null) {
                    scoringScreen.shareEvents.send(ThrowImageShare(snapshot))
                }
                scoringScreen.mapSnapshot = null
                scoringScreen.updateState()
            }
            13 -> {
                // Admin actions are built only when the round and its event management both exist;
                // otherwise this id does nothing.
                val eventRound = scoringScreen.eventRound
                if (eventRound != null) {
                    val eventManagement = eventRound.eventManagement
                    if (eventManagement != null) {
                        scoringScreen.scorecardContentState = toAdminActions(scoringScreen.contextWrapper.context, eventManagement)
                        scoringScreen.updateState()
                    }
                }
            }
            14 -> {
                scoringScreen.setSheetState(null)
            }
            15 -> {
                scoringScreen.setLeaderboardState(null)
            }
            16 -> {
                // Same steps as id 12, but the snapshot is wrapped in ImageShare.
                val snapshot = scoringScreen.mapSnapshot
                if (snapshot != null) {
                    scoringScreen.shareEvents.send(ImageShare(snapshot))
                }
                scoringScreen.mapSnapshot = null
                scoringScreen.updateState()
            }
            17 -> {
                // Clears and publishes the scoring state first, drops the stats, then rebuilds
                // only if a state existed before; with no state shown it stays null.
                val hadScoringState = scoringScreen.scoringState != null
                scoringScreen.scoringState = null
                scoringScreen.updateState()
                scoringScreen.scorecardStats = null
                if (hadScoringState) {
                    val newScoringState = scoringScreen.buildScoringState()
                    scoringScreen.scoringState = newScoringState
                    scoringScreen.updateState()
                }
            }
            18 -> {
                scoringScreen.scoreSummaryState = null
                scoringScreen.updateState()
            }
            19 -> {
                scoringScreen.scoringParams = null
                scoringScreen.updateState()
            }
            20 -> {
                scoringScreen.scorecardContentState = null
                scoringScreen.updateState()
            }
            21 -> {
                scoringScreen.contextWrapper.context.openPlayStore("com.example.scorecard")
            }
            22 -> {
                // Records the Not Now choice only; this branch leaves showInstallOnWearOsPrompt
                // unchanged, which id 23 clears.
                val mixpanelAnalytics = scoringScreen.mixpanelAnalytics as MixpanelAnalytics
                val eventField = CourseEventField("Not Now", 23)
                mixpanelAnalytics.track(InstallOnWearOSPromptDecision.INSTALL_ON_WEAR_OS_PROMPT_DECISION, eventField)
            }
            23 -> {
                scoringScreen.showInstallOnWearOsPrompt = false
                scoringScreen.updateState()
            }
            24 -> {
                scoringScreen.showWatchScoringPrompt = false
                scoringScreen.updateState()
            }
            25 -> {
                scoringScreen.watchRoundState = null
                scoringScreen.updateState()
            }
            26 -> {
                // Navigates only when every lookup succeeds: currentHoleNumber indexes the
                // handler's holes, the first course hole whose layoutKey equals that hole's holeId
                // gives courseHoleId, and course and layout ids must be non-null; any null ends
                // the action with nothing sent.
                val holeNumber = scoringScreen.currentHoleNumber
                if (holeNumber != null) {
                    val layoutHole = ListUtils.getOrNull(holeNumber, scoringScreen.scoringDataHandler.holes)
                    val holeId = layoutHole?.scorecardLayoutHole?.holeId
                    if (holeId != null) {
                        val courseHoleId = scoringScreen.scoringDataHandler.courseLayoutDataWrapper
                            ?.courseHoleDataWrappers
                            ?.firstOrNull { it.courseHole.layoutKey == holeId }
                            ?.courseHole
                            ?.id
                        if (courseHoleId != null) {
                            val navigationActions = scoringScreen.navigationActions
                            val scorecardId = scoringScreen.scoringDataHandler.scorecard.scorecardId
                            val courseId = scoringScreen.scoringDataHandler.courseLayoutDataWrapper
                                ?.courseDataWrapper
                                ?.course
                                ?.courseId
                            if (courseId != null) {
                                val layoutId = scoringScreen.scoringDataHandler.courseLayoutDataWrapper
                                    ?.courseLayout
                                    ?.layoutId
                                if (layoutId != null) {
                                    navigationActions.send(OpenTargetPositions(scorecardId, holeNumber, courseHoleId, courseId, layoutId))
                                }
                            }
                        }
                    }
                }
            }
            27 -> {
                scoringScreen.navigationActions.send(OpenLink("https://go.example/GjupU7v"))
            }
            28 -> {
                scoringScreen.scoringTipsState = null
                scoringScreen.updateState()
            }
            else -> {
                // Reached for any id not matched above; clears the watch upgrade state, then sends
                // navigation to the Upgrade screen tagged with the watch scoring sheet source.
                scoringScreen.watchUpgradeState = null
                scoringScreen.updateState()
                val navigationActions = scoringScreen.navigationActions
                val upgrade = Upgrade(analyticsSource = MixpanelEventSource.WATCH_SCORING_SHEET)
                navigationActions.send(NavigateToScreen(upgrade))
            }
        }
    }
}
