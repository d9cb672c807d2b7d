/*
 * Header state whose type is a NavigationScreens value, such as FeatureHighlight or Generic.
 */
package app.upgrade.state

import app.context.NavigationScreens

data class UpgradeHeaderState(
    val type: NavigationScreens,
)
