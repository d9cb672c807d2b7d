package com.fenvilin.android.screens.community.nices;

import app.community.nices.NicedByViewModel;

import app.community.CommunityConnection;

import lifecycle.ViewModelScopes;

import scope.CoroutineScope;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

import dispatchers.CoroutineDispatcher;
import dispatchers.MainDispatcher;

import kotlin.Unit;

public final class NicedByClearConnectionAction implements Function0<Unit> {
    public final CommunityConnection params;
    public final NicedByViewModel viewModel;

    /**
     * The arguments come in as view model then connection, the reverse of the field order.
     */
    public NicedByClearConnectionAction(NicedByViewModel nicedByViewModel, CommunityConnection communityConnection) {
        this.viewModel = nicedByViewModel;
        this.params = communityConnection;
    }

    @Override
    public final Unit invoke() {
        // The id is read when the action fires, not when the action is built.
        String str = this.params.id;
        NicedByViewModel nicedByViewModel = this.viewModel;
        // getClass() serves as a null check, so a null view model throws NullPointerException
        // before anything is launched.
        nicedByViewModel.getClass();
        CoroutineScope viewModelScope = ViewModelScopes.getViewModelScope(nicedByViewModel);
        CoroutineDispatcher dispatcher = AppDispatchers.defaultDispatcher;
        // The job runs in the view model scope on the main dispatcher, so it is cancelled when the
        // view model is cleared. Mask 2 leaves the start argument at its default.
        CoroutineLauncher.launch$default(viewModelScope, MainDispatcher.instance, null, new NicedByViewModel$clearConnectionLoader$1(nicedByViewModel, str, null), 2);
        return Unit.INSTANCE;
    }
}
