/*
 * Draws one of two content functions held by clusterState, as a callback taking a composer and an
 * int of flags. Mode 0 draws the function in clusterState.v with the value of a ComposableCache
 * item. Every other mode draws the function in clusterState.w with the value of a
 * SelectPlayersViewModel item.
 */
package cydevik;

import callbacks.ComposableFunction3;
import callbacks.TwoArgAction;

import kotlin.Unit;

public final class ClusterItemContent implements TwoArgAction {

    public final int mode;
    public final com.google.maps.android.compose.clustering.c_2 clusterState;
    public final CourseDetailsPresenter item;

    public ClusterItemContent(com.google.maps.android.compose.clustering.c_2 clusterState, CourseDetailsPresenter courseDetailsPresenter, int mode) {
        this.mode = mode;
        this.clusterState = clusterState;
        this.item = courseDetailsPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                b0.h_2 composer = (b0.h_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Drawing happens unless the low two flag bits equal 2 and B() is true, in which
                // case R() is called instead. For example, flags 2 and 6 reach B(), while 0, 1 and
                // 3 always draw.
                if ((intValue & 3) != 2 || !((androidx.compose.runtime.d_2) composer).B()) {
                    ComposableFunction3 composableFunction3 = (ComposableFunction3) this.clusterState.v.getValue();
                    // A null content function draws nothing, but the method still returns Unit.
                    if (composableFunction3 != null) {
                        // The item must be a ComposableCache here or the cast throws; 0 is passed
                        // as the last argument.
                        composableFunction3.invoke(((ComposableCache) this.item).value, composer, 0);
                    }
                } else {
                    ((androidx.compose.runtime.d_2) composer).R();
                }
                return Unit.INSTANCE;
            default:
                b0.h_2 composer2 = (b0.h_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((androidx.compose.runtime.d_2) composer2).B()) {
                    ComposableFunction3 composableFunction32 = (ComposableFunction3) this.clusterState.w.getValue();
                    if (composableFunction32 != null) {
                        // This branch requires a SelectPlayersViewModel item instead.
                        composableFunction32.invoke(((SelectPlayersViewModel) this.item).value, composer2, 0);
                    }
                } else {
                    ((androidx.compose.runtime.d_2) composer2).R();
                }
                return Unit.INSTANCE;
        }
    }
}
