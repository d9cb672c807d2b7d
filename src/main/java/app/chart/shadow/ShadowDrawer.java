/*
 * Single-method contract for drawing into the box given by left, top, width and height.
 */
package app.chart.shadow;

import app.chart.cartesian.ForwardingDrawContext;

public interface ShadowDrawer {
    void draw(ForwardingDrawContext drawContext, float left, float top, float width, float height);
}
