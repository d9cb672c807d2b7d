package app.actions

import app.discs.selectors.DiscImageState
import com.fenvilin.android.data.disc.throwss.RalteRen

/** One row of the throws list: the disc thrown, the throw date and its distance and type. */
data class ThrowListItem(
    val id: Int,
    val title: String,
    val subtitle: String,
    val image: DiscImageState,
    val detail: ThrowDetail,
    val isSelected: Boolean,
)

/** The distance label and throw type shown at the end of a throw row. */
data class ThrowDetail(
    val distance: String,
    val type: RalteRen.ThrowType?,
)
