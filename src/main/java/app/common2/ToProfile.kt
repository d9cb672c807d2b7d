/*
 * Navigation event carrying ProfileGraph arguments, compared by value as data.
 */
package app.common2

import navigation.serializers.ProfileGraph

data class ToProfile(val graphArgs: ProfileGraph) : NavEvent()
