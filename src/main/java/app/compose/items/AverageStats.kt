package app.compose.items

import app.actions.ComposeUtils2

data class AverageStats(val avg: Double, val distributionBarState: HolesState): ComposeUtils2() {
    /**
     * Printed as Stats(...) rather than the class name.
     */
    override fun toString(): String =
        "Stats(avg=$avg, distributionBarState=$distributionBarState)"
}
