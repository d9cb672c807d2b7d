/*
 * Post action that carries the id of the post to show me on.
 */
package community2

data class ShowMeOnThisPost(val postId: String) : CommunityPostAction()
