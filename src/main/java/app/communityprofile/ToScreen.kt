/*
 * Carries the serializable screen that the profile screen opens next.
 */
package app.communityprofile

import navigation.serializers.SerialModelBase

data class ToScreen(val screen: SerialModelBase) : NavigationEvent()
