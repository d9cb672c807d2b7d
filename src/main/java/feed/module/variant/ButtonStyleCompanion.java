package feed.module.variant;

import com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant$Style;

import serialization.Serializer;

public final class ButtonStyleCompanion {
        public ButtonStyleCompanion() {
        }

        public final Serializer serializer() {
            // Casts Style's cachedSerializer value to Serializer. Any other type throws
            // ClassCastException.
            return (Serializer) GeneralContentModuleVariant$Style.cachedSerializer.getValue();
        }
    }
