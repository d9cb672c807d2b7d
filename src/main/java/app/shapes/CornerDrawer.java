/*
 * Adds one corner, sized and placed by its arguments and its CornerLocation, to a Path.
 */
package app.shapes;

import android.graphics.Path;

import com.patrykandpatrick.vico.core.common.shape.CornerLocation;

public interface CornerDrawer {
    void drawCorner(float  size, float x, float y, float bottom, CornerLocation cornerLocation, Path path);
}
