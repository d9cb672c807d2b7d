/*
 * Acts as one of two composable slots of the weltaZo recap screen, picked by the constructor that
 * built it and stored in kind. Each branch tests the incoming int flags against a mask and, when
 * the mask matches and composer.B() returns true, calls composer.R() instead of drawing. The
 * more-button slot reads a CommunityWeltaZoState from the holder in target and passes a cached
 * onMoreClicked reference to AppBarIconButton, but only when that state has a drop-down menu. The
 * content slot caches a reference to each view-model event handler and passes them to
 * RoundLeaderboardContent, with the screen state and a value built from the Activity.
 */
package com.fenvilin.android.screens.community.weltaZo

import X0.f_2
import android.app.Activity
import androidx.compose.runtime.ComposerImpl
import appbar.AppBarIconButton
import b0.N_2
import b0.g_2
import b0.n0_2
import com.fenvilin.android.ui.scorecard.rating.LargeRoundRatingPillboxState
import com.fenvilin.android.ui.scorecard.rating.RoundRatingPillboxState
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import recapcontent.RoundLeaderboardContent
import app.community.ui.CommunityWeltaZoScreenState
import recapstate.CommunityWeltaZoState

/**
 * Composable slot of the recap screen: kind 0 draws the top bar's more button,
 * kind 1 draws the recap content.
 */
class CommunityWeltaZoSlotLambda : (Any?, Any?, Any?) -> Unit {
    /**
     * Set by the constructor: the screen-state constructor sets 0 and the Activity constructor
     * sets 1. invoke treats 0 as the more button and every other value as the content slot.
     */
    val kind: Int
    /**
     * Holds the Activity for kind 1 and the screen-state holder for kind 0. invoke casts it to the
     * type its branch expects, so the object must match the kind set beside it.
     */
    val target: Any
    /**
     * Every cached handler in both branches is a bound reference to a method of this view model.
     */
    val viewModel: CommunityWeltaZoViewModel

    /**
     * Builds the content slot; the Activity is later handed to f_2.u to produce the navigation
     * value for RoundLeaderboardContent.
     */
    constructor(activity: Activity, viewModel: CommunityWeltaZoViewModel) {
        kind = 1
        target = activity
        this.viewModel = viewModel
    }

    /**
     * Builds the more-button slot. screenState is read on each call, so the button follows
     * whatever drop-down menu state the holder has at that time.
     */
    constructor(viewModel: CommunityWeltaZoViewModel, screenState: N_2<*>) {
        kind = 0
        this.viewModel = viewModel
        target = screenState
    }

    /**
     * Both branches require p2 to be a ComposerImpl and p3 a Number. Only the content branch reads
     * p1, and there it must be a CommunityWeltaZoScreenState.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Both fields are val and no branch reassigns them, so a given instance always draws the
        // same slot.
        when (kind) {
            0 -> {
                // This branch ignores p1; all its input comes from target and viewModel.
                val composer = p2 as ComposerImpl
                val i = (p3 as Number).toInt()
                // With mask 17, i = 16 gives 16, so drawing is skipped when composer.B() returns
                // true. For i = 0 or i = 17 the masked value differs from 16, and the menu check
                // always runs.
                if ((i and 17) != 16 || !composer.B()) {
                    // The more button is only shown while a drop-down menu is available
                    if (((target as n0_2<*>).value as CommunityWeltaZoState).dropDownMenuState != null) {
                        // Opens a group with a fixed key, which composer.p(false) closes. The
                        // reference is rebuilt and stored with composer.j0 only when
                        // composer.i(viewModel) is true or composer.L() returned g_2.a; otherwise
                        // the stored one is reused.
                        composer.Y(-385780141)
                        val viewModel = this.viewModel
                        val moreChanged = composer.i(viewModel)
                        var moreRemembered = composer.L()
                        if (moreChanged || moreRemembered == g_2.a) {
                            moreRemembered = viewModel::onMoreClicked
                            composer.j0(moreRemembered)
                        }
                        val onMoreClicked = moreRemembered as KFunction0<Unit>
                        composer.p(false)
                        // onMoreClicked is the button's only handler; the drawable id and the
                        // trailing numbers are fixed values.
                        AppBarIconButton(onMoreClicked, 2131231192, null, 0.0f, 0L, composer, 0, 28)
                    }
                    // Reached both after drawing and when the menu is null, so a missing menu
                    // draws nothing and does not call composer.R().
                    return
                }
                // Runs only when the mask matched and composer.B() returned true.
                composer.R()
            }
            else -> {
                // Unlike the more-button branch, this one needs p1; a null or any other type
                // throws here before anything is drawn.
                val state = p1 as CommunityWeltaZoScreenState
                val composer = p2 as ComposerImpl
                // i is a var because the next check may add bits to it; the updated value feeds
                // both the skip test and the last argument of RoundLeaderboardContent.
                var i = (p3 as Number).toInt()
                // When the bits with values 2 and 4 are both clear, one of them is set from
                // composer.g(state): i = 0 becomes 4 if g returns true and 2 otherwise, while i =
                // 4 or i = 6 is left unchanged.
                if ((i and 6) == 0) {
                    i = i or if (composer.g(state)) 4 else 2
                }
                // With mask 19, i = 18 gives 18, and drawing then depends on composer.B(). i = 4
                // gives 0 and i = 2 gives 2, so both draw without consulting B().
                if ((i and 19) != 18 || !composer.B()) {
                    // Computed on every drawing call, before any cache group opens, from the
                    // Activity stored in target.
                    val navigationState = f_2.u(target as Activity, composer)
                    // Uses the same caching shape as the more button. The shape repeats once per
                    // handler, each time with its own fixed key, in a fixed order on every drawing
                    // call.
                    composer.Y(-385746915)
                    // Read once, so every cache group below tests and binds the same view-model
                    // instance.
                    val viewModel = this.viewModel
                    val menuDismissedChanged = composer.i(viewModel)
                    var menuDismissedRemembered = composer.L()
                    if (menuDismissedChanged || menuDismissedRemembered == g_2.a) {
                        menuDismissedRemembered = viewModel::onDropDownMenuDismissed
                        composer.j0(menuDismissedRemembered)
                    }
                    val onDropDownMenuDismissed = menuDismissedRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385744353)
                    val menuItemChanged = composer.i(viewModel)
                    var menuItemRemembered = composer.L()
                    if (menuItemChanged || menuItemRemembered == g_2.a) {
                        menuItemRemembered = viewModel::onDropDownMenuItemClicked
                        composer.j0(menuItemRemembered)
                    }
                    val onDropDownMenuItemClicked =
                        menuItemRemembered as KFunction1<CommunityRecapDropDownMenuState.ItemType, Unit>
                    composer.p(false)

                    composer.Y(-385741531)
                    val nameAndDetailsChanged = composer.i(viewModel)
                    var nameAndDetailsRemembered = composer.L()
                    if (nameAndDetailsChanged || nameAndDetailsRemembered == g_2.a) {
                        nameAndDetailsRemembered = viewModel::onScorcardNameAndDetailsClicked
                        composer.j0(nameAndDetailsRemembered)
                    }
                    val onScorcardNameAndDetailsClicked = nameAndDetailsRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385739117)
                    val niceChanged = composer.i(viewModel)
                    var niceRemembered = composer.L()
                    if (niceChanged || niceRemembered == g_2.a) {
                        niceRemembered = viewModel::onNiceClicked
                        composer.j0(niceRemembered)
                    }
                    val onNiceClicked = niceRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385737194)
                    val nicedByChanged = composer.i(viewModel)
                    var nicedByRemembered = composer.L()
                    if (nicedByChanged || nicedByRemembered == g_2.a) {
                        nicedByRemembered = viewModel::onNicedByClicked
                        composer.j0(nicedByRemembered)
                    }
                    val onNicedByClicked = nicedByRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385735245)
                    val linkChanged = composer.i(viewModel)
                    var linkRemembered = composer.L()
                    if (linkChanged || linkRemembered == g_2.a) {
                        linkRemembered = viewModel::onLinkClicked
                        composer.j0(linkRemembered)
                    }
                    // onLinkClicked, onPlayerClicked and onTeamClicked each take a single String.
                    // The three references share one type, so swapping them in the call below
                    // would still compile.
                    val onLinkClicked = linkRemembered as KFunction1<String, Unit>
                    composer.p(false)

                    composer.Y(-385733422)
                    val mapChanged = composer.i(viewModel)
                    var mapRemembered = composer.L()
                    if (mapChanged || mapRemembered == g_2.a) {
                        mapRemembered = viewModel::onMapClicked
                        composer.j0(mapRemembered)
                    }
                    val onMapClicked = mapRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385731564)
                    val photoChanged = composer.i(viewModel)
                    var photoRemembered = composer.L()
                    if (photoChanged || photoRemembered == g_2.a) {
                        photoRemembered = viewModel::onPhotoClicked
                        composer.j0(photoRemembered)
                    }
                    // Photo taps pass an Int and a List<String>, which makes this the only
                    // two-argument reference in the branch.
                    val onPhotoClicked = photoRemembered as KFunction2<Int, List<String>, Unit>
                    composer.p(false)

                    composer.Y(-385729611)
                    val playerChanged = composer.i(viewModel)
                    var playerRemembered = composer.L()
                    if (playerChanged || playerRemembered == g_2.a) {
                        playerRemembered = viewModel::onPlayerClicked
                        composer.j0(playerRemembered)
                    }
                    val onPlayerClicked = playerRemembered as KFunction1<String, Unit>
                    composer.p(false)

                    composer.Y(-385727693)
                    val teamChanged = composer.i(viewModel)
                    var teamRemembered = composer.L()
                    if (teamChanged || teamRemembered == g_2.a) {
                        teamRemembered = viewModel::onTeamClicked
                        composer.j0(teamRemembered)
                    }
                    val onTeamClicked = teamRemembered as KFunction1<String, Unit>
                    composer.p(false)

                    composer.Y(-385725606)
                    val roundRatingChanged = composer.i(viewModel)
                    var roundRatingRemembered = composer.L()
                    if (roundRatingChanged || roundRatingRemembered == g_2.a) {
                        roundRatingRemembered = viewModel::onRoundRatingClicked
                        composer.j0(roundRatingRemembered)
                    }
                    // There are two rating handlers: this one takes
                    // LargeRoundRatingPillboxState.Type, while onSmallRoundRatingClicked below
                    // takes RoundRatingPillboxState.Type.
                    val onRoundRatingClicked =
                        roundRatingRemembered as KFunction1<LargeRoundRatingPillboxState.Type, Unit>
                    composer.p(false)

                    composer.Y(-385722741)
                    val ratingInfoDismissedChanged = composer.i(viewModel)
                    var ratingInfoDismissedRemembered = composer.L()
                    if (ratingInfoDismissedChanged || ratingInfoDismissedRemembered == g_2.a) {
                        ratingInfoDismissedRemembered = viewModel::onRoundRatingInfoBottomSheetDismissed
                        composer.j0(ratingInfoDismissedRemembered)
                    }
                    val onRoundRatingInfoBottomSheetDismissed = ratingInfoDismissedRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385719778)
                    val ratingInfoChanged = composer.i(viewModel)
                    var ratingInfoRemembered = composer.L()
                    if (ratingInfoChanged || ratingInfoRemembered == g_2.a) {
                        ratingInfoRemembered = viewModel::onRoundRatingInfoClicked
                        composer.j0(ratingInfoRemembered)
                    }
                    val onRoundRatingInfoClicked = ratingInfoRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385717021)
                    val ratingLearnMoreChanged = composer.i(viewModel)
                    var ratingLearnMoreRemembered = composer.L()
                    if (ratingLearnMoreChanged || ratingLearnMoreRemembered == g_2.a) {
                        ratingLearnMoreRemembered = viewModel::onRoundRatingLearnMoreClicked
                        composer.j0(ratingLearnMoreRemembered)
                    }
                    val onRoundRatingLearnMoreClicked = ratingLearnMoreRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385714273)
                    val smallRoundRatingChanged = composer.i(viewModel)
                    var smallRoundRatingRemembered = composer.L()
                    if (smallRoundRatingChanged || smallRoundRatingRemembered == g_2.a) {
                        smallRoundRatingRemembered = viewModel::onSmallRoundRatingClicked
                        composer.j0(smallRoundRatingRemembered)
                    }
                    val onSmallRoundRatingClicked =
                        smallRoundRatingRemembered as KFunction1<RoundRatingPillboxState.Type, Unit>
                    composer.p(false)

                    composer.Y(-385711847)
                    val teamListDismissedChanged = composer.i(viewModel)
                    var teamListDismissedRemembered = composer.L()
                    if (teamListDismissedChanged || teamListDismissedRemembered == g_2.a) {
                        teamListDismissedRemembered = viewModel::onTeamListDismissed
                        composer.j0(teamListDismissedRemembered)
                    }
                    val onTeamListDismissed = teamListDismissedRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385709178)
                    val courseLeaderboardChanged = composer.i(viewModel)
                    var courseLeaderboardRemembered = composer.L()
                    if (courseLeaderboardChanged || courseLeaderboardRemembered == g_2.a) {
                        courseLeaderboardRemembered = viewModel::onCourseLeaderboardButtonClicked
                        composer.j0(courseLeaderboardRemembered)
                    }
                    val onCourseLeaderboardButtonClicked = courseLeaderboardRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385706139)
                    val eventLeaderboardChanged = composer.i(viewModel)
                    var eventLeaderboardRemembered = composer.L()
                    if (eventLeaderboardChanged || eventLeaderboardRemembered == g_2.a) {
                        eventLeaderboardRemembered = viewModel::onEventLeaderboardButtonClicked
                        composer.j0(eventLeaderboardRemembered)
                    }
                    val onEventLeaderboardButtonClicked = eventLeaderboardRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385703494)
                    val eventBannerChanged = composer.i(viewModel)
                    var eventBannerRemembered = composer.L()
                    if (eventBannerChanged || eventBannerRemembered == g_2.a) {
                        eventBannerRemembered = viewModel::onEventBannerClicked
                        composer.j0(eventBannerRemembered)
                    }
                    val onEventBannerClicked = eventBannerRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385700794)
                    val reportPostDismissedChanged = composer.i(viewModel)
                    var reportPostDismissedRemembered = composer.L()
                    if (reportPostDismissedChanged || reportPostDismissedRemembered == g_2.a) {
                        reportPostDismissedRemembered = viewModel::onReportPostBottomSheetDismissed
                        composer.j0(reportPostDismissedRemembered)
                    }
                    // The report sheet's dismiss handler receives a Boolean, while the other
                    // dismiss handlers here take no argument.
                    val onReportPostBottomSheetDismissed = reportPostDismissedRemembered as KFunction1<Boolean, Unit>
                    composer.p(false)

                    composer.Y(-385697887)
                    val privateProfileChanged = composer.i(viewModel)
                    var privateProfileRemembered = composer.L()
                    if (privateProfileChanged || privateProfileRemembered == g_2.a) {
                        privateProfileRemembered = viewModel::onGoToPrivateProfileClicked
                        composer.j0(privateProfileRemembered)
                    }
                    val onGoToPrivateProfileClicked = privateProfileRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385695300)
                    val handicapScoreChanged = composer.i(viewModel)
                    var handicapScoreRemembered = composer.L()
                    if (handicapScoreChanged || handicapScoreRemembered == g_2.a) {
                        handicapScoreRemembered = viewModel::onHandicapScoreClicked
                        composer.j0(handicapScoreRemembered)
                    }
                    // Handicap score clicks carry an Int, while the handicap calculation sheet's
                    // dismiss and FAQ handlers below take none.
                    val onHandicapScoreClicked = handicapScoreRemembered as KFunction1<Int, Unit>
                    composer.p(false)

                    composer.Y(-385692274)
                    val handicapSheetDismissedChanged = composer.i(viewModel)
                    var handicapSheetDismissedRemembered = composer.L()
                    if (handicapSheetDismissedChanged || handicapSheetDismissedRemembered == g_2.a) {
                        handicapSheetDismissedRemembered = viewModel::onEventHandicapCalculationSheetDismissed
                        composer.j0(handicapSheetDismissedRemembered)
                    }
                    val onEventHandicapCalculationSheetDismissed = handicapSheetDismissedRemembered as KFunction0<Unit>
                    composer.p(false)

                    composer.Y(-385688657)
                    val handicapSheetFaqChanged = composer.i(viewModel)
                    var handicapSheetFaqRemembered = composer.L()
                    if (handicapSheetFaqChanged || handicapSheetFaqRemembered == g_2.a) {
                        handicapSheetFaqRemembered = viewModel::onEventHandicapCalculationSheetFaqClicked
                        composer.j0(handicapSheetFaqRemembered)
                    }
                    val onEventHandicapCalculationSheetFaqClicked = handicapSheetFaqRemembered as KFunction0<Unit>
                    composer.p(false)

                    // Arguments follow the callee's parameter order, not the order the references
                    // were built: onRoundRatingInfoClicked is the eighth argument here but the
                    // thirteenth reference cached. Many arguments share KFunction0<Unit>, so a
                    // swapped pair still compiles but wires the wrong handler. The last argument
                    // forwards only the bits of i with values 2, 4 and 8. For example, i = 4
                    // passes 4, and i = 22 (18 plus the 4 set above) passes 6.
                    RoundLeaderboardContent(
                        state,
                        navigationState,
                        onDropDownMenuDismissed,
                        onDropDownMenuItemClicked,
                        onScorcardNameAndDetailsClicked,
                        onNiceClicked,
                        onNicedByClicked,
                        onRoundRatingInfoClicked,
                        onRoundRatingClicked,
                        onSmallRoundRatingClicked,
                        onRoundRatingLearnMoreClicked,
                        onLinkClicked,
                        onMapClicked,
                        onPlayerClicked,
                        onTeamClicked,
                        onPhotoClicked,
                        onRoundRatingInfoBottomSheetDismissed,
                        onTeamListDismissed,
                        onCourseLeaderboardButtonClicked,
                        onEventLeaderboardButtonClicked,
                        onEventBannerClicked,
                        onReportPostBottomSheetDismissed,
                        onGoToPrivateProfileClicked,
                        onHandicapScoreClicked,
                        onEventHandicapCalculationSheetDismissed,
                        onEventHandicapCalculationSheetFaqClicked,
                        null,
                        composer,
                        i and 14
                    )
                    // Drawing ends here, so composer.R() below runs only on the skip path.
                    return
                }
                // Reached only when i masked with 19 equals 18 and composer.B() returns true; no
                // view-model reference is read or rebuilt on this path.
                composer.R()
            }
        }
    }
}
