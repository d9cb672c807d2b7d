/*
 * Holds a placeholder resource id, an optional error resource id and the current text, and
 * compares instances by all three.
 */
package app.textfield

class PlaceholderTextFieldState(
    val placeholderStringRes: Int,
    val errorStringRes: Int?,
    val text: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceholderTextFieldState) return false

        if (text != other.text) return false
        if (placeholderStringRes != other.placeholderStringRes) return false
        if (errorStringRes != other.errorStringRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + placeholderStringRes
        // A null error id and an id of 0 hash the same, but equals still tells them apart.
        result = 31 * result + (errorStringRes ?: 0)
        return result
    }

    /**
     * The printed name is BasicPlaceholderTextFieldState rather than this class's name.
     */
    override fun toString(): String {
        return "BasicPlaceholderTextFieldState(text=$text, placeholderStringRes=$placeholderStringRes, errorStringRes=$errorStringRes)"
    }
}
