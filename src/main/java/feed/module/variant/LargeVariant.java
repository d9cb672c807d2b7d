/*
 * Holds the button style and button variant of a large content module layout. The constructor
 * takes a mask of the fields already read and throws through throwMissingFieldException unless
 * both are set. serializers lists the style serializer and then the variant serializer, taken from
 * the two button companions, and equals, hashCode and toString each cover both fields.
 */
package feed.module.variant;

import com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant;
import com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LargeVariant extends ContentModuleVariant {
        public static final LargeVariantCompanion Companion = new LargeVariantCompanion();
        public static final KSerializer[] serializers;
        public final GeneralContentModuleVariant.Style buttonStyle;
        public final GeneralContentModuleVariant.Variant buttonVariant;

    static {
            ButtonStyleCompanion styleCompanion = new ButtonStyleCompanion();
            ButtonVariantCompanion variantCompanion = new ButtonVariantCompanion();
        serializers = new KSerializer[]{styleCompanion.serializer(), variantCompanion.serializer()};
        }

        /**
         * A seenFields of 3 or 7 passes, since both give 3 after & 3. A value of 1 gives 1 and is
         * reported against the expected mask 3.
         */
        public LargeVariant(int seenFields, GeneralContentModuleVariant.Style buttonStyle, GeneralContentModuleVariant.Variant buttonVariant) {
            // Both properties must have been read
            if (3 != (seenFields & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 3, LargeLayoutVariantSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.buttonStyle = buttonStyle;
            this.buttonVariant = buttonVariant;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LargeVariant)) return false;
            LargeVariant that = (LargeVariant) o;
            // Fields are compared by reference with ==, and instanceof admits only LargeVariant,
            // so a MediumVariant holding the same values is unequal.
            return buttonStyle == that.buttonStyle && buttonVariant == that.buttonVariant;
        }

        @Override
        public int hashCode() {
            // Both fields must be non-null here. Hashes 2 and 5 give 31 * 2 + 5 = 67.
            int result = buttonStyle.hashCode();
            result = 31 * result + buttonVariant.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Large(buttonStyle=" + buttonStyle + ", buttonVariant=" + buttonVariant + ")";
        }
    }
