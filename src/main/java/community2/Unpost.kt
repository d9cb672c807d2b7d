/*
 * Post action that carries the id of the post to unpost.
 */
package community2

data class Unpost(val postId: String) : CommunityPostAction()
