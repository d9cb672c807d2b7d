/*
 * Adds a ground overlay to a map when invoked and returns a GroundOverlayHandle that pairs the
 * overlay with the onCreated callback. It takes the map controller from the owner and fills a
 * GroundOverlayOptions from the packed size, bearing, image descriptor and bounds. It then sends
 * those options across a binder transaction and wraps the delegate that comes back. A missing
 * owner, controller or returned overlay raises IllegalStateException, and a RemoteException is
 * rethrown as RuntimeRemoteException.
 */
package app.maps.overlay;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.compose.screens2.OffsetMath;
import app.delegate.remote.DelegateS;
import app.delegate.remote.DelegateSProxy;
import app.delegate.remote.LatLngParcelWriter;
import functions.ActionCallback;
import functions.ValueCallback;
import mapmodel.BitmapDescriptorImpl;
import mapmodel.GroundOverlayRef;
import mapview.MapController;

public final class GroundOverlayFactory implements ActionCallback {
    public final BottomSheetState overlayOwner;
    public final ValueCallback onCreated;
    public final long packedSize;
    public final float bearing;
    public final BitmapDescriptorImpl descriptor;
    public final OverlayBounds bounds;

    public GroundOverlayFactory(BottomSheetState overlayOwner, ValueCallback onCreated, long packedSize, float bearing, BitmapDescriptorImpl descriptor, OverlayBounds bounds) {
        this.overlayOwner = overlayOwner;
        this.onCreated = onCreated;
        this.packedSize = packedSize;
        this.bearing = bearing;
        this.descriptor = descriptor;
        this.bounds = bounds;
    }

    @Override
    public Object invoke() {
        GroundOverlayRef overlay;

        BottomSheetState owner = this.overlayOwner;
        if (owner == null) throw new IllegalStateException("Error adding ground overlay");
        MapController holder = owner.mapHolder;
        if (holder == null) throw new IllegalStateException("Error adding ground overlay");

        GroundOverlayOptions options = new GroundOverlayOptions();

        long size = this.packedSize;
        // Both dimensions come out of the single long packedSize through OffsetMath.
        float width = OffsetMath.width(size);
        float height = OffsetMath.height(size);
        options.k = width;
        options.l = height;
        float bearing = this.bearing;
        // Brings any bearing into the range 0 up to but not including 360. For -30, the remainder
        // is -30, adding 360 gives 330, and 330 % 360 stays 330. For 725, the remainder is 5,
        // adding 360 gives 365, and the final % gives 5.
        options.g = ((bearing % 360.0f) + 360.0f) % 360.0f;
        options.m = false;

        options.b = this.descriptor;
        OverlayBounds bounds = this.bounds;
        LatLng center = bounds.center;
        // widthMeters is a boxed Float, so unboxing it here throws NullPointerException if it is
        // null.
        float width2 = bounds.widthMeters;
        K6.g_2.h("Position has already been set using positionFromBounds", options.f == null);
        K6.g_2.a("Width must be non-negative", width2 >= 0.0f);
        // The center and width are stored only after the two preceding condition calls on this
        // freshly built options object.
        options.c = center;
        options.d = width2;
        options.e = -1.0f;
        options.j = 0.0f;
        options.i = true;
        options.h = 0.0f;

        try {
            // The options are written into a parcel and sent with transaction code 12. The binder
            // of the new overlay is then read from the reply parcel.
            Parcel parcel = holder.delegate.obtainParcel();
            LatLngParcelWriter.write(parcel, options);
            parcel = holder.delegate.transact(12, parcel);
            IBinder binder = parcel.readStrongBinder();
            DelegateS impl;
            if (binder == null) {
                impl = null;
            } else {
                // Uses the local interface when the binder belongs to this process, and otherwise
                // wraps the remote binder in a DelegateSProxy.
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
                if (iface instanceof DelegateS) {
                    impl = (DelegateS) iface;
                } else {
                    impl = new DelegateSProxy(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate", 3);
                }
            }
            // Only the binder from the reply is still needed, so the parcel is recycled before the
            // overlay is wrapped.
            parcel.recycle();
            overlay = impl != null ? new GroundOverlayRef(impl) : null;
        } catch (RemoteException exception) {
            throw new RuntimeRemoteException(exception);
        }

        if (overlay == null) throw new IllegalStateException("Error adding ground overlay");

        // Clears the overlay's tag before the overlay goes into the returned handle.
        overlay.setTag(null);
        return new GroundOverlayHandle(overlay, this.onCreated);
    }
}
