package com.fenvilin.android.managers.snacky

/** The app's snack-bar messages; [SnackyType] says how a message is shown. */
interface SnackyManager {
    enum class SnackyType { Error }
}
