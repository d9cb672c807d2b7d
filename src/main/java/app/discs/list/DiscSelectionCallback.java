package app.discs.list;

import kotlin.jvm.functions.Function1;

import com.fenvilin.android.screens.discs.DiscsViewModel;

import kotlin.Unit;

/**
 * Adapts a position callback to the disc viewModel. The argument is cast to Integer, so any other
 * type throws ClassCastException.
 */
public final class DiscSelectionCallback implements Function1 {
    // 0: open the disc unless selection mode is on; otherwise: toggle its selection
    public final int variant;
    public final DiscsViewModel viewModel;

    public DiscSelectionCallback(DiscsViewModel discsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = discsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                int _position = ((Integer) obj).intValue();
                DiscsViewModel discsViewModel = this.viewModel;
                if (discsViewModel.isSelecting) {
                    discsViewModel.toggleSelection(_position);
                } else {
                    discsViewModel.eventChannel.send(new SelectDiscEvent(_position));
                }
                return Unit.INSTANCE;
            // Any variant other than 0 toggles selection even when selection mode is off.
            default:
                int _position2 = ((Integer) obj).intValue();
                this.viewModel.toggleSelection(_position2);
                return Unit.INSTANCE;
        }
    }
}
