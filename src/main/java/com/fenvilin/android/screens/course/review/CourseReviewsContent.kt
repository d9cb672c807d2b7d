package com.fenvilin.android.screens.course.review

import Ab.SelectSortTypeAction

import Ac.ContentRestartLambda
import Ac.NavigationHandler

import Ae.BadgeScreenContent

import D9.CourseReviewsBodyLambda

import Pc.ScreenRestartLambda

import Qf.DismissAction

import S3.Scaffolds

import Si.ActionCallback
import Si.TwoArgAction
import Si.ComposeLambda3
import Si.ValueCallback

import com.fenvilin.android.screens.course.review.CourseReviewsScreenState as CourseReviewsState

import X.FullscreenLoaders

import X9.ViewModelLookup

import Xc.HiltViewModels

import android.app.Activity

import androidx.compose.animation.q
import androidx.compose.material3.J_2
import androidx.compose.material3.S0_2
import androidx.compose.runtime.ComposerImpl

import b0.Composer
import b0.ComposerCompanion
import b0.Effects
import b0.MutableStateHolder

import com.fenvilin.android.surveys.SurveyPrompts
import com.fenvilin.android.ui.sheets.course.ratings.RatingSheets
import com.fenvilin.android.utils.EventEffects

import d2.HasDefaultViewModelCreationExtras

import widgets.FullscreenLoaderScreenState

import g2.EmptyCreationExtras

import h2.ViewModelStoreOwnerLocal

import j0.ComposableLambdas

import kotlin.coroutines.EmptyCoroutineContext

import app.ui.screens4.CourseReviewsSurveyTrigger

import n0.ComposeModifier
import n0.ModifierCompanion

import r3.NavigationController

import rk.CoroutineScope

import v.VisibilityScope

/**
 * Renders the reviews list with its two optional bottom sheets and a fullscreen loader. changed
 * carries three flag bits per parameter in the order listed, with state in 0b110.
 */
fun CourseReviewsContent(
    state: CourseReviewsState,
    onUpdateClicked: ActionCallback,
    onLikeToggleClicked: TwoArgAction,
    onReportRatingClicked: ComposeLambda3,
    onSortTypeClicked: ValueCallback,
    onReportRatingBottomSheetDismissed: ActionCallback,
    onCourseRatingBottomSheetDismissed: ActionCallback,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(-231480256)
    var dirty: Int
    // For each slot the caller left empty, the lower value (2, 16, 128, ...) means i() saw no
    // change and the higher value (4, 32, 256, ...) means it did.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.i(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.i(onUpdateClicked)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.i(onLikeToggleClicked)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.i(onReportRatingClicked)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.i(onSortTypeClicked)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composerImpl.i(onReportRatingBottomSheetDismissed)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (composerImpl.i(onCourseRatingBottomSheetDismissed)) 1048576 else 524288
    }
    // Skips when no parameter changed and the composer allows skipping.
    if ((0x92493 and dirty) == 599186 && composerImpl.B()) {
        // When every i() is false, dirty = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186,
        // which matches the test above.
        composerImpl.R()
    } else {
        composerImpl.Y(1117502068)
        var proxyValue = composerImpl.L()
        val empty = ComposerCompanion.Empty
        // The holder is built once from false; later passes reuse the stored holder, which goes to
        // the list body below.
        if (proxyValue == empty) {
            proxyValue = androidx.compose.runtime.e_2.n(false)
            composerImpl.j0(proxyValue)
        }
        val emptyStateScrollProxy = proxyValue as MutableStateHolder
        composerImpl.p(false)
        // Resolves the Hilt view model from the current ViewModelStoreOwner.
        composerImpl.Z(1890788296)
        val owner = ViewModelStoreOwnerLocal.current(composerImpl)
        // Composing without a ViewModelStoreOwner throws IllegalStateException.
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val factory = HiltViewModels.createFactory(owner, composerImpl)
        composerImpl.Z(1729797275)
        // Owners without default creation extras fall back to EmptyCreationExtras.
        val extras = if (owner is HasDefaultViewModelCreationExtras) owner.defaultViewModelCreationExtras else EmptyCreationExtras
        val created = ViewModelLookup.viewModel(CourseReviewsViewModel::class.java, owner, factory, extras, composerImpl)
        composerImpl.p(false)
        composerImpl.p(false)
        val viewModel = created as CourseReviewsViewModel
        var scopeValue = composerImpl.L()
        // The coroutine scope is created once and reused on every later pass.
        if (scopeValue == empty) {
            scopeValue = Effects.createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
            composerImpl.j0(scopeValue)
        }
        val multiAdapterCarouselUANAdapter = scopeValue as CoroutineScope
        val scrollState = androidx.compose.foundation.lazy.g_2.a(0, 0, 3, composerImpl)
        val effectKey = true
        composerImpl.Y(1117509087)
        // The effect block is rebuilt when the state, the scope or the scroll state changes; the
        // key passed below is the constant true.
        val effectChanged = composerImpl.i(state) or composerImpl.i(multiAdapterCarouselUANAdapter) or composerImpl.g(scrollState)
        var effectValue = composerImpl.L()
        if (effectChanged || effectValue == empty) {
            effectValue = CourseReviewsListEffect(state, multiAdapterCarouselUANAdapter, scrollState, null)
            composerImpl.j0(effectValue)
        }
        val effect = effectValue as TwoArgAction
        composerImpl.p(false)
        Effects.LaunchedEffect(effect, composerImpl, effectKey)
        val BottomSheetCallbackAdapter = state.reportRatingBottomSheetArgs
        composerImpl.Y(1117516047)
        // The report sheet is composed only while reportRatingBottomSheetArgs is non-null.
        if (BottomSheetCallbackAdapter != null) {
            composerImpl.Y(-1793404312)
            // 131072 in the 0x70000 slot means i(onReportRatingBottomSheetDismissed) reported a
            // change; a different view model also rebuilds the callback.
            val dismissChanged = ((dirty and 0x70000) == 131072) or composerImpl.i(viewModel)
            var dismissValue = composerImpl.L()
            if (dismissChanged || dismissValue == empty) {
                dismissValue = SelectSortTypeAction(24, viewModel, onReportRatingBottomSheetDismissed)
                composerImpl.j0(dismissValue)
            }
            val dismissAction = dismissValue as ValueCallback
            composerImpl.p(false)
            RatingSheets.ReportRatingBottomSheet(BottomSheetCallbackAdapter, dismissAction, composerImpl, 0)
        }
        composerImpl.p(false)
        val SnackbarHelpers = state.courseRatingBottomSheetArgs
        composerImpl.Y(1117526364)
        if (SnackbarHelpers != null) {
            composerImpl.Y(-1793393995)
            // Unlike the report sheet, this callback depends only on
            // onCourseRatingBottomSheetDismissed, with 1048576 marking a change.
            val courseDismissChanged = (dirty and 0x380000) == 1048576
            var courseDismissValue = composerImpl.L()
            if (courseDismissChanged || courseDismissValue == empty) {
                courseDismissValue = DismissAction(10, onCourseRatingBottomSheetDismissed)
                composerImpl.j0(courseDismissValue)
            }
            val noOpUDInputField1 = courseDismissValue as ActionCallback
            composerImpl.p(false)
            RatingSheets.CourseRatingBottomSheet(SnackbarHelpers, noOpUDInputField1, composerImpl, 0)
        }
        composerImpl.p(false)
        FullscreenLoaders.FullscreenLoaderContainer(
            FullscreenLoaderScreenState(showLoader = state.showFullscreenLoader),
            ComposableLambdas.rememberComposable(
                -456472269,
                CourseReviewsBodyLambda(scrollState, state, onSortTypeClicked, onUpdateClicked, onLikeToggleClicked, onReportRatingClicked, emptyStateScrollProxy, 3),
                composerImpl
            ),
            null,
            composerImpl,
            48,
            4
        )
    }
    // The restart block captures the original changed value and all arguments, so a later pass
    // reruns with the same inputs.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.updateBlock = ContentRestartLambda(
            changed,
            6,
            onUpdateClicked,
            state,
            onLikeToggleClicked,
            onReportRatingClicked,
            onSortTypeClicked,
            onReportRatingBottomSheetDismissed,
            onCourseRatingBottomSheetDismissed
        )
    }
}

/**
 * Composes the course reviews destination: a survey prompt, event handling and a scaffold whose
 * body is CourseReviewsScreenLambda kind 2. Defaults for the modifier and view model are applied
 * below only when needed.
 */
fun q.addCourseReviewsDestination(
    activity: Activity,
    navController: NavigationController,
    animatedVisibilityScope: VisibilityScope,
    modifier: ComposeModifier?,
    viewModel: CourseReviewsViewModel?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(1898998718)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(this)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.i(activity)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.i(navController)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.i(animatedVisibilityScope)) 2048 else 1024
    }
    val resolvedModifier: ComposeModifier?
    val resolvedViewModel: CourseReviewsViewModel?
    if ((0x12493 and (if ((0x30000 and changed) == 0) 0x16000 or dirty else dirty or 0x6000)) == 74898 && composerImpl.B()) {
        composerImpl.R()
        resolvedModifier = modifier
        resolvedViewModel = viewModel
    } else {
        composerImpl.T()
        // With bit 1 of changed set and z() false, the passed modifier and view model are kept as
        // given.
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.R()
            resolvedModifier = modifier
            resolvedViewModel = viewModel
        } else {
            // The modifier and view model always take their default values here.
            composerImpl.Z(1890788296)
            val owner = ViewModelStoreOwnerLocal.current(composerImpl)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = HiltViewModels.createFactory(owner, composerImpl)
            composerImpl.Z(1729797275)
            val extras = if (owner is HasDefaultViewModelCreationExtras) owner.defaultViewModelCreationExtras else EmptyCreationExtras
            val created = ViewModelLookup.viewModel(CourseReviewsViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.p(false)
            composerImpl.p(false)
            resolvedViewModel = created as CourseReviewsViewModel
            resolvedModifier = ModifierCompanion
        }
        composerImpl.q()
        SurveyPrompts.SurveyPrompt(CourseReviewsSurveyTrigger, composerImpl, 6)
        // Throws NullPointerException if a null view model was kept above.
        val events = kotlinx.coroutines.flow.d_2.s(resolvedViewModel!!.events.channel)
        composerImpl.Y(1117417907)
        val navigationChanged = composerImpl.i(navController)
        var handlerValue = composerImpl.L()
        // The navigation handler is rebuilt only when i(navController) is true or the slot holds
        // Empty.
        if (navigationChanged || handlerValue == ComposerCompanion.Empty) {
            handlerValue = NavigationHandler(navController, 17)
            composerImpl.j0(handlerValue)
        }
        val navigationHandler = handlerValue as ValueCallback
        composerImpl.p(false)
        EventEffects.HandleExternalBannerAction(events, null, navigationHandler, composerImpl, 0)
        val scrollBehavior = S0_2.b(composerImpl)
        // One scrollBehavior instance feeds both the modifier's nested scroll connection and the
        // BadgeScreenContent lambda.
        Scaffolds.Scaffold(
            androidx.compose.ui.input.nestedscroll.b_2.a(resolvedModifier!!, scrollBehavior.nestedScrollConnection as J_2, null),
            ComposableLambdas.rememberComposable(
                -161592242,
                BadgeScreenContent(this, activity, navController, animatedVisibilityScope, scrollBehavior, 14),
                composerImpl
            ),
            null,
            null,
            ComposableLambdas.rememberComposable(
                1547838100,
                CourseReviewsScreenLambda(resolvedViewModel, 2),
                composerImpl
            ),
            composerImpl,
            24624,
            12
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // Restarts reuse the resolved modifier and view model rather than the original arguments.
        scope.updateBlock = ScreenRestartLambda(this, activity, navController, animatedVisibilityScope, resolvedModifier, resolvedViewModel, changed, 7)
    }
}
