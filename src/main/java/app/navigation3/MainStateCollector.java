package app.navigation3;

import collect.FlowCollector;
import com.fenvilin.android.activities.main.MainActivityViewModel;
import coroutines.Continuation;
import java.util.List;
import kotlin.Unit;

// Stores values collected from a flow on the view model; kind selects the target field.
//   kind 0: stores the list without refreshing the state
//   kind 1 and others: store the value, then refresh the main state
public final class MainStateCollector implements FlowCollector {
    public final int kind;
    public final MainActivityViewModel viewModel;

    public MainStateCollector(final MainActivityViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(final Object value, final Continuation continuation) {
        // kind must match the flow's element type: a List for 0, a Boolean for 1, and a Number
        // otherwise. A mismatch throws ClassCastException, and null throws NullPointerException on
        // unboxing for kinds other than 0.
        switch (kind) {
            case 0 -> {
                final List scorecards = (List) value;
                viewModel._scorecards = scorecards;
            }
            case 1 -> {
                final boolean hasBadge = ((Boolean) value).booleanValue();
                // The field is written before updateMainState, so the refresh runs after the new
                // value is stored.
                viewModel._hasBadge = hasBadge;
                viewModel.updateMainState();
            }
            default -> {
                final int badgeCount = ((Number) value).intValue();
                viewModel._badgeCount = badgeCount;
                viewModel.updateMainState();
            }
        }
        // This returns at once without suspending.
        return Unit.INSTANCE;
    }
}
