/*
 * Screen data whose isVisible result is simply the defaultOpenMoreDrawer flag.
 */
package app.navigation5

import app.ui.state.ImageState

data class NoAccountScreenState(
    val imageState: ImageState,
    val name: String,
    val defaultOpenMoreDrawer: Boolean,
) : ProfileVisibility() {
    override fun isVisible(): Boolean = defaultOpenMoreDrawer
}
