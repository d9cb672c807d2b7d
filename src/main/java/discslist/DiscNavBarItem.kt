package discslist

/** The discs tab title: the disc count text, and whether discs are being selected. */
data class DiscNavBarItem(
    val quantityString: String,
    val isSelecting: Boolean,
)
