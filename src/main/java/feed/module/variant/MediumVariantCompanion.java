package feed.module.variant;

import serialization.Serializer;

public final class MediumVariantCompanion {
        public MediumVariantCompanion() {
        }

        /**
         * Returns the one shared serializer for MediumVariant without creating anything per call.
         */
        public final Serializer serializer() { return MediumLayoutVariantSerializer.INSTANCE;}
    }
