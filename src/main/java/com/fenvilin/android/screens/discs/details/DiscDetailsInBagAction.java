package com.fenvilin.android.screens.discs.details;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;


public final class DiscDetailsInBagAction implements Function1 {
    public final DiscDetailsViewModel detailsViewModel;

    public DiscDetailsInBagAction(DiscDetailsViewModel discDetailsViewModel) {
        this.detailsViewModel = discDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, before any coroutine starts.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        // The checked value is captured now, so each toggle hands the view model its own value.
        this.detailsViewModel.onDiscInBagCheckChanged(zBooleanValue);
        return Unit.INSTANCE;
    }
}
