package app.dialog2

/**
 * TextButtonContent reads yesString and noString as the button texts. Both icon resources default
 * to null.
 */
data class YesNoDialogState(
    val titleString: String,
    val descriptionString: String?,
    val yesString: String,
    val noString: String,
    val requestKey: String,
    val iconRes: Int? = null,
    val yesEndIconRes: Int? = null
) {
    /** The button the user chose in the dialog. */
    enum class Selection { YES, NO }
}
