package app.integrations

import android.view.ViewGroup
import android.view.ViewParent
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import shared.DefaultHelper

object CardViewHelper {

    val helper = DefaultHelper()

    // Walks up from the item view to the nearest CardView, or to the topmost parent if there is none.
    fun findCardParent(holder: RecyclerView.ViewHolder): ViewGroup {
        // itemView must be attached, or a null parent throws here.
        var parent: ViewParent = holder.itemView.parent
        while (parent !is CardView) {
            // At the top of the hierarchy, the topmost parent is returned, and the cast throws if
            // it is not a ViewGroup.
            if (parent.parent == null) return parent as ViewGroup
            parent = parent.parent
        }
        return parent as ViewGroup
    }
}
