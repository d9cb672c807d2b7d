package com.fenvilin.android.ui.dialogs.scoring
