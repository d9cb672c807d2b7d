package friends


/**
 * Find-friend dialog variant for searching, holding an optional error and a loader flag.
 */
data class Search(
    val error: String?,
    val showLoader: Boolean
) : FindFriendDialogState()
