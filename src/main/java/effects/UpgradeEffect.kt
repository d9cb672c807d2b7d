package effects

import com.fenvilin.android.navigation.ComposeScreens

/** One-off effects the upgrade screen sends to its host. */
sealed class UpgradeEffect

/** The account was logged out. */
data object LogOutEffect : UpgradeEffect()

/** Open the given web page. */
data class OpenUrlEffect(val args: ComposeScreens.WebView) : UpgradeEffect()
