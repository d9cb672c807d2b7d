/*
 * Holds the list of aces shown in the profile aces section.
 */
package app.profile

data class ProfileAcesSectionState(
    val acesList: List<AceDataWrapper>,
)
