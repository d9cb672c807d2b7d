/*
 * A stateless singleton RelativeScore variant whose serializer is an ObjectSerializer built lazily
 * on first request and returned by serializer().
 */
package app.events.models;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class NotAvailable extends RelativeScore {
    public static final NotAvailable INSTANCE = new NotAvailable();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only the first
     * published value is kept and returned afterwards.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, NotAvailable::_init_$_anonymous_);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof NotAvailable;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is enough because equals treats every NotAvailable as equal, so all
        // instances must share one hash code.
        return -1017911713;
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "NotAvailable";
    }

    private static KSerializer _init_$_anonymous_() {
        // The ObjectSerializer writes nothing but the serial name and always decodes to INSTANCE.
        return new ObjectSerializer("com.fenvilin.android.networking.api.events.models.ParticipantScore.NotAvailable", INSTANCE, new Annotation[0]);
    }
}
