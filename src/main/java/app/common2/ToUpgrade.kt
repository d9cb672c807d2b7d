/*
 * Navigation event that carries ComposeScreens.Upgrade arguments, compared by value.
 */
package app.common2

import com.fenvilin.android.navigation.ComposeScreens

data class ToUpgrade(val args: ComposeScreens.Upgrade) : NavEvent()
