/*
 * A UiHelpers subtype carrying only button text, usable inside PlaceholderState.
 */
package app.rating.chart

import app.util3.UiHelpers

data class Upgrade(
    val buttonText : String
) : UiHelpers()
