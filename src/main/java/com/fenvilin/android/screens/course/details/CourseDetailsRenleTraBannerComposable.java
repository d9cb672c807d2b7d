/*
 * Composable body for the course details screen that draws a round button. It appears only when
 * the screen state holds loaded content whose showBackToTourFab flag is true. The button's action
 * is a remembered function reference to the view model's onBackToRenleTraClicked.
 */
package com.fenvilin.android.screens.course.details;

import screen.state.ContentScreenData;
import screen.state.PlayersUiState;

import app.coursedetails.state2.CourseDetailsScreenState;

import callbacks.TwoArgAction;
import callbacks.ActionCallback;

import composition.AnimatedValueState;
import composition.ComposerCompanion;
import composition.Composer;
import composition.MutableStateHolder;

import ui.buttons.FollowButtonsKt;

import references.FunctionReference;

import kotlin.Unit;

public final class CourseDetailsRenleTraBannerComposable implements TwoArgAction {
    public final AnimatedValueState state;
    public final CourseDetailsViewModel viewModel;

    /**
     * A MutableStateHolder is stored under the AnimatedValueState type, and its value is read
     * again on every run of invoke.
     */
    public CourseDetailsRenleTraBannerComposable(CourseDetailsViewModel courseDetailsViewModel, MutableStateHolder mutableStateHolder) {
        this.viewModel = courseDetailsViewModel;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CourseDetailsScreenState courseDetailsScreenState;
        Composer composer = (Composer) obj;
        androidx.compose.runtime.d_2 skippingComposer;
        // As in other composable bodies here, when the low two bits of the flags are 2 and B()
        // returns true, only R() runs. For example, flags 2 skip, but flags 0 or 1 draw.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.d_2) composer).B()) {
            skippingComposer.R();
        } else {
            PlayersUiState playersUiState = (PlayersUiState) this.state.getValue();
            // Any state that is not ContentScreenData becomes null, which hides the button.
            ContentScreenData contentScreenData = playersUiState instanceof ContentScreenData ? (ContentScreenData) playersUiState : null;
            // The button is hidden in three cases: no content data, a null screen state, or
            // showBackToTourFab false. All three fall through to return Unit.
            if (!(contentScreenData == null || (courseDetailsScreenState = (CourseDetailsScreenState) contentScreenData.state) == null || !courseDetailsScreenState.showBackToTourFab)) {
                androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
                composerImpl.Y(-1782672917);
                CourseDetailsViewModel courseDetailsViewModel = this.viewModel;
                boolean changed = composerImpl.i(courseDetailsViewModel);
                Object rememberedAction = composerImpl.L();
                // The reference is rebuilt only when i reports the view model changed or nothing
                // is stored yet. Otherwise the stored callback object is reused, so the button
                // does not receive a new action on every run.
                if (changed || rememberedAction == ComposerCompanion.empty) {
                    // This is a bound reference to onBackToRenleTraClicked. The name and signature
                    // strings must match that method.
                    rememberedAction = new CourseDetailsScreenKt$CourseDetailsScreen$5$1$1(0, courseDetailsViewModel, CourseDetailsViewModel.class, "onBackToRenleTraClicked", "onBackToRenleTraClicked()V", 0);
                    composerImpl.j0(rememberedAction);
                }
                FunctionReference backToRenleTraAction = (FunctionReference) rememberedAction;
                composerImpl.p(false);
                // The button gets the stored reference cast to ActionCallback. The leading 0 and
                // trailing null are passed through unchanged.
                FollowButtonsKt.circleButton(0, (ActionCallback) backToRenleTraAction, composerImpl, null);
            }
        }
        return Unit.INSTANCE;
    }
}
