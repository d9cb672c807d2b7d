package com.fenvilin.android.screens.discs;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;


public final class DiscInBagCheckChangedAction implements Function2 {
    public final DiscsViewModel viewModel;

    public DiscInBagCheckChangedAction(DiscsViewModel discsViewModel) {
        this.viewModel = discsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a non-null Integer and the second a non-null Boolean, or this
        // throws before anything is launched.
        int iIntValue = (Integer) obj;
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        // Both values are read here on the caller's thread and handed to the view model by value.
        this.viewModel.onDiscInBagCheckChanged(iIntValue, zBooleanValue);
        return Unit.INSTANCE;
    }
}
