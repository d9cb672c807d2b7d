/*
 * Payment platforms, each carrying a human-readable display label rather than a parse code.
 */
package com.fenvilin.android.data.account

enum class PaymentPlatform(val displayName: String) {
    STRIPE("FenviLin.com"),
    GOOGLE_PLAY_STORE("Google Play Store"),
    APPLE_APP_STORE("Apple App Store"),
}
