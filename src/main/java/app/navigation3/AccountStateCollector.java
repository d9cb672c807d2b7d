/*
 * Receives each emitted value, casts it to ScoringMessage and returns Unit without storing or
 * forwarding it.
 */
package app.navigation3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import flow.events.ScoringMessage;
import kotlin.Unit;

// Collects ScoringMessage values without acting on them.
public final class AccountStateCollector implements FlowCollector {

    @Override
    public Object emit(final Object value, final Continuation $completion) {
        // A value of any other type fails here with ClassCastException.
        final ScoringMessage startFlow = (ScoringMessage) value;
        return Unit.INSTANCE;
    }
}
