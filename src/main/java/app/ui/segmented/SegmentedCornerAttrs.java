/*
 * Four corner-radius attribute ids in a fixed order: the general radius, then bottom-left,
 * bottom-right and top-right.
 */
package app.ui.segmented;

import com.fenvilin.android.R;

public abstract class SegmentedCornerAttrs {
    public static final int[] cornerAttrs = {R.attr.sc_corner_radius, R.attr.sc_corner_radius_bottom_left, R.attr.sc_corner_radius_bottom_right, R.attr.sc_corner_radius_top_right};
}
