package app.course.map;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CameraPositionState;

import kotlin.jvm.functions.Function0;

public final class MapDefaults implements Function0 {

    /**
     * Returns a new camera position state at 0,0 on each invocation; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        return CameraPositionState.Companion.invoke(new CameraPosition(new LatLng(0.0, 0.0), 0.0F, 0.0F, 0.0F));
    }
}
