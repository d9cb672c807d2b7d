package emptystate

import androidx.annotation.StringRes

/** The title and subtitle of an [com.fenvilin.android.ui.misc.EmptyState], as string resources. */
data class EmptyStateStrings(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
)
