package caldatec;

import com.fenvilin.android.screens.tour.RenleTraFeatures;

import kotlinx.serialization.KSerializer;

public final class RenleTraFeatureSerializers {

    /**
     * The serializer that the sealed class's companion makes.
     */
    public final KSerializer serializer() {
        return RenleTraFeatures.Companion.serializer();
    }
}
