/*
 * A post destination whose profileId may be null, in which case it prints as null.
 */
package notifications

data class PostDestination(
    val postId: String,
    val profileId: String?,
): NotificationDestination() {
    override fun toString(): String = "Post(postId=$postId, profileId=$profileId)"
}
