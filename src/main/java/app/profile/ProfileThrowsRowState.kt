/*
 * Holds the best-throw strings, the throw count and the disc image state for a profile throws row.
 */
package app.profile

import app.discs.selectors.DiscImageState

data class ProfileThrowsRowState(
    val bestThrowList: List<String>,
    val numThrows: Int,
    val bestThrowImageState: DiscImageState
)
