/*
 * Holds one serial screen model that names the screen to go to.
 */
package app.nav

import navigation.serializers.SerialModelBase

data class ToScreen(
    val screen: SerialModelBase
)
