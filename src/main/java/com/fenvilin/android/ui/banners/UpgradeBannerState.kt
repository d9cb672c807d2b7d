package com.fenvilin.android.ui.banners

/** An upgrade-to-Pro banner; Type tells the screen it belongs to. */
interface UpgradeBannerState {
    enum class Type { GENERIC, LEADERBOARD }
}
