/*
 * Collects each disc list emitted by a flow and appends three extra choice entries built from
 * DiscQueries codes 9, 10 and 11. It then stores the combined list on the view model and refreshes
 * its UI state.
 */
package app.elririx;

import app.events.models.DiscQueries;

import app.ui.helpers.ListUtils;

import app.ui.compose.FeedUiKt;

import com.fenvilin.android.screens.discs.throwss.measure.RenteFenViewModel;

import coroutines.Continuation;

import flow.FlowCollector;

import kotlin.Unit;

import java.util.List;

public final class RenteFenCollector implements FlowCollector {

    public final RenteFenViewModel viewModel;

    public RenteFenCollector(RenteFenViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        DiscQueries[] arr = new DiscQueries[3];
        arr[0] = new DiscQueries(9);
        arr[1] = new DiscQueries(10);
        arr[2] = new DiscQueries(11);
        // The extra entries are added after the emitted discs, so they always come last in the
        // list the UI receives.
        List result = ListUtils.plus(list, FeedUiKt.createChoice(arr));
        viewModel.discs = result;
        viewModel.updateUiState();
        return Unit.INSTANCE;
    }
}
