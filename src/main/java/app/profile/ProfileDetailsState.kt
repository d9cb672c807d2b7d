/*
 * Holds a profile's username, name and PDGA number; only name is non-null.
 */
package app.profile

data class ProfileDetailsState(
    val username: String?,
    val name: String,
    val pdgaNumber: Int?
)
