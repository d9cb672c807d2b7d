/*
 * A navigation action to a serialisable screen model; its equality, hash and text all come from
 * that screen, so two actions to equal screens are equal.
 */
package app.navigation3

import navigation.serializers.SerialModelBase

class ToScreenAction(val screen: SerialModelBase) : NavAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToScreenAction) return false

        if (screen != other.screen) return false

        return true
    }

    /**
     * Hashes only the screen, matching equals.
     */
    override fun hashCode(): Int {
        return screen.hashCode()
    }

    override fun toString(): String {
        return "ToScreen(screen="+screen+")"
    }
}
