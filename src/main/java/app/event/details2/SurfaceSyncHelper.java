/*
 * Static Android surface helpers. One creates a SurfaceSyncGroup with a fixed name; the other ties
 * a SurfaceView's surface lifecycle to window attachment.
 */
package app.event.details2;

import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class SurfaceSyncHelper {


    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }


    public static void configureSurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }
}
