package feed.module.variant;

import serialization.Serializer;

public final class ContentModuleVariantCompanion {
        public ContentModuleVariantCompanion() { }

        /**
         * Returns the custom serializer named on the ContentModuleVariant base type.
         */
        public final Serializer serializer() { return ContentModuleVariantSerializer.INSTANCE;}
    }
