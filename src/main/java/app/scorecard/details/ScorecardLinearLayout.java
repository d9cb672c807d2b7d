/*
 * LinearLayout subclass that adds no behaviour; its only constructor takes context, attributes and
 * a default style attribute and passes them to the superclass.
 */
package app.scorecard.details;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class ScorecardLinearLayout extends LinearLayout {
    public ScorecardLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
