/*
 * Navigation bar image state: nullable image URL and selection flag.
 */
package app.ui.state

data class RoundedNavBarImageState(val imageUrl: String?, val isSelected: Boolean)
