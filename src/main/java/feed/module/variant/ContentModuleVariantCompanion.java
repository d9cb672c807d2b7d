/*
 * Exposes ContentModuleVariantSerializer.INSTANCE as the serializer for ContentModuleVariant
 * through that class's static Companion field.
 */
package feed.module.variant;

import kotlinx.serialization.KSerializer;

public final class ContentModuleVariantCompanion {
        public ContentModuleVariantCompanion() { }

        public final KSerializer serializer() { return ContentModuleVariantSerializer.INSTANCE;}
    }
