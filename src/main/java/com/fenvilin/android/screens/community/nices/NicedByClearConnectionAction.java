/*
 * No-argument action that captures a view model and a community connection. When invoked, it
 * launches a coroutine that asks the view model to clear the loader for that connection's id.
 */
package com.fenvilin.android.screens.community.nices;

import app.community.nices.NicedByViewModel;

import app.community.CommunityConnection;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NicedByClearConnectionAction implements Function0<Unit> {
    public final CommunityConnection connection;
    public final NicedByViewModel viewModel;

    public NicedByClearConnectionAction(NicedByViewModel nicedByViewModel, CommunityConnection communityConnection) {
        this.viewModel = nicedByViewModel;
        this.connection = communityConnection;
    }

    @Override
    public final Unit invoke() {
        // The id is read when the action runs, not at construction, and the coroutine lambda
        // captures that value.
        String connectionId = this.connection.getId();
        NicedByViewModel nicedByViewModel = this.viewModel;
        // getClass() works as a null check: a null view model throws NullPointerException here,
        // before any coroutine is launched.
        nicedByViewModel.getClass();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(nicedByViewModel);
        // The job runs in the view model scope on the main dispatcher, so it is cancelled when the
        // view model is cleared. It starts at once (the default start).
        BuildersKt.launch(viewModelScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> nicedByViewModel.clearConnectionLoader(connectionId, continuation));
        // Returns as soon as the job is launched. The clearing finishes later inside the
        // coroutine, and the action reports no result.
        return Unit.INSTANCE;
    }
}
