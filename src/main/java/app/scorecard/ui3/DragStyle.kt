package app.scorecard.ui3

/**
 * The base of the rows in one drag list (player, team and user rows, and the hidden row); each
 * row but the hidden one has an id.
 */
abstract class DragStyle {
    open val id: String? get() = null

    /**
     * The returned value may hold several space-separated class names.
     */
    open fun getCssClass(): String = ""
}
