/*
 * Compose content lambda that draws a circle "back to tour" button on the leaderboard selection
 * screen. It draws the button only when the current SelectLeaderboardScreenState is non-null and
 * has showBackToTour set. The button's click callback is a reference to the view model's
 * onBackToTourClicked. That reference is kept through the composer, so later passes reuse it while
 * the view model is unchanged.
 */
package com.fenvilin.android.screens.leaderboard.select;

import app.leaderboard3.SelectLeaderboardScreenState;

import androidx.compose.runtime.ComposerImpl;

import runtime.AnimatedValueState;
import runtime.ComposerCompanion;
import runtime.ComposerHandle;
import runtime.MutableStateHolder;

import kotlin.Unit;

import functions.ActionCallback;
import functions.TwoArgAction;

import reflection.FunctionHandle;

import ui.buttons.FollowButtonsKt;

public final class SelectLeaderboardContent implements TwoArgAction {
    public final AnimatedValueState screenState;
    public final SelectLeaderboardViewModel viewModel;

    public SelectLeaderboardContent(SelectLeaderboardViewModel selectLeaderboardViewModel, MutableStateHolder screenState) {
        this.viewModel = selectLeaderboardViewModel;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        ComposerHandle composer = (ComposerHandle) composerObject;
        // The body runs unless the low two bits of flags equal 2 and the composer's B() returns
        // true. For example, flags 6 (binary 110) gives 2 and defers to B(), while flags 7 gives 3
        // and always runs. The other case calls R() instead.
        if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
            SelectLeaderboardScreenState selectLeaderboardScreenState = (SelectLeaderboardScreenState) this.screenState.getValue();
            // A null state and a false showBackToTour are treated alike: no button and no composer
            // group.
            if (selectLeaderboardScreenState != null && selectLeaderboardScreenState.showBackToTour) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.Y(-1374337376);
                SelectLeaderboardViewModel selectLeaderboardViewModel = this.viewModel;
                boolean changed = composerImpl.i(selectLeaderboardViewModel);
                Object remembered = composerImpl.L();
                // A fresh method reference is built only when i() reports the view model as
                // changed or L() yields ComposerCompanion.empty. Otherwise the object from L() is
                // reused as the callback.
                if (changed || remembered == ComposerCompanion.empty) {
                    SelectLeaderboardScreenKt$SelectLeaderboardScreen$2$1$1 onBackToTourClicked = new SelectLeaderboardScreenKt$SelectLeaderboardScreen$2$1$1(0, selectLeaderboardViewModel, SelectLeaderboardViewModel.class, "onBackToTourClicked", "onBackToTourClicked()V", 0);
                    composerImpl.j0(onBackToTourClicked);
                    remembered = onBackToTourClicked;
                }
                FunctionHandle backToTourReference = (FunctionHandle) remembered;
                // p(false) closes the group opened by Y with the fixed key, before the button is
                // emitted.
                composerImpl.p(false);
                FollowButtonsKt.circleButton(0, (ActionCallback) backToTourReference, composerImpl, null);
            }
        } else {
            ((ComposerImpl) composer).R();
        }
        return Unit.INSTANCE;
    }
}
