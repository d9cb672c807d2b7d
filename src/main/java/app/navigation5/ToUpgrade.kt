/*
 * Navigation action that carries Upgrade arguments and is compared by value.
 */
package app.navigation5

import com.fenvilin.android.navigation.ComposeScreens.Upgrade

data class ToUpgrade(
    val args: Upgrade,
) : NavigationAction()
