/*
 * Bundles several callbacks for the measure screen into one Function0, and the flags value given
 * at construction picks the action. Some flags send a fixed event object through the view model's
 * action handler. Others run the current task, switch the measuring flag, or step the screen state
 * back one stage. Each path that changes view model fields directly then calls updateUiState so
 * the UI sees the change, and every path returns Unit.INSTANCE as the Kotlin no-result value.
 */
package app.elririx;

import app.elririx.RenteFenScreenState;

import com.fenvilin.android.screens.discs.throwss.measure.RenteFenViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RenteFenActions implements Function0 {

    public final int flags;
    public final RenteFenViewModel viewModel;

    public RenteFenActions(RenteFenViewModel vm, int flags) {
        this.flags = flags;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke() {
        switch (flags) {
            case 0 -> {
                viewModel.executeCurrentRenteFenTask();
                return Unit.INSTANCE;
            }
            case 1 -> {
                viewModel.getActionHandler().send(ScoringLayout.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2 -> {
                // Flag 2 steps back according to the ordinal of the current state. Each case
                // clears what was chosen at that stage and moves to the earlier state; for
                // example, ordinal 2 drops the end coordinate, disc and bitmap and returns to
                // SET_END.
                int current = viewModel.state.ordinal();
                switch (current) {
                    case 1:
                        viewModel.startCoordinate = null;
                        viewModel.isLoading = false;
                        viewModel.state = RenteFenScreenState.RenteFenState.SET_START;
                        break;
                    case 2:
                        viewModel.endCoordinate = null;
                        viewModel.state = RenteFenScreenState.RenteFenState.SET_END;
                        viewModel.disc = null;
                        viewModel.bitmap = null;
                        viewModel.showDiscSelection = false;
                        viewModel.updateUiState();
                        break;
                    // Hides the throw type picker and reopens the disc picker, refreshing the UI
                    // after the first change and again after the state and picker change.
                    case 3:
                        viewModel.showThrowTypeSelection = false;
                        viewModel.updateUiState();
                        viewModel.state = RenteFenScreenState.RenteFenState.SELECT_DISC;
                        viewModel.showDiscSelection = true;
                        viewModel.updateUiState();
                        break;
                    case 4:
                        viewModel.state = RenteFenScreenState.RenteFenState.SELECT_THROW_TYPE;
                        viewModel.showThrowTypeSelection = true;
                        viewModel.updateUiState();
                        break;
                    // Any other ordinal, including 0, leaves the state untouched, but the refresh
                    // below still runs.
                    default:
                        break;
                }

                viewModel.updateUiState();
                return Unit.INSTANCE;
            }
            case 3 -> {
                viewModel.getActionHandler().send(RenteFenEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4 -> {
                viewModel.getActionHandler().send(ThrowSaveAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5 -> {
                viewModel.getActionHandler().send(ThrowResetAction.INSTANCE);
                return Unit.INSTANCE;
            }
            // Flag 6 clears isMeasuring, while any flag above 6 or below 0 reaches the default
            // branch and sets it; both refresh the UI.
            case 6 -> {
                viewModel.isMeasuring = false;
                viewModel.updateUiState();
                return Unit.INSTANCE;
            }
            default -> {
                viewModel.isMeasuring = true;
                viewModel.updateUiState();
                return Unit.INSTANCE;
            }
        }
    }
}
