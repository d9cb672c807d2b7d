package community2

/** A choice from a community post's menu: report, unfollow its author, hide or show me on it, unpost it. */
sealed class CommunityPostAction
