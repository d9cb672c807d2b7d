/*
 * Click callback that launches one of two coroutines on the given LaunchScope, passing the I_2
 * state to each. Action 0 picks the first coroutine block. Any other value picks the second.
 */
package com.fenvilin.android.screens.profile;

import androidx.compose.material3.I_2;

import kotlin.Unit;

import coroutines.CoroutineLauncher;
import coroutines.LaunchScope;

import functions.ActionCallback;

public final class ProfileAction implements ActionCallback {
    public final int action;
    public final LaunchScope scope;
    public final I_2 state;

    public ProfileAction(LaunchScope coroutineScope, I_2 state, int i) {
        this.action = i;
        this.scope = coroutineScope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        LaunchScope coroutineScope = this.scope;
        I_2 state = this.state;
        // ProfileContent constructs this with action 1, so that caller always takes the default
        // branch.
        switch (this.action) {
            case 0:
                CoroutineLauncher.launch(coroutineScope, null, null, new ProfileScreenKt$ProfileScreen$6$1$1$1$1$1$1(state, null), 3);
                break;
            default:
                CoroutineLauncher.launch(coroutineScope, null, null, new ProfileScreenKt$ProfileScreen$6$2$1$1$1$3$1$1(state, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
