/*
 * Report action that carries only the id of the post being reported.
 */
package community2

data class Report(
    val postId: String
) : CommunityPostAction()
