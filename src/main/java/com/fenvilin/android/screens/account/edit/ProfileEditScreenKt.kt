package com.fenvilin.android.screens.account.edit
