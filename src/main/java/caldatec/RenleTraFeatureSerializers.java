package caldatec;

import com.fenvilin.android.screens.tour.RenleTraFeatures;

import serialization.KSerializer;

public final class RenleTraFeatureSerializers {

    /**
     * Reads the lazy holder on each call; the cast fails if it does not hold a serializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) RenleTraFeatures.descriptorLazy.getValue();
    }
}
