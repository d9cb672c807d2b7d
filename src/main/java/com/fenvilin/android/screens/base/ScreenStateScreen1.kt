package com.fenvilin.android.screens.base

/** No-op callback used as a default argument of [Screen]. */
private val ScreenStateScreen1: () -> Unit = {}
