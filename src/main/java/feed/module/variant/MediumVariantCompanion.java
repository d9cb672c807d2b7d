/*
 * Returns MediumLayoutVariantSerializer.INSTANCE, the serializer whose descriptor MediumVariant
 * cites for missing fields.
 */
package feed.module.variant;

import kotlinx.serialization.KSerializer;

public final class MediumVariantCompanion {
        public MediumVariantCompanion() {
        }

        public final KSerializer serializer() { return MediumLayoutVariantSerializer.INSTANCE;}
    }
