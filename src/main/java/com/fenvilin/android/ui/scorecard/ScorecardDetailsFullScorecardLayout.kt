/*
 * A vertical LinearLayout that, in its constructor, sets layout params asking to fill its parent
 * in both width and height, with a default style attribute of zero.
 */
package com.fenvilin.android.ui.scorecard

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

class ScorecardDetailsFullScorecardLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    init {
        setLayoutParams(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        orientation = LinearLayout.VERTICAL
    }

}
