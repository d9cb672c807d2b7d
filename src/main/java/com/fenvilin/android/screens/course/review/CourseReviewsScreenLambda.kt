/*
 * Puts the three composable bodies of the reviews screen into one three-argument function object,
 * choosing by kind. Kind 0 draws ErrorScreen with a retry, kind 1 draws CourseReviewsContent from
 * a loaded state, and any other kind draws the scaffold body for an inner padding. Each branch
 * reads its input, a composer and an Int of changed bits from p1, p2 and p3. The default branch
 * observes the view model's uiState, then wraps two new instances of this class with kinds 0 and 1
 * and passes them, together with the callbacks, to StateScreens.StateScreen. Every view model
 * callback comes from the same guarded block: a new method reference is made when
 * composer.i(viewModel) is true or L() returns ComposerCompanion.Empty; otherwise the value from
 * L() is reused.
 */
package com.fenvilin.android.screens.course.review

import Cc.ErrorDisplayConfig
import Cc.LoadingState
import Cc.PlayersUiState

import D.PaddingValues

import Si.ActionCallback
import Si.TwoArgAction
import Si.ComposableFunction3
import Si.ComposeLambda3
import Si.ValueCallback

import com.fenvilin.android.screens.course.review.CourseReviewsScreenState as CourseReviewsState

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.livedata.LiveDataAdapterKt

import b0.Composer
import b0.ComposerCompanion

import j0.ComposableLambdas

import app.compose.helpers.ComposeHelpers

import app.compose.helpers2.StateScreens

import n0.ModifierCompanion

/**
 * kind is a val, so an instance runs the same branch every time it is invoked. The view model is
 * the source of every callback in all branches.
 */
class CourseReviewsScreenLambda(
    val viewModel: CourseReviewsViewModel,
    val kind: Int,
) : ComposableFunction3 {
    /**
     * p1 is an ErrorDisplayConfig, a CourseReviewsScreenState or a PaddingValues depending on
     * kind. A mismatched type throws ClassCastException, and every branch returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val body = p1 as ErrorDisplayConfig
                val composer = p2 as Composer
                var changed = p3 as Int
                // When neither bit of 0b0110 is set, one is added from g(body): 0b0100 if it
                // returns true, else 0b0010. For example, changed 0 with g false becomes 0b0010.
                if ((changed and 0b0110) == 0) {
                    changed = changed or if ((composer as ComposerImpl).g(body)) 0b0100 else 0b0010
                }
                // The body runs unless changed masked with 0b10011 equals 0b10010 and B() returns
                // true. Following the example, 0b0010 masks to 0b0010, which differs, so the body
                // runs; 0b10010 with B() true goes to R() instead.
                if ((changed and 0b10011) != 0b10010 || !(composer as ComposerImpl).B()) {
                    composer as ComposerImpl
                    // Y with its key and the p(false) below bracket the guarded block. Every
                    // callback block in this class keeps that pair and that order.
                    composer.Y(915100105)
                    val `$dirty` = changed
                    val currentCompositeKeyHash = composer.i(viewModel)
                    var it
                        : Any? = composer.L()
                    if (currentCompositeKeyHash || (it == ComposerCompanion.Empty)) {
                        val `value` = viewModel::onRetryClicked
                        composer.j0(`value`)
                        it = `value`
                    }
                    composer.p(false)
                    // Only the low four bits of the flags are passed on, which holds the bits set
                    // for body above.
                    ComposeHelpers.ErrorScreen(body, it as ActionCallback, null, composer, `$dirty` and 0b1110)
                } else {
                    // Taken only when the check above skips the body.
                    composer.R()
                }
                return Unit
            }
            // Builds six callbacks in a fixed order, each in its own keyed block, then draws the
            // content. Unlike the other branches, nothing here skips the body.
            1 -> {
                val body = p1 as CourseReviewsState
                val composer = p2 as ComposerImpl
                // The flags are used as given; no bits are added for body.
                val `$dirty` = p3 as Int
                composer.Y(915105674)
                val `$this$ComposeHelpers` = viewModel
                val currentCompositeKeyHash = composer.i(`$this$ComposeHelpers`)
                var it
                    : Any? = composer.L()
                if (currentCompositeKeyHash || (it == ComposerCompanion.Empty)) {
                    val `value` = `$this$ComposeHelpers`::onUpdateClicked
                    composer.j0(`value`)
                    it = `value`
                }
                composer.p(false)
                val onUpdateClicked = it as ActionCallback
                composer.Y(915107790)
                val currentCompositeKeyHash1 = composer.i(`$this$ComposeHelpers`)
                var it1
                    : Any? = composer.L()
                if (currentCompositeKeyHash1 || (it1 == ComposerCompanion.Empty)) {
                    val `value` = `$this$ComposeHelpers`::onLikeToggleClicked
                    composer.j0(`value`)
                    it1 = `value`
                }
                composer.p(false)
                // Each reference is cast to the interface CourseReviewsContent expects in that
                // position, here TwoArgAction for the review id and the wanted like state.
                val onLikeToggleClicked = it1 as TwoArgAction
                composer.Y(915110096)
                val currentCompositeKeyHash2 = composer.i(`$this$ComposeHelpers`)
                var it2
                    : Any? = composer.L()
                if (currentCompositeKeyHash2 || (it2 == ComposerCompanion.Empty)) {
                    val `value` = `$this$ComposeHelpers`::onReportRatingClicked
                    composer.j0(`value`)
                    it2 = `value`
                }
                composer.p(false)
                val onReportRatingClicked = it2 as ComposeLambda3
                composer.Y(915112332)
                val currentCompositeKeyHash3 = composer.i(`$this$ComposeHelpers`)
                var it3
                    : Any? = composer.L()
                if (currentCompositeKeyHash3 || (it3 == ComposerCompanion.Empty)) {
                    val `value` = `$this$ComposeHelpers`::onSortTypeClicked
                    composer.j0(`value`)
                    it3 = `value`
                }
                composer.p(false)
                val onSortTypeClicked = it3 as ValueCallback
                composer.Y(915115005)
                val currentCompositeKeyHash4 = composer.i(`$this$ComposeHelpers`)
                var it4
                    : Any? = composer.L()
                if (currentCompositeKeyHash4 || (it4 == ComposerCompanion.Empty)) {
                    val `value` = `$this$ComposeHelpers`::onReportRatingBottomSheetDismissed
                    composer.j0(`value`)
                    it4 = `value`
                }
                composer.p(false)
                val onReportRatingBottomSheetDismissed = it4 as ActionCallback
                composer.Y(915118205)
                val currentCompositeKeyHash5 = composer.i(`$this$ComposeHelpers`)
                var it5
                    : Any? = composer.L()
                if (currentCompositeKeyHash5 || (it5 == ComposerCompanion.Empty)) {
                    val `value` = `$this$ComposeHelpers`::onCourseRatingBottomSheetDismissed
                    composer.j0(`value`)
                    it5 = `value`
                }
                composer.p(false)
                // Arguments must follow the parameter order of CourseReviewsContent. The casts
                // cannot catch two ActionCallback values that have been swapped.
                com.fenvilin.android.screens.course.review.CourseReviewsContent(
                    body,
                    onUpdateClicked,
                    onLikeToggleClicked,
                    onReportRatingClicked,
                    onSortTypeClicked,
                    onReportRatingBottomSheetDismissed,
                    it5 as ActionCallback,
                    composer,
                    `$dirty` and 0b1110,
                )
                return Unit
            }
            else -> {
                // Every kind other than 0 and 1 ends up here, negative values included.
                val innerPadding = p1 as PaddingValues
                val composer1 = p2 as ComposerImpl
                val `$dirty2` = p3 as Int
                // Skips when the padding is unchanged and the composer allows skipping.
                if (((if ((`$dirty2` and 0b0110) == 0) `$dirty2` or (if (composer1.g(innerPadding)) 0b0100 else 0b0010) else `$dirty2`) and 0b10011) != 0b10010 || !composer1.B()) {
                    val `$this$ComposeHelpers` = viewModel
                    val stateScreenState = `$this$ComposeHelpers`.uiState
                    // LoadingState is the initial value, with 48 as the flags. So body below is
                    // LoadingState until the LiveData emits.
                    val screenState = LiveDataAdapterKt.observeAsState(stateScreenState, LoadingState, composer1, 48)
                    val modifier =
                        androidx.compose.foundation.layout.a_2.p(
                            ModifierCompanion,
                            innerPadding,
                        )
                    // The cast to PlayersUiState throws if uiState ever holds a value of another
                    // type.
                    val body = screenState.value as PlayersUiState
                    // Four more callbacks follow, each with its own key, in the same guarded
                    // pattern as kind 1.
                    composer1.Y(-1793470306)
                    val currentCompositeKeyHash = composer1.i(`$this$ComposeHelpers`)
                    var it
                        : Any? = composer1.L()
                    if (currentCompositeKeyHash || (it == ComposerCompanion.Empty)) {
                        val `value` = `$this$ComposeHelpers`::onLocalNotificationBannerDismissed
                        composer1.j0(`value`)
                        it = `value`
                    }
                    composer1.p(false)
                    val onLocalNotificationBannerDismissed = it as ActionCallback
                    composer1.Y(-1793467630)
                    val currentCompositeKeyHash1 = composer1.i(`$this$ComposeHelpers`)
                    var it1: Any? = composer1.L()
                    if (currentCompositeKeyHash1 ||
                    (it1 == ComposerCompanion.Empty)
                ) {
                    val value = `$this$ComposeHelpers`::onCreateAccountClicked
                    composer1.j0(value)
                    it1 = value
                }
                    composer1.p(false)
                    // Both account actions are cast to ValueCallback, taking one argument, while
                    // the sheet dismissal below is an ActionCallback.
                    val onCreateAccountClicked = it1 as ValueCallback
                    composer1.Y(-1793465590)
                    val currentCompositeKeyHash2 = composer1.i(`$this$ComposeHelpers`)
                    var it2: Any? = composer1.L()
                    if (currentCompositeKeyHash2 ||
                    (it2 == ComposerCompanion.Empty)
                ) {
                    val value = `$this$ComposeHelpers`::onLogInClicked
                    composer1.j0(value)
                    it2 = value
                }
                    composer1.p(false)
                    val onLogInClicked = it2 as ValueCallback
                    composer1.Y(-1793463039)
                    val currentCompositeKeyHash3 = composer1.i(`$this$ComposeHelpers`)
                    var it3: Any? = composer1.L()
                    if (currentCompositeKeyHash3 ||
                    (it3 == ComposerCompanion.Empty)
                ) {
                    val value = `$this$ComposeHelpers`::onAccountRequiredBottomSheetDismissed
                    composer1.j0(value)
                    it3 = value
                }
                    composer1.p(false)
                    // The kind 0 and kind 1 instances are wrapped by rememberComposable under
                    // their own keys. Those two branches run only when StateScreen invokes them.
                    // The five nulls and the two trailing Ints are passed as they stand.
                    StateScreens.StateScreen(
                        body,
                        modifier,
                        ComposableLambdas.rememberComposable(
                            -1699434506,
                            CourseReviewsScreenLambda(`$this$ComposeHelpers`, 0),
                            composer1,
                        ),
                        onLocalNotificationBannerDismissed,
                        null,
                        null,
                        null,
                        null,
                        null,
                        onCreateAccountClicked,
                        onLogInClicked,
                        it3 as ActionCallback,
                        ComposableLambdas.rememberComposable(
                            -2039967523,
                            CourseReviewsScreenLambda(`$this$ComposeHelpers`, 1),
                            composer1,
                        ),
                        composer1,
                        0b0001_1000_0000,
                        0b1_1111_0000,
                    )
                } else {
                    // Taken when the padding's bits skip the body; nothing is observed or drawn on
                    // that pass.
                    composer1.R()
                }
                return Unit
            }
        }
    }
}
