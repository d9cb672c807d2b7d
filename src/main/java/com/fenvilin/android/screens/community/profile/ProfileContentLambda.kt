/*
 * Draws the community profile screen as a composable lambda whose branch is fixed by kind. Any
 * kind other than 0 observes the view model's screen state and posts. It then builds four dialog
 * and banner callbacks bound to view model methods and passes them, with a padded modifier, to
 * ScreenStateViews.ScreenStateContent. That call also gets a nested instance of this class with
 * kind 0, which shows RetryErrorContent wired to onRetryClicked, and a ProfileBodyLambda for the
 * posts. Each callback is kept between runs and is rebuilt only when the viewModel check reports
 * true or the read slot equals ComposerSlots.EMPTY.
 */
package com.fenvilin.android.screens.community.profile

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import callbacks.Action
import callbacks.BiCallback
import callbacks.ComposableFunction3
import callbacks.ValueCallback
import composables.ComposableLambdas
import errors.ErrorViews
import layout.ContentPadding
import runtime.ComposerApi
import runtime.ComposerSlots
import screen.state.ErrorDisplayConfig
import screen.state.LoadingState
import screenstate.ScreenState
import sources.ArrayBackedSource
import statecontent.ScreenStateViews
import streams.ItemStream
import ui.ModifierCompanion

/**
 * Both fields are set once, so an instance always takes the same branch; in this class kind 0 is
 * created only as the error slot of the other branch.
 */
class ProfileContentLambda(
    val viewModel: CommunityProfileViewModel,
    val kind: Int,
) : ComposableFunction3<Any?, Any?, Any?, Any?> {
    // kind 0 draws the retry error content, every other kind draws the screen body
    override fun invoke(argument: Any?, composerArgument: Any?, changedArgument: Any?): Any {
        when (kind) {
            0 -> {
                val composer = composerArgument as ComposerApi
                // The first argument is unused here. With mask 0x11 the skip test needs bit 4 set
                // and bit 0 clear: changed 16 gives 16 and may skip, while 17 gives 17 and always
                // redraws.
                val changed = (changedArgument as Number).toInt()
                // skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    (composer as ComposerImpl).R()
                } else {
                    // The three fixed ids are passed through unchanged to RetryErrorContent.
                    val errorDisplayConfig = ErrorDisplayConfig(2131231105, 2131886537, 2131886469)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(1800854980)
                    val viewModelChanged = composerImpl.i(viewModel)
                    var onRetryClicked = composerImpl.L()
                    // The callback is rebuilt only when i(viewModel) is true or L returned
                    // ComposerSlots.EMPTY. Otherwise the earlier instance is reused. A rebuilt one
                    // is handed to j0. Its arity 0 matches onRetryClicked()V, which is why it is
                    // cast to Action.
                    if (viewModelChanged || onRetryClicked === ComposerSlots.EMPTY) {
                        onRetryClicked = `CommunityProfileScreenKt$CommunityProfileScreen$4$5$1$1`(
                            0,
                            viewModel,
                            CommunityProfileViewModel::class.java,
                            "onRetryClicked",
                            "onRetryClicked()V",
                            0,
                        )
                        composerImpl.j0(onRetryClicked)
                    }
                    // Every Y call in this class is closed by p(false) before the next step. Any
                    // new remembered value must sit inside such a pair.
                    composerImpl.p(false)
                    ErrorViews.RetryErrorContent(errorDisplayConfig, onRetryClicked as Action<Any?>, null, composerImpl, 0)
                }
                return Unit
            }
            else -> {
                // Any other argument type throws ClassCastException before anything is drawn.
                val paddingValues = argument as ContentPadding
                val composer = composerArgument as ComposerApi
                val changed = (changedArgument as Number).toInt()
                // If bits 1 and 2 are both clear, 4 or 2 is ORed in from g(paddingValues).
                // Example: changed 16 with g false gives 18, and 18 and 0x13 is 18, so the body
                // may skip. With g true it gives 20, and 20 and 0x13 is 16, so it redraws.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).g(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // skip when nothing changed and the composer allows skipping
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).B()) {
                    (composer as ComposerImpl).R()
                } else {
                    // Until the LiveData emits, the state is LoadingState.INSTANCE, so the first
                    // frame shows loading.
                    val screenState = LiveDataAdapterKt.observeAsState(viewModel.screenState, LoadingState.INSTANCE, composer, 48)
                    val postsState = viewModel.postsState
                    val emptyPages = emptyArray<androidx.paging.o_2>()
                    // The initial value is an ArrayBackedSource over an empty array, so posts is
                    // never null before postsState emits. The cast to ItemStream throws if the
                    // LiveData holds another type.
                    val posts = LiveDataAdapterKt.observeAsState(postsState, ArrayBackedSource(3, emptyPages), composer, 0)
                        .value as ItemStream
                    val pagingItems = androidx.paging.compose.b_2.a(posts, composer)
                    val modifier = androidx.compose.foundation.layout.a_2.p(ModifierCompanion.INSTANCE, paddingValues)
                    // The state is read once per run and passed to ScreenStateContent together
                    // with the modifier built from the padding.
                    val currentScreenState = screenState.value as ScreenState
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(582310349)
                    val selectionChanged = composerImpl.i(viewModel)
                    var onYesNoDialogSelection = composerImpl.L()
                    val empty = ComposerSlots.EMPTY
                    if (selectionChanged || onYesNoDialogSelection === empty) {
                        // Arity 2 matches onYesNoDialogSelection's String and Selection
                        // parameters, so this one is cast to BiCallback below.
                        onYesNoDialogSelection = `CommunityProfileScreenKt$CommunityProfileScreen$4$1$1`(
                            2,
                            viewModel,
                            CommunityProfileViewModel::class.java,
                            "onYesNoDialogSelection",
                            "onYesNoDialogSelection(Ljava/lang/String;Lcom/fenvilin/android/ui/dialogs/generic/YesNoDialogState\$Selection;)V",
                            0,
                        )
                        composerImpl.j0(onYesNoDialogSelection)
                    }
                    composerImpl.p(false)
                    composerImpl.Y(582312653)
                    val dismissedChanged = composerImpl.i(viewModel)
                    var onYesNoDialogDismissed = composerImpl.L()
                    if (dismissedChanged || onYesNoDialogDismissed === empty) {
                        // Arity 1 matches the single String parameter, hence the ValueCallback
                        // cast.
                        onYesNoDialogDismissed = `CommunityProfileScreenKt$CommunityProfileScreen$4$2$1`(
                            1,
                            viewModel,
                            CommunityProfileViewModel::class.java,
                            "onYesNoDialogDismissed",
                            "onYesNoDialogDismissed(Ljava/lang/String;)V",
                            0,
                        )
                        composerImpl.j0(onYesNoDialogDismissed)
                    }
                    composerImpl.p(false)
                    composerImpl.Y(582314924)
                    val okayChanged = composerImpl.i(viewModel)
                    var onOkayDialogDismissed = composerImpl.L()
                    if (okayChanged || onOkayDialogDismissed === empty) {
                        // Like the retry callback, this takes no arguments and is passed as an
                        // Action.
                        onOkayDialogDismissed = `CommunityProfileScreenKt$CommunityProfileScreen$4$3$1`(
                            0,
                            viewModel,
                            CommunityProfileViewModel::class.java,
                            "onOkayDialogDismissed",
                            "onOkayDialogDismissed()V",
                            0,
                        )
                        composerImpl.j0(onOkayDialogDismissed)
                    }
                    composerImpl.p(false)
                    composerImpl.Y(582317596)
                    val bannerChanged = composerImpl.i(viewModel)
                    var onBannerCloseClicked = composerImpl.L()
                    if (bannerChanged || onBannerCloseClicked === empty) {
                        // The banner close action is bound to
                        // onLocalNotificationBannerCloseClicked, not to a method with the local
                        // variable's name.
                        onBannerCloseClicked = `CommunityProfileScreenKt$CommunityProfileScreen$4$4$1`(
                            0,
                            viewModel,
                            CommunityProfileViewModel::class.java,
                            "onLocalNotificationBannerCloseClicked",
                            "onLocalNotificationBannerCloseClicked()V",
                            0,
                        )
                        composerImpl.j0(onBannerCloseClicked)
                    }
                    composerImpl.p(false)
                    // The order is state, modifier, error slot, banner close, okay dismiss, yes/no
                    // selection, yes/no dismiss, five nulls, then the body. Swapping two Action
                    // arguments still compiles but routes the wrong view model method.
                    ScreenStateViews.ScreenStateContent(
                        currentScreenState,
                        modifier,
                        ComposableLambdas.rememberLambda(-1415668461, ProfileContentLambda(viewModel, 0), composerImpl),
                        onBannerCloseClicked as Action<Any?>,
                        onOkayDialogDismissed as Action<Any?>,
                        onYesNoDialogSelection as BiCallback<Any?, Any?, Any?>,
                        onYesNoDialogDismissed as ValueCallback<Any?, Any?>,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(1272401206, ProfileBodyLambda(pagingItems, viewModel), composerImpl),
                        composerImpl,
                        384,
                        3968,
                    )
                }
                // Both the skipped and the drawn path return Unit.
                return Unit
            }
        }
    }
}
