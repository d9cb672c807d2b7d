/*
 * Immutable state for a find-profile dialog: the typed username and flags for an error and a
 * loader.
 */
package community

data class CommunityFindProfileDialogState(
    val username: String,
    val hasError: Boolean,
    val showLoader: Boolean,
)
