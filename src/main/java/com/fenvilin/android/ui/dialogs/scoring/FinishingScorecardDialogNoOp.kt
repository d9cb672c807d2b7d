package com.fenvilin.android.ui.dialogs.scoring

// Empty callback used by FinishingScorecardDialog
internal val NoOp: () -> Unit = {}
