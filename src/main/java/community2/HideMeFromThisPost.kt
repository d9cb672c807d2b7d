/*
 * Post action that carries the id of the post to hide me from.
 */
package community2

data class HideMeFromThisPost(val postId: String) : CommunityPostAction()
