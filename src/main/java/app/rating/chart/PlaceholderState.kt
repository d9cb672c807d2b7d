/*
 * A Logger2 subtype wrapping a single UiHelpers value, such as Upgrade.
 */
package app.rating.chart

import app.util3.Logger2
import app.util3.UiHelpers

data class PlaceholderState(
    val state: UiHelpers
) : Logger2()
