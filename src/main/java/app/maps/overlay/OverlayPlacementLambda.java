/*
 * Captures overlay placement arguments so that a composer can later run
 * PlayersScreenComponents.PlayerListItem with them. invoke casts its first argument to Composer
 * and ignores the second.
 */
package app.maps.overlay;

import app.players.screen.PlayersScreenComponents;
import b0.Composer;
import functions.TwoArgAction;
import functions.ValueCallback;
import kotlin.Unit;
import mapmodel.BitmapDescriptorImpl;

public final class OverlayPlacementLambda implements TwoArgAction {
    public final OverlayBounds bounds;
    public final BitmapDescriptorImpl descriptor;
    public final long packedAnchor;
    public final float bearing;
    public final boolean visible;
    public final ValueCallback callback;

    public OverlayPlacementLambda(OverlayBounds bounds, BitmapDescriptorImpl descriptor, long packedAnchor, float bearing, boolean visible, ValueCallback callback, int changed) {
        this.bounds = bounds;
        this.descriptor = descriptor;
        this.packedAnchor = packedAnchor;
        this.bearing = bearing;
        this.visible = visible;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Each captured field is passed through in constructor order, and the composer is supplied
        // fresh on each call.
        PlayersScreenComponents.PlayerListItem(bounds, descriptor, packedAnchor, bearing, visible, callback, composer, b0.b_2.s(1));
        return Unit.INSTANCE;
    }
}
