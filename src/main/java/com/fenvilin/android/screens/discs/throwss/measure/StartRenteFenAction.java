/*
 * On invoke, launches a coroutine in the held scope that runs a generated block given the held
 * state holder, and returns Unit at once.
 */
package com.fenvilin.android.screens.discs.throwss.measure;

import compose.MutableStateHolder;

import kotlin.Unit;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import functions.ActionCallback;

public final class StartRenteFenAction implements ActionCallback {
    public final MutableStateHolder $viewModelState;
    public final CoroutineScope $this_run;

    public StartRenteFenAction(CoroutineScope coroutineScope, MutableStateHolder mutableStateHolder) {
        this.$this_run = coroutineScope;
        this.$viewModelState = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        // The holder is passed rather than a value read from it, unlike ThrowDetailsLaunchAction,
        // which reads its state before launching.
        CoroutineLauncher.launch(this.$this_run, null, null, new RenteFenScreenKt$RenteFenScreen$9$1$1$2$1$1$1(this.$viewModelState, null), 3);
        return Unit.INSTANCE;
    }
}
