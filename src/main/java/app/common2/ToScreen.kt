/*
 * Navigation event that carries a SerialModelBase screen model, compared by value.
 */
package app.common2

import navigation.serializers.SerialModelBase

data class ToScreen(val screen: SerialModelBase) : NavEvent()
