package feed.module.variant;

import com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant$Variant;

import serialization.Serializer;

public final class ButtonVariantCompanion {
        public ButtonVariantCompanion() {
        }

        public final Serializer serializer() {
            // Casts Variant's cachedSerializer value to Serializer. Any other type throws
            // ClassCastException.
            return (Serializer) GeneralContentModuleVariant$Variant.cachedSerializer.getValue();
        }
    }
