/*
 * Navigation screen state for a highlighted feature with image, text and optional price.
 */
package app.upgrade.state

import app.context.NavigationScreens

data class FeatureHighlight(
    val imageRes: Int,
    val title: String,
    val description: String,
    val price: String?,
) : NavigationScreens()
