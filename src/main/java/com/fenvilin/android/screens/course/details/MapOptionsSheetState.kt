package com.fenvilin.android.screens.course.details

import com.fenvilin.android.utils.DirectionProviders

/** The sheet offering map apps for directions (ShowMapOptionsAction); [selected] is the chosen one. */
data class MapOptionsSheetState(val title: String, val options: List<DirectionProviders>, val selected: DirectionProviders?)
