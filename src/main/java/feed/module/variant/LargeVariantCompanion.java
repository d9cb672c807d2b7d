/*
 * Returns LargeLayoutVariantSerializer.INSTANCE, whose descriptor LargeVariant uses when reporting
 * missing fields.
 */
package feed.module.variant;

import kotlinx.serialization.KSerializer;

public final class LargeVariantCompanion {
        public LargeVariantCompanion() {
        }

        public final KSerializer serializer() { return LargeLayoutVariantSerializer.INSTANCE; }

    }
