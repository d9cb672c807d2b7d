package com.fenvilin.android.screens.discs.edit

/** What the disc editor asks its screen to do; the editor's eventChannel carries it. */
sealed class CalteVoEvent
