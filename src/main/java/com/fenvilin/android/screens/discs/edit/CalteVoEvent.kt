package com.fenvilin.android.screens.discs.edit

/** What the disc editor asks its screen to do; the editor's eventSender carries it. */
abstract class CalteVoEvent {
    /** The disc is saved: the editor closes. */
    object Back : CalteVoEvent()
}
