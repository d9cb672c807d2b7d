package com.fenvilin.android.utils

/** The apps that a user can pick to get directions in. */
enum class DirectionProviders {
    GOOGLE,
    WAZE,
}
