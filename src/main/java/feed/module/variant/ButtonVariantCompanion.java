/*
 * Supplies the GeneralContentModuleVariant.Variant serializer that LargeVariant and MediumVariant
 * put second in their serializers tables.
 */
package feed.module.variant;

import com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant;

import kotlinx.serialization.KSerializer;

public final class ButtonVariantCompanion {
        public ButtonVariantCompanion() {
        }

        public final KSerializer serializer() {
            return GeneralContentModuleVariant.Variant.Companion.serializer();
        }
    }
