/*
 * Callback contract for a CartesianMarkerComponent: bind and update pass the component with a raw
 * List, and removal passes the component alone.
 */
package app.listener;

import app.rating.chart.CartesianMarkerComponent;

import java.util.List;

public interface ItemCallback {
    void onBind(CartesianMarkerComponent cartesianMarkerComponent, List list);

    void onRemove(CartesianMarkerComponent cartesianMarkerComponent);

    void onUpdate(CartesianMarkerComponent cartesianMarkerComponent, List list);
}
