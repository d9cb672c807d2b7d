/*
 * Runs one of several paging actions on a SearchHelper, chosen by an index fixed at construction,
 * so a single class can back many no-argument callbacks. Indices 0, 5, 6, 8, 10 and 12 call
 * refresh, and 7, 9, 11 and 13 call retry. Indices 1 to 4 pass the helper to static methods in two
 * ReducerKt holders and return their result, and every other branch returns Unit.
 */
package app.settings.list;

import app.functions.ActionCallback;
import app.paging.SearchHelper;
import io.intercom.android.sdk.m5.inbox.reducers.InboxPagingItemsReducerKt;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;
import kotlin.Unit;

public final class CallbackDispatcher implements ActionCallback {
    public final int index;
    public final SearchHelper items;

    public CallbackDispatcher(SearchHelper searchHelper, int i) {
        this.index = i;
        this.items = searchHelper;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.items.refresh();
                return Unit.INSTANCE;
            case 1:
                // Only indices 1 to 4 return something other than Unit: whatever the called method
                // yields.
                return InboxPagingItemsReducerKt.b(this.items);
            case 2:
                return InboxPagingItemsReducerKt.a(this.items);
            case 3:
                return TicketsListReducerKt.c(this.items);
            case 4:
                return TicketsListReducerKt.b(this.items);
            case 5:
                this.items.refresh();
                return Unit.INSTANCE;
            case 6:
                this.items.refresh();
                return Unit.INSTANCE;
            case 7:
                this.items.retry();
                return Unit.INSTANCE;
            case 8:
                this.items.refresh();
                return Unit.INSTANCE;
            case 9:
                this.items.retry();
                return Unit.INSTANCE;
            case 10:
                this.items.refresh();
                return Unit.INSTANCE;
            case 11:
                this.items.retry();
                return Unit.INSTANCE;
            case 12:
                this.items.refresh();
                return Unit.INSTANCE;
            case 13:
                this.items.retry();
                return Unit.INSTANCE;
            // Any index outside 0 to 13, negatives included, ends here and refreshes.
            default:
                this.items.refresh();
                return Unit.INSTANCE;
        }
    }
}
