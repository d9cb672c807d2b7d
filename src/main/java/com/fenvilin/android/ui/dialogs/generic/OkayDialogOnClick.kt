package com.fenvilin.android.ui.dialogs.generic

// Forwards a click to the dialog's onClick callback.
internal class OkayDialogOnClick(val onClick: () -> Unit) : Function0<Unit> by onClick
