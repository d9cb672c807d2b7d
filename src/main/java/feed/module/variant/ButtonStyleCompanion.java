/*
 * Supplies the GeneralContentModuleVariant.Style serializer that LargeVariant and MediumVariant
 * put first in their serializers tables.
 */
package feed.module.variant;

import com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant;

import kotlinx.serialization.KSerializer;

public final class ButtonStyleCompanion {
        public ButtonStyleCompanion() {
        }

        public final KSerializer serializer() {
            return GeneralContentModuleVariant.Style.Companion.serializer();
        }
    }
