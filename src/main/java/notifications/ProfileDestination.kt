/*
 * A destination naming one profile by id, printed as Profile(profileId=...).
 */
package notifications

data class ProfileDestination(
    val profileId: String,
): NotificationDestination() {
    override fun toString(): String = "Profile(profileId=$profileId)"
}
