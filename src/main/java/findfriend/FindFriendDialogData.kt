package findfriend

/** What the players screen hands the find-friend dialog when it opens it (nothing to preset). */
class FindFriendDialogData
