package com.fenvilin.android.screens.discs.throwss.measure;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DiscSelectedAction implements Function1 {
    public final RenteFenViewModel viewModel;

    public DiscSelectedAction(RenteFenViewModel renteFenViewModel) {
        this.viewModel = renteFenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int iIntValue = (Integer) obj;
        // The selection is hidden and the state updated synchronously, before the selected disc is
        // handled in the background.
        this.viewModel.showDiscSelection = false;
        this.viewModel.updateUiState();
        this.viewModel.onDiscSelected(iIntValue);
        // The state is published again right after the launch, without waiting for the launched
        // coroutine to finish.
        this.viewModel.updateUiState();
        return Unit.INSTANCE;
    }
}
