/*
 * Holds one shared a_2 built from CommunityScorecardMapComposable.instance, a fixed key and false.
 */
package app.map.compose;

import androidx.compose.runtime.internal.a_2;

public abstract class MapComposables {
    public static final a_2 composableContent = new a_2(CommunityScorecardMapComposable.instance, -827700425, false);
}
