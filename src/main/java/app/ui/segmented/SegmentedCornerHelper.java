/*
 * Chooses the eight corner radii for a child of a SegmentedGroup from its position. A lone child
 * is fully rounded, first and last children are rounded only on their outer side, which depends on
 * the group's orientation, and middle children get the small radius on every corner. All six
 * arrays are built once in the constructor, and getRadii returns one of them. getRadii remembers
 * the last child count and index, so repeated calls for the same position skip the selection.
 */
package app.ui.segmented;

import android.util.TypedValue;
import android.view.View;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class SegmentedCornerHelper {
    public final float[] firstHorizontalRadii;
    public final float[] lastHorizontalRadii;
    public final float[] middleRadii;
    public final float[] singleRadii;
    public final float[] firstVerticalRadii;
    public final float[] lastVerticalRadii;
    /**
     * Returned directly rather than copied, so a caller writing into it changes the shared array
     * for later calls.
     */
    public float[] currentRadii;
    public final SegmentedGroup group;
    public int lastChildCount;
    public int lastIndex;

    public SegmentedCornerHelper(SegmentedGroup segmentedGroup, float radiusDp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 0.1 dp is converted to pixels; at density 2.0
        // this gives 0.2 px. That near-zero radius is used for inner corners, while radiusDp is
        // used as given with no conversion.
        float dpToPx = TypedValue.applyDimension(1, 0.1f, segmentedGroup.getResources().getDisplayMetrics());
        this.group = segmentedGroup;
        // Starting both at -1 makes the first getRadii call always choose an array.
        this.lastChildCount = -1;
        this.lastIndex = -1;
        // Each array holds x and y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, the order Android radii arrays use. A horizontal first child therefore
        // rounds its left corners, and a vertical first child rounds its top corners.
        this.firstHorizontalRadii = new float[]{radiusDp, radiusDp, dpToPx, dpToPx, dpToPx, dpToPx, radiusDp, radiusDp};
        this.lastHorizontalRadii = new float[]{dpToPx, dpToPx, radiusDp, radiusDp, radiusDp, radiusDp, dpToPx, dpToPx};
        this.middleRadii = new float[]{dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx};
        this.singleRadii = new float[]{radiusDp, radiusDp, radiusDp, radiusDp, radiusDp, radiusDp, radiusDp, radiusDp};
        this.firstVerticalRadii = new float[]{radiusDp, radiusDp, radiusDp, radiusDp, dpToPx, dpToPx, dpToPx, dpToPx};
        this.lastVerticalRadii = new float[]{dpToPx, dpToPx, dpToPx, dpToPx, radiusDp, radiusDp, radiusDp, radiusDp};
    }

    // Picks the corner radii for the child's position, recomputing only when the position changed.
    public final float[] getRadii(View view) {
        SegmentedGroup segmentedGroup = this.group;
        int childCount = segmentedGroup.getChildCount();
        int indexOfChild = segmentedGroup.indexOfChild(view);
        // The cache keys on position only, so alternating calls for different children re-select
        // each time but still return the right array.
        if (this.lastChildCount != childCount || this.lastIndex != indexOfChild) {
            this.lastChildCount = childCount;
            this.lastIndex = indexOfChild;
            // The single-child check comes first because index 0 would otherwise pick the
            // first-child arrays.
            if (childCount == 1) {
                this.currentRadii = this.singleRadii;
            } else if (indexOfChild == 0) {
                // Orientation 0 is LinearLayout.HORIZONTAL; any other value uses the vertical
                // arrays.
                this.currentRadii = segmentedGroup.getOrientation() == 0 ? this.firstHorizontalRadii : this.firstVerticalRadii;
            } else if (indexOfChild == childCount - 1) {
                this.currentRadii = segmentedGroup.getOrientation() == 0 ? this.lastHorizontalRadii : this.lastVerticalRadii;
            } else {
                // A view that is not in a group of three or more children has index -1 and lands
                // here. With exactly two children, such a view falls through to the middle radii
                // as well.
                this.currentRadii = this.middleRadii;
            }
        }
        return this.currentRadii;
    }
}
