/*
 * Renders the scoring screen by building one remembered callback for each screen event and passing
 * them all, with the content state and a screen-size flag, to ScoringLayout in a single call. Each
 * invoke first sets the activity's requested orientation from the content state's mode. It then
 * asks Logger2.screenInfo for the tablet flag and builds the callbacks in a fixed order. Nearly
 * every callback wraps the view model in a small callback class, created through rememberInGroup
 * so that it survives recomposition and is rebuilt only when the view model instance changes; the
 * help-link callback is instead keyed on the activity and navController. Each callback then goes
 * through a ComposeUtils remember helper before reaching the layout. Because remembered values
 * live in positional composition slots, all these calls must run unconditionally and in the same
 * order on every invoke.
 */
package app.scoring2

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composer
import app.actions.ComposeUtils
import callbacks.DispatchCallback
import app.scorecard.ui.OpenHelpLinkAction
import app.util3.Logger2
import com.fenvilin.android.screens.scorecard.scoring.ScoringActionCallback
import com.fenvilin.android.screens.scorecard.scoring.ScoringActionHandler
import com.fenvilin.android.screens.scorecard.scoring.ScoringPairCallback
import com.fenvilin.android.screens.scorecard.scoring.ScoringScreenState
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import r3.D_2

class ScoringScreenContent(
    val activity: Activity,
    val viewModel: ScoringViewModel,
    val navController: D_2,
) : (ScoringContentState, Composer, Int) -> Unit {

    /**
     * Runs on every composition of this content, so its sequence of composer calls must stay
     * fixed. Each rememberInGroup call opens a replace group with its own constant key, and the
     * stored callbacks are found again by position inside those groups. The changed argument
     * carries the caller's change flags; only a masked part of it is forwarded to ScoringLayout.
     */
    override fun invoke(contentState: ScoringContentState, composer: Composer, changed: Int) {
        // The summary may rotate freely; scoring stays in portrait.
        activity.requestedOrientation = if (contentState.mode == ScoringScreenState.Mode.SUMMARY) {
            // Example: mode SUMMARY gives SCREEN_ORIENTATION_FULL_USER, which lets the user's
            // rotation setting decide. The assignment sits directly in invoke, so it is repeated
            // on every recomposition, not only when the mode changes.
            ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        } else {
            // Every mode other than SUMMARY reaches this branch, so any other value of
            // ScoringScreenState.Mode is locked to portrait unless the condition above names it.
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Logger2.screenInfo also receives the composer, so moving this call or making it
        // conditional would shift whatever it stores relative to the callback groups that follow.
        // Its result is passed through unchanged as the second argument of ScoringLayout.
        val isTablet = Logger2.screenInfo(activity, composer)

        // This is the pattern for nearly every handler below. rememberInGroup keeps one callback
        // object per group key, built from the view model and a small integer, and a ComposeUtils
        // helper then receives that object together with the view model and the composer. Example:
        // on the first invoke the group's slot holds Composer.Empty, so
        // ScorecardScoringCallback(viewModel, 26) is constructed. On later invokes with the same
        // view model, the stored object is returned as is.
        val onSubmitScores = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1880999389, viewModel) { ScorecardScoringCallback(viewModel, 26) }, composer,
        )
        // ScoringScreenAction is used many times in this method, and the instances differ only in
        // their integer argument (7 here, 0 for onHideGoToNewHoleDialog, 5 for
        // onRequestNavigateToHole). The class and number together decide what a handler does, so
        // changing either number makes the handler call something else with no other visible
        // difference.
        val onBackClick = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881003709, viewModel) { ScoringScreenAction(viewModel, 7) }, composer,
        )
        // The keyed helpers receive the view model wrapped as Array<Any?> via arrayOf, whereas
        // rememberAction receives it as a plain value. The helper chosen here has to match the
        // shape of the ScoringLayout parameter this value is later passed to.
        val onSummaryButtonClick = ComposeUtils.rememberKeyedTwoArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881008199, viewModel) { ScoringBinaryCallback(viewModel, 1) }, composer,
        )
        val onGolfGameClick = ComposeUtils.rememberKeyedTwoArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881015945, viewModel) { ScoringBinaryCallback(viewModel, 2) }, composer,
        )
        // ScoringPairCallback is imported from the scoring screen package. ScoringBinaryCallback,
        // ScoringUnaryCallback, ScoringNullaryCallback, ScoringScreenAction,
        // ScorecardScoringCallback and ScoringScreenHostLambda are not imported, so they resolve
        // from this file's own package. Index 2 on ScoringPairCallback here has no relation to
        // index 2 on ScoringBinaryCallback in onGolfGameClick.
        val onAddButtonClick = ComposeUtils.rememberKeyedTwoArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881024778, viewModel) { ScoringPairCallback(viewModel, 2) }, composer,
        )
        val onUpdateScoresClick = ComposeUtils.rememberKeyedTwoArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881033675, viewModel) { ScoringPairCallback(viewModel, 3) }, composer,
        )
        val onGoToNewHoleClick = ComposeUtils.rememberKeyedTwoArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881042612, viewModel) { ScoringPairCallback(viewModel, 5) }, composer,
        )
        val onDismissGoToDialog = ComposeUtils.rememberKeyedTwoArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881050800, viewModel) { ScoringBinaryCallback(viewModel, 0) }, composer,
        )
        // One-argument handlers go through rememberKeyedOneArgAction. Their argument is supplied
        // by whatever code invokes them after ScoringLayout receives them; this file never
        // inspects it.
        val onGoToHoleClick = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881056622, viewModel) { ScoringUnaryCallback(viewModel, 3) }, composer,
        )
        val onGetBaseItemAdapterConfig = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881061330, viewModel) { ScoringUnaryCallback(viewModel, 4) }, composer,
        )
        val onGetAddOnItemAdapterConfig = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881066501, viewModel) { ScoringUnaryCallback(viewModel, 5) }, composer,
        )
        // Group keys are constants, and each differs from every other key in this method. If a
        // handler is inserted or removed, Compose compares the key stored at that position with
        // the new one and replaces the group when they differ. The new handler's callback is then
        // built fresh instead of reusing its neighbour's stored object.
        val onHideGoToNewHoleDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881073053, viewModel) { ScoringScreenAction(viewModel, 0) }, composer,
        )
        // In this method ScoringActionCallback is only ever paired with rememberAction, while its
        // sibling import ScoringActionHandler is only ever paired with rememberKeyedOneArgAction.
        val onConfirmNavigateToNewHole = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881077373, viewModel) { ScoringActionCallback(viewModel, 9) }, composer,
        )
        val onDismissGoToNewHole = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881081990, viewModel) { ScoringActionCallback(viewModel, 10) }, composer,
        )
        val onNavigateToHole = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881086503, viewModel) { ScoringUnaryCallback(viewModel, 6) }, composer,
        )
        val onRequestNavigateToHole = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881090198, viewModel) { ScoringScreenAction(viewModel, 5) }, composer,
        )
        val onConfirmSkipHoles = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881093765, viewModel) { ScoringActionCallback(viewModel, 11) }, composer,
        )
        val onTableScrolled = ComposeUtils.rememberKeyedTwoArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881098503, viewModel) { ScoringPairCallback(viewModel, 1) }, composer,
        )
        val onShowNavigationFailure = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881106235, viewModel) { ScoringUnaryCallback(viewModel, 7) }, composer,
        )
        val onDismissNavigationFailure = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881112507, viewModel) { ScoringScreenAction(viewModel, 6) }, composer,
        )
        val onStartNewRound = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881115836, viewModel) { ScoringActionCallback(viewModel, 12) }, composer,
        )
        // No class and index pair is used twice in this method. ScoringActionHandler takes each
        // index from 3 to 19 exactly once, and ScoringActionCallback each index from 1 to 18.
        val onFinishGroupChoices = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881119827, viewModel) { ScoringActionHandler(viewModel, 9) }, composer,
        )
        val onHideSelectNextGroupsDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881127769, viewModel) { ScoringScreenAction(viewModel, 8) }, composer,
        )
        val onSkipSelectingNextGroups = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881130970, viewModel) { ScoringActionCallback(viewModel, 13) }, composer,
        )
        val onContinueWithStartGroup = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881134056, viewModel) { ScoringUnaryCallback(viewModel, 8) }, composer,
        )
        val onHelpDialogGoToCoursePage = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881138842, viewModel) { ScoringScreenAction(viewModel, 9) }, composer,
        )
        val onHelpDialogGoToHelpCenter = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881142200, viewModel) { ScoringScreenAction(viewModel, 10) }, composer,
        )
        val onHideHelpDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881146906, viewModel) { ScoringScreenAction(viewModel, 11) }, composer,
        )
        val onHidePostGameDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881151595, viewModel) { ScoringScreenAction(viewModel, 12) }, composer,
        )
        val onTurnOffPostGameDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881156316, viewModel) { ScoringScreenAction(viewModel, 13) }, composer,
        )
        val onHideLiveRankingsDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881160737, viewModel) { ScoringScreenAction(viewModel, 14) }, composer,
        )
        val onTurnOffLiveRankingsDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881165280, viewModel) { ScoringScreenAction(viewModel, 16) }, composer,
        )
        val onTurnOnLiveRankingsDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881169924, viewModel) { ScoringScreenAction(viewModel, 17) }, composer,
        )
        val onHideSkippedHolesDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881174686, viewModel) { ScoringScreenAction(viewModel, 18) }, composer,
        )
        val onTurnOffSkippedHolesDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881179361, viewModel) { ScoringScreenAction(viewModel, 19) }, composer,
        )
        val onHideRemovePlayersDialog = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881183909, viewModel) { ScoringUnaryCallback(viewModel, 9) }, composer,
        )
        val onHideConfirmPlayersDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881189634, viewModel) { ScoringScreenAction(viewModel, 20) }, composer,
        )
        val onConfirmPlayers = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881194230, viewModel) { ScoringActionHandler(viewModel, 11) }, composer,
        )
        val onConfirmRemovePlayers = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881199490, viewModel) { ScoringScreenAction(viewModel, 21) }, composer,
        )
        val onHideScorecardView = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881204097, viewModel) { ScoringScreenAction(viewModel, 22) }, composer,
        )
        val onHideSelectStartGroupDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881208673, viewModel) { ScoringScreenAction(viewModel, 24) }, composer,
        )
        val onBackToSelectNextGroups = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881213117, viewModel) { ScoringScreenAction(viewModel, 25) }, composer,
        )
        val onDismissChooseNewHole = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881217635, viewModel) { ScoringScreenAction(viewModel, 26) }, composer,
        )
        val onStartNewHole = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881222438, viewModel) { ScoringActionCallback(viewModel, 14) }, composer,
        )
        val onSummaryMenuAction = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881227224, viewModel) { ScoringActionHandler(viewModel, 12) }, composer,
        )
        val onSummaryHeadToHeadClick = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881232492, viewModel) { ScoringActionHandler(viewModel, 13) }, composer,
        )
        val onSummaryTotalsClick = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881237656, viewModel) { ScoringActionHandler(viewModel, 14) }, composer,
        )
        val onSummaryHolesClick = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881243099, viewModel) { ScoringActionHandler(viewModel, 15) }, composer,
        )
        val onSummaryFeedClick = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881248800, viewModel) { ScoringActionHandler(viewModel, 16) }, composer,
        )
        val onHideSummaryView = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881254436, viewModel) { ScoringScreenAction(viewModel, 27) }, composer,
        )
        val onUndoDeleteFeed = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881258973, viewModel) { ScoringScreenAction(viewModel, 29) }, composer,
        )
        val onDeleteFeedScore = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881263315, viewModel) { ScoringActionHandler(viewModel, 17) }, composer,
        )
        val onEditFeedScore = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881268735, viewModel) { ScoringActionHandler(viewModel, 18) }, composer,
        )
        val onShowFeedActionDialog = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881274296, viewModel) { ScoringActionHandler(viewModel, 19) }, composer,
        )
        // ScoringNullaryCallback takes each index from 0 to 14 exactly once across this method.
        // ScoringScreenAction does the same for 0 to 29, and ScorecardScoringCallback for 7 to 29.
        // Their declarations are spread out, so the indices do not appear in sequence here.
        val onConfirmShowdownRedirect = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881279486, viewModel) { ScoringNullaryCallback(viewModel, 0) }, composer,
        )
        val onConfirmReorderPlayers = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881283738, viewModel) { ScoringNullaryCallback(viewModel, 1) }, composer,
        )
        val onConfirmRemoveHole = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881288163, viewModel) { ScoringNullaryCallback(viewModel, 2) }, composer,
        )
        val onConfirmNextHole = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881293230, viewModel) { ScoringNullaryCallback(viewModel, 3) }, composer,
        )
        val onDismissFinalizeRound = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881298140, viewModel) { ScoringNullaryCallback(viewModel, 4) }, composer,
        )
        val onConfirmOutOfRangeScoreDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881301824, viewModel) { ScoringActionCallback(viewModel, 15) }, composer,
        )
        val onDismissPlayerActionDialog = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881305467, viewModel) { ScoringNullaryCallback(viewModel, 6) }, composer,
        )
        val onContinueScoring = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881309213, viewModel) { ScoringNullaryCallback(viewModel, 7) }, composer,
        )
        val onFinalizeRound = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881312904, viewModel) { ScoringNullaryCallback(viewModel, 8) }, composer,
        )
        val onReturnToScoringFromSummary = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881317829, viewModel) { ScoringNullaryCallback(viewModel, 9) }, composer,
        )
        val onAdvanceToNextHole = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881322792, viewModel) { ScoringNullaryCallback(viewModel, 10) }, composer,
        )
        val onDismissNewSkinsCalculationDialog = ComposeUtils.rememberKeyedTwoArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881327857, viewModel) { ScoringPairCallback(viewModel, 4) }, composer,
        )
        val onTurnOnNewSkinsCalculationDialog = ComposeUtils.rememberKeyedTwoArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881336737, viewModel) { ScoringBinaryCallback(viewModel, 3) }, composer,
        )
        // Four-argument handlers come from ScoringScreenHostLambda with indices 0 to 2, passed
        // through rememberKeyedFourArgAction. Across the method each class sticks to one helper.
        // ScoringScreenAction, ScoringActionCallback, ScoringNullaryCallback and
        // ScorecardScoringCallback use rememberAction. ScoringUnaryCallback and
        // ScoringActionHandler use the one-argument helper. ScoringBinaryCallback and
        // ScoringPairCallback use the two-argument helper.
        val onRefundFeedHandicapToggled = ComposeUtils.rememberKeyedFourArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881346299, viewModel) { ScoringScreenHostLambda(viewModel, 0) }, composer,
        )
        val onOnlyShowCurrentLeadChangedFeed = ComposeUtils.rememberKeyedFourArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881363534, viewModel) { ScoringScreenHostLambda(viewModel, 1) }, composer,
        )
        val onShowRefundFeedToggled = ComposeUtils.rememberKeyedFourArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881380366, viewModel) { ScoringScreenHostLambda(viewModel, 2) }, composer,
        )
        // DispatchCallback is the only three-argument handler, and it takes its integer first and
        // the view model second. That is the reverse of every other callback constructor in this
        // method, so copying a neighbouring line for it means swapping the arguments back.
        val onScrollToFeedItem = ComposeUtils.rememberKeyedThreeArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881396980, viewModel) { DispatchCallback(3, viewModel) }, composer,
        )
        val onWaitForFeedScrollToComplete = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881410312, viewModel) { ScoringNullaryCallback(viewModel, 12) }, composer,
        )
        // From here on the local names only echo the callback class and index. What each handler
        // does is set by that pair and by the ScoringLayout parameter position it is passed to,
        // not by its name.
        val nullaryCallback13 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881414973, viewModel) { ScoringNullaryCallback(viewModel, 13) }, composer,
        )
        val unaryCallback10 = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881419445, viewModel) { ScoringUnaryCallback(viewModel, 10) }, composer,
        )
        val actionCallback16 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881424575, viewModel) { ScoringActionCallback(viewModel, 16) }, composer,
        )
        val actionCallback17 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881428957, viewModel) { ScoringActionCallback(viewModel, 17) }, composer,
        )
        val actionCallback18 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881433574, viewModel) { ScoringActionCallback(viewModel, 18) }, composer,
        )
        val actionCallback1 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881438573, viewModel) { ScoringActionCallback(viewModel, 1) }, composer,
        )
        val scorecardCallback7 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881443587, viewModel) { ScorecardScoringCallback(viewModel, 7) }, composer,
        )
        val actionHandler3 = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881447938, viewModel) { ScoringActionHandler(viewModel, 3) }, composer,
        )
        val actionHandler4 = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881452897, viewModel) { ScoringActionHandler(viewModel, 4) }, composer,
        )
        val scorecardCallback8 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881458663, viewModel) { ScorecardScoringCallback(viewModel, 8) }, composer,
        )
        val scorecardCallback9 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881463887, viewModel) { ScorecardScoringCallback(viewModel, 9) }, composer,
        )
        val scorecardCallback10 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881469524, viewModel) { ScorecardScoringCallback(viewModel, 10) }, composer,
        )
        val scorecardCallback11 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881475415, viewModel) { ScorecardScoringCallback(viewModel, 11) }, composer,
        )
        val actionCallback2 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881480871, viewModel) { ScoringActionCallback(viewModel, 2) }, composer,
        )
        val actionHandler5 = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881486055, viewModel) { ScoringActionHandler(viewModel, 5) }, composer,
        )
        val actionCallback3 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881492040, viewModel) { ScoringActionCallback(viewModel, 3) }, composer,
        )
        val actionHandler6 = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881496890, viewModel) { ScoringActionHandler(viewModel, 6) }, composer,
        )
        val scorecardCallback13 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881502142, viewModel) { ScorecardScoringCallback(viewModel, 13) }, composer,
        )
        val actionCallback4 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881507114, viewModel) { ScoringActionCallback(viewModel, 4) }, composer,
        )
        val scorecardCallback14 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881512299, viewModel) { ScorecardScoringCallback(viewModel, 14) }, composer,
        )
        val scorecardCallback15 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881517647, viewModel) { ScorecardScoringCallback(viewModel, 15) }, composer,
        )
        val actionCallback5 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881522987, viewModel) { ScoringActionCallback(viewModel, 5) }, composer,
        )
        val actionCallback6 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881528401, viewModel) { ScoringActionCallback(viewModel, 6) }, composer,
        )
        val scorecardCallback17 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881533737, viewModel) { ScorecardScoringCallback(viewModel, 17) }, composer,
        )
        val scorecardCallback18 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881538924, viewModel) { ScorecardScoringCallback(viewModel, 18) }, composer,
        )
        val scorecardCallback19 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881544138, viewModel) { ScorecardScoringCallback(viewModel, 19) }, composer,
        )
        val scorecardCallback20 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881549125, viewModel) { ScorecardScoringCallback(viewModel, 20) }, composer,
        )
        val actionHandler7 = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881554035, viewModel) { ScoringActionHandler(viewModel, 7) }, composer,
        )
        val screenAction4 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881560087, viewModel) { ScoringScreenAction(viewModel, 4) }, composer,
        )
        val actionHandler10 = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881565334, viewModel) { ScoringActionHandler(viewModel, 10) }, composer,
        )
        val screenAction15 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881571017, viewModel) { ScoringScreenAction(viewModel, 15) }, composer,
        )
        val screenAction23 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881576528, viewModel) { ScoringScreenAction(viewModel, 23) }, composer,
        )
        val screenAction28 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881581899, viewModel) { ScoringScreenAction(viewModel, 28) }, composer,
        )
        val nullaryCallback5 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881587181, viewModel) { ScoringNullaryCallback(viewModel, 5) }, composer,
        )
        val nullaryCallback11 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881592789, viewModel) { ScoringNullaryCallback(viewModel, 11) }, composer,
        )
        val nullaryCallback14 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881598150, viewModel) { ScoringNullaryCallback(viewModel, 14) }, composer,
        )
        val scorecardCallback12 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881603145, viewModel) { ScorecardScoringCallback(viewModel, 12) }, composer,
        )
        val scorecardCallback16 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881608200, viewModel) { ScorecardScoringCallback(viewModel, 16) }, composer,
        )

        // Keyed on the activity and nav controller instead of the view model.
        composer.startReplaceGroup(1881612698)
        // Uses or rather than ||, so composer.changed runs for navController even when the
        // activity has already changed. Each changed call reads and updates its own slot. Skipping
        // the second one would leave the stored navController stale and make the following
        // rememberedValue read the navController slot instead of the action.
        val helpLinkKeysChanged = composer.changed(activity) or composer.changed(navController)
        // Composer.Empty marks a slot where nothing has been stored yet, which is the case on the
        // first invoke.
        var openHelpLink = composer.rememberedValue()
        // Example: invoking with a different Activity instance sets helpLinkKeysChanged to true
        // and builds a fresh OpenHelpLinkAction, even when the view model is the same object as
        // before.
        if (helpLinkKeysChanged || openHelpLink === Composer.Empty) {
            // Built from activity and navController only; unlike every other handler in this
            // method, the view model is not passed to it.
            openHelpLink = OpenHelpLinkAction(activity, navController, 1)
            composer.updateRememberedValue(openHelpLink)
        }
        // This group closes before rememberAction runs, so the help-link action's own slots stay
        // inside this replace group and the ComposeUtils helper's storage lies outside it.
        // rememberInGroup keeps the same separation for every other handler.
        composer.endReplaceGroup()
        // rememberedValue returns Any?, so the stored object is cast to a function type. The cast
        // checks only that the object is a no-argument function; its Unit return type is not
        // verified at runtime.
        @Suppress("UNCHECKED_CAST")
        val onOpenHelpLink = ComposeUtils.rememberAction(viewModel, openHelpLink as () -> Unit, composer)

        // The view-model-keyed pattern resumes after the help-link block. Since every group is
        // matched by its key, moving that block would only cause the affected groups to be rebuilt
        // once, but all of these calls still have to run on every invoke.
        val actionCallback7 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881618310, viewModel) { ScoringActionCallback(viewModel, 7) }, composer,
        )
        val scorecardCallback21 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881623041, viewModel) { ScorecardScoringCallback(viewModel, 21) }, composer,
        )
        val scorecardCallback22 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881627815, viewModel) { ScorecardScoringCallback(viewModel, 22) }, composer,
        )
        val scorecardCallback23 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881632742, viewModel) { ScorecardScoringCallback(viewModel, 23) }, composer,
        )
        val scorecardCallback24 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881637638, viewModel) { ScorecardScoringCallback(viewModel, 24) }, composer,
        )
        val scorecardCallback25 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881642501, viewModel) { ScorecardScoringCallback(viewModel, 25) }, composer,
        )
        val scorecardCallback27 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881647135, viewModel) { ScorecardScoringCallback(viewModel, 27) }, composer,
        )
        val scorecardCallback28 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881651646, viewModel) { ScorecardScoringCallback(viewModel, 28) }, composer,
        )
        val scorecardCallback29 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881656525, viewModel) { ScorecardScoringCallback(viewModel, 29) }, composer,
        )
        // ScoringScreenAction indices 1, 2 and 3 are created last, each in its own group. Their
        // place in this sequence only fixes where their slots sit; which ScoringLayout parameter
        // they reach is decided by the argument list below.
        val screenAction1 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881661803, viewModel) { ScoringScreenAction(viewModel, 1) }, composer,
        )
        val actionHandler8 = ComposeUtils.rememberKeyedOneArgAction(
            arrayOf<Any?>(viewModel), composer.rememberInGroup(1881666645, viewModel) { ScoringActionHandler(viewModel, 8) }, composer,
        )
        val actionCallback8 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881672072, viewModel) { ScoringActionCallback(viewModel, 8) }, composer,
        )
        val screenAction2 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881677195, viewModel) { ScoringScreenAction(viewModel, 2) }, composer,
        )
        val screenAction3 = ComposeUtils.rememberAction(
            viewModel, composer.rememberInGroup(1881682378, viewModel) { ScoringScreenAction(viewModel, 3) }, composer,
        )

        // Arguments are positional and many share a shape, so this order alone does the wiring. It
        // does not follow the declaration order above: onConfirmSkipHoles comes after
        // onHelpDialogGoToCoursePage, actionHandler8 follows onSummaryMenuAction,
        // nullaryCallback11 precedes nullaryCallback5, and scorecardCallback13 and actionCallback4
        // come after onDismissPlayerActionDialog. Swapping two same-shaped handlers would still
        // type-check but connect the wrong events. The mask 0xe keeps bits 1 to 3 of changed; for
        // example, changed = 23 (binary 10111) gives 6 (binary 110).
        ScoringLayout(
            contentState,
            isTablet,
            onSubmitScores,
            onBackClick,
            onSummaryButtonClick,
            onGolfGameClick,
            onAddButtonClick,
            onUpdateScoresClick,
            onGoToNewHoleClick,
            onDismissGoToDialog,
            onGoToHoleClick,
            onGetBaseItemAdapterConfig,
            onGetAddOnItemAdapterConfig,
            onHideGoToNewHoleDialog,
            onConfirmNavigateToNewHole,
            onDismissGoToNewHole,
            onNavigateToHole,
            onRequestNavigateToHole,
            onTableScrolled,
            onShowNavigationFailure,
            onDismissNavigationFailure,
            onStartNewRound,
            onFinishGroupChoices,
            onHideSelectNextGroupsDialog,
            onSkipSelectingNextGroups,
            onContinueWithStartGroup,
            onHelpDialogGoToCoursePage,
            onConfirmSkipHoles,
            onHelpDialogGoToHelpCenter,
            onHideHelpDialog,
            onHidePostGameDialog,
            onTurnOffPostGameDialog,
            onHideLiveRankingsDialog,
            onTurnOffLiveRankingsDialog,
            onTurnOnLiveRankingsDialog,
            onHideSkippedHolesDialog,
            onTurnOffSkippedHolesDialog,
            onHideRemovePlayersDialog,
            onHideConfirmPlayersDialog,
            onConfirmPlayers,
            onConfirmRemovePlayers,
            onHideScorecardView,
            onHideSelectStartGroupDialog,
            onBackToSelectNextGroups,
            onDismissChooseNewHole,
            onStartNewHole,
            onSummaryMenuAction,
            actionHandler8,
            onSummaryHeadToHeadClick,
            onSummaryTotalsClick,
            onSummaryHolesClick,
            onSummaryFeedClick,
            onHideSummaryView,
            onUndoDeleteFeed,
            onDeleteFeedScore,
            onEditFeedScore,
            onShowFeedActionDialog,
            onConfirmShowdownRedirect,
            onConfirmReorderPlayers,
            onConfirmRemoveHole,
            onConfirmNextHole,
            onDismissFinalizeRound,
            onConfirmOutOfRangeScoreDialog,
            onDismissPlayerActionDialog,
            scorecardCallback13,
            actionCallback4,
            onContinueScoring,
            onFinalizeRound,
            onReturnToScoringFromSummary,
            onAdvanceToNextHole,
            onDismissNewSkinsCalculationDialog,
            onTurnOnNewSkinsCalculationDialog,
            onRefundFeedHandicapToggled,
            onOnlyShowCurrentLeadChangedFeed,
            onShowRefundFeedToggled,
            onScrollToFeedItem,
            onWaitForFeedScrollToComplete,
            nullaryCallback13,
            unaryCallback10,
            actionCallback16,
            actionCallback17,
            actionCallback18,
            actionCallback1,
            scorecardCallback7,
            actionHandler3,
            actionHandler4,
            scorecardCallback8,
            scorecardCallback9,
            scorecardCallback10,
            scorecardCallback11,
            actionCallback2,
            actionHandler5,
            actionCallback3,
            actionHandler6,
            scorecardCallback14,
            scorecardCallback15,
            actionCallback5,
            actionCallback6,
            scorecardCallback17,
            scorecardCallback18,
            scorecardCallback19,
            scorecardCallback20,
            actionHandler7,
            screenAction4,
            actionHandler10,
            screenAction15,
            screenAction23,
            screenAction28,
            nullaryCallback11,
            nullaryCallback5,
            onOpenHelpLink,
            nullaryCallback14,
            scorecardCallback12,
            scorecardCallback16,
            actionCallback7,
            scorecardCallback21,
            scorecardCallback22,
            scorecardCallback23,
            scorecardCallback24,
            scorecardCallback25,
            scorecardCallback27,
            scorecardCallback28,
            scorecardCallback29,
            screenAction1,
            actionCallback8,
            screenAction2,
            screenAction3,
            composer,
            changed and 0xe,
        )
    }

    /**
     * Opens a replace group with [groupKey], returns the value remembered in it (recreated by
     * [create] when [key] changed or nothing is stored yet) and closes the group again.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <T> Composer.rememberInGroup(groupKey: Int, key: Any?, create: () -> T): T {
        // A replace group with a constant key per call site ties the slots below to that key. If
        // the key found at this position differs, Compose discards the old group and starts an
        // empty one, so rememberedValue returns Composer.Empty and create runs.
        startReplaceGroup(groupKey)
        // changed must run before rememberedValue because it uses the group's first slot, which
        // holds the previous key. It compares by equality, so a different but equal key object
        // counts as unchanged and keeps the old callback.
        val keyChanged = changed(key)
        // The slot after the key holds Composer.Empty only until something is stored. If create
        // returned null, that null would be stored and read back as null on later passes, and
        // create would not run again.
        var value = rememberedValue()
        // Example: on the first invoke the value is Composer.Empty, so create runs. On the second
        // invoke with the same viewModel, keyChanged is false and the stored object is returned.
        // After the viewModel is replaced by an unequal instance, keyChanged is true and a new
        // object overwrites the old one.
        if (keyChanged || value === Composer.Empty) {
            // Because this function is inline, create is not allocated as a lambda object. Its
            // body, such as ScoringScreenAction(viewModel, 7), runs only when this branch is
            // taken.
            value = create()
            updateRememberedValue(value)
        }
        // The group must close before returning. Otherwise the next startReplaceGroup would nest
        // inside this group, and every later handler would look up its slots under the wrong
        // parent.
        endReplaceGroup()
        // This unchecked cast holds because the slot is written only by this call site's create,
        // under its own group key. If two call sites shared a key at the same position, one could
        // receive the other's object, and the type mismatch would appear only where the value is
        // used.
        return value as T
    }
}
