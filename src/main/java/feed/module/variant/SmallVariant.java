/*
 * Holds a button style and a background style for a small content module layout, both of type
 * GeneralContentModuleVariant.Style. The constructor requires both fields in the seenFields mask
 * and otherwise throws through throwMissingFieldException with the small layout descriptor.
 * equals, hashCode and toString use both fields.
 */
package feed.module.variant;

import com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SmallVariant extends ContentModuleVariant {
        public static final SmallVariantCompanion Companion = new SmallVariantCompanion();
        /**
         * Both entries are the Style serializer, one per field, taken straight from
         * Style.Companion rather than from a helper companion.
         */
        public static final KSerializer[] serializers = new KSerializer[]{GeneralContentModuleVariant.Style.Companion.serializer(), GeneralContentModuleVariant.Style.Companion.serializer()};

        public final GeneralContentModuleVariant.Style buttonStyle;
        public final GeneralContentModuleVariant.Style backgroundStyle;

        public SmallVariant(int seenFields, GeneralContentModuleVariant.Style buttonStyle, GeneralContentModuleVariant.Style backgroundStyle) {
            // Both properties must have been read
            if (3 != (seenFields & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 3, SmallLayoutVariantSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.buttonStyle = buttonStyle;
            this.backgroundStyle = backgroundStyle;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SmallVariant)) return false;
            SmallVariant that = (SmallVariant) o;
            // Both fields are compared by reference with ==, so swapping the two styles gives an
            // unequal object.
            return buttonStyle == that.buttonStyle && backgroundStyle == that.backgroundStyle;
        }

        @Override
        public int hashCode() {
            // A button style hash of 2 and a background hash of 5 give 67, and swapped they give
            // 157.
            int result = buttonStyle.hashCode();
            result = 31 * result + backgroundStyle.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Small(buttonStyle=" + buttonStyle + ", backgroundStyle=" + backgroundStyle + ")";
        }
    }
