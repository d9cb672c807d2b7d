package feed.module.variant;

import serialization.Serializer;

public final class SmallVariantCompanion {
        public SmallVariantCompanion() {
        }

        /**
         * Returns the one shared serializer for SmallVariant without creating anything per call.
         */
        public final Serializer serializer() { return SmallLayoutVariantSerializer.INSTANCE;}
    }
