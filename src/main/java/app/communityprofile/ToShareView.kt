/*
 * Carries the URL that the profile screen hands to sharing.
 */
package app.communityprofile

data class ToShareView(val url: String) : NavigationEvent()
