/*
 * Post action keyed by the author's id, not a post id.
 */
package community2

data class Unfollow(val authorId: String) : CommunityPostAction()
