package com.fenvilin.android.ui.dialogs.generic

// Forwards a click to the dialog's close callback.
internal class SimpleMessageDialogOnClick(val onClick: () -> Unit) : Function0<Unit> by onClick
