package morestate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenvilin.android.screens.more.MoreScreenState

/** One entry of the More screen's list. */
sealed class MoreScreenContentItem {
    /** A section title, drawn by MoreHeader. */
    data class Header(@StringRes val title: Int) : MoreScreenContentItem()

    /** A row that opens its screen or link when tapped, drawn by MoreRow. */
    data class Row(val type: MoreScreenState.MoreListRowType, @DrawableRes val icon: Int = type.icon) : MoreScreenContentItem()

    /** The app-update prompt, drawn by UpdateAppItem. */
    data object Update : MoreScreenContentItem()
}

/** What MoreRow draws: the row's type (its title) and its icon. */
data class MoreListRowItem(val type: MoreScreenState.MoreListRowType, @DrawableRes val icon: Int)
