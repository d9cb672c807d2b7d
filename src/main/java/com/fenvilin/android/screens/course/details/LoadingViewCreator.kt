/*
 * Inflates the loading row layout and wraps its LinearLayout root in a SimpleRowBinding with the
 * int 0. The no-results and spacer creators pass 1 and 2.
 */
package com.fenvilin.android.screens.course.details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.regasoftware.fenvilin.R
import databinding.SimpleRowBinding

internal object LoadingViewCreator :
    (LayoutInflater, ViewGroup) -> SimpleRowBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): SimpleRowBinding {
        val view = layoutInflater.inflate(R.layout.item_course_player_stats_loading, parent, false)
        // A null view throws a NullPointerException with the message "rootView" before the cast is
        // reached.
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return SimpleRowBinding(view as LinearLayout, 0)
    }
}
