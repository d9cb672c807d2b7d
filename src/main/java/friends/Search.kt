package friends

import app.ui.helpers2.UiHelpers

/**
 * UiHelpers variant for searching, holding an optional error and a loader flag.
 */
data class Search(
    val error: String?,
    val showLoader: Boolean
) : UiHelpers()
