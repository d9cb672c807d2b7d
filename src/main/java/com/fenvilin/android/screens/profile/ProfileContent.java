/*
 * Compose content lambda for the profile screen. It reads the current TopAppBarState from the view
 * model's profileState LiveData and, when one is present, hands it to ProfileScaffold along with
 * three callbacks. Two of the callbacks are method references to the view model's
 * onProfilePhotoClicked and onConnectionsButtonClicked. The third is a ProfileAction with code 1,
 * bound to the coroutine scope and the I_2 state. The animation scope, badge actions and badge
 * click handler pass through unchanged.
 */
package com.fenvilin.android.screens.profile;

import androidx.compose.animation.q;
import androidx.compose.material3.I_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import app.navigation5.TopAppBarState;

import jalneto.BadgeClickHandler;

import runtime.ComposerCompanion;
import runtime.ComposerEmptyValue;
import runtime.ComposerHandle;

import coroutines.LaunchScope;

import functions.ActionCallback;
import functions.TwoArgAction;

import badges.BadgeActions;

import reflection.FunctionHandle;

import kotlin.Unit;

public final class ProfileContent implements TwoArgAction {
    public final ProfileViewModel viewModel;
    public final q animationScope;
    public final BadgeActions badgeActions;
    public final BadgeClickHandler badgeClickHandler;
    public final LaunchScope scope;
    public final I_2 state;

    public ProfileContent(ProfileViewModel profileViewModel, q animationScope, BadgeActions badgeActions, BadgeClickHandler badgeClickHandler, LaunchScope coroutineScope, I_2 state) {
        this.viewModel = profileViewModel;
        this.animationScope = animationScope;
        this.badgeActions = badgeActions;
        this.badgeClickHandler = badgeClickHandler;
        this.scope = coroutineScope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        ComposerHandle composer = (ComposerHandle) composerObject;
        // Same guard as the other content lambdas. The body runs unless the low two bits of flags
        // equal 2 and B() returns true; when the body is skipped, R() is called.
        if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
            ProfileViewModel profileViewModel = this.viewModel;
            TopAppBarState topAppBarState = (TopAppBarState) LiveDataAdapterKt.a(profileViewModel.profileState, composer).getValue();
            // Until profileState holds a value, nothing is emitted: no groups are opened and the
            // scaffold is not drawn.
            if (topAppBarState != null) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.Y(1108113460);
                boolean photoChanged = composerImpl.i(profileViewModel);
                Object photoClickedRef = composerImpl.L();
                ComposerEmptyValue composerEmptyValue = ComposerCompanion.empty;
                // Each callback uses the same pattern. A new object is created only when its
                // inputs are reported as changed, or when L() returns the empty marker. Otherwise
                // the stored object is reused, so ProfileScaffold receives the same callback
                // instance across passes.
                if (photoChanged || photoClickedRef == composerEmptyValue) {
                    ProfileScreenKt$ProfileScreen$6$2$1$1$1$1$1 onProfilePhotoClicked = new ProfileScreenKt$ProfileScreen$6$2$1$1$1$1$1(0, profileViewModel, ProfileViewModel.class, "onProfilePhotoClicked", "onProfilePhotoClicked()V", 0);
                    composerImpl.j0(onProfilePhotoClicked);
                    photoClickedRef = onProfilePhotoClicked;
                }
                FunctionHandle functionReference = (FunctionHandle) photoClickedRef;
                composerImpl.p(false);
                ActionCallback onProfilePhotoClicked = (ActionCallback) functionReference;
                composerImpl.Y(1108116505);
                boolean connectionsChanged = composerImpl.i(profileViewModel);
                Object connectionsClickedRef = composerImpl.L();
                if (connectionsChanged || connectionsClickedRef == composerEmptyValue) {
                    connectionsClickedRef = new ProfileScreenKt$ProfileScreen$6$2$1$1$1$2$1(0, profileViewModel, ProfileViewModel.class, "onConnectionsButtonClicked", "onConnectionsButtonClicked()V", 0);
                    composerImpl.j0(connectionsClickedRef);
                }
                FunctionHandle functionReference2 = (FunctionHandle) connectionsClickedRef;
                composerImpl.p(false);
                ActionCallback onConnectionsButtonClicked = (ActionCallback) functionReference2;
                composerImpl.Y(1108119723);
                // The | operator, not ||, ensures that both i(scope) and g(state) are evaluated on
                // every pass. The ProfileAction is rebuilt if either one reports a change.
                boolean changed = composerImpl.i(this.scope) | composerImpl.g(this.state);
                Object stateAction = composerImpl.L();
                if (changed || stateAction == composerEmptyValue) {
                    stateAction = new ProfileAction(this.scope, this.state, 1);
                    composerImpl.j0(stateAction);
                }
                ActionCallback onStateAction = (ActionCallback) stateAction;
                composerImpl.p(false);
                // The trailing 0 is passed straight through to ProfileScaffold. The three
                // callbacks are the objects just taken from or stored into the composer.
                ProfileScreenContentKt.ProfileScaffold(this.animationScope, this.badgeActions, this.badgeClickHandler, topAppBarState, onProfilePhotoClicked, onConnectionsButtonClicked, onStateAction, composerImpl, 0);
            }
        } else {
            ((ComposerImpl) composer).R();
        }
        return Unit.INSTANCE;
    }
}
