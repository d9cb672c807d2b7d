package friends

/**
 * What the find-friend dialog shows: the username search, the found account to confirm, or the
 * friend's code that the found account asks for.
 */
abstract class FindFriendDialogState
