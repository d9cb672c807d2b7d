package morestate

import androidx.annotation.StringRes

/** One entry of the More screen's list. */
sealed class MoreScreenContentItem {
    /** A section title, drawn by MoreHeader. */
    data class Header(@StringRes val title: Int) : MoreScreenContentItem()
}
