package feed.module.variant;

import serialization.Serializer;

public final class LargeVariantCompanion {
        public LargeVariantCompanion() {
        }

        /**
         * Returns the one shared serializer for LargeVariant without creating anything per call.
         */
        public final Serializer serializer() { return LargeLayoutVariantSerializer.INSTANCE; }

    }
