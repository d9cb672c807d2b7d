/*
 * Returns SmallLayoutVariantSerializer.INSTANCE, the serializer whose descriptor SmallVariant
 * cites for missing fields.
 */
package feed.module.variant;

import kotlinx.serialization.KSerializer;

public final class SmallVariantCompanion {
        public SmallVariantCompanion() {
        }

        public final KSerializer serializer() { return SmallLayoutVariantSerializer.INSTANCE;}
    }
