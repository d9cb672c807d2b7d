/*
 * A one-argument callback that writes an incoming count into one of two counters on a
 * CommunityOtherConnectionsViewModel, chosen by field, and then calls updateState on that model.
 */
package community.state;

import functions.ValueCallback;

import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsViewModel;

import kotlin.Unit;

public final class CountUpdateLambda implements ValueCallback {
    /**
     * 0 selects followingCount; any other value selects followersCount.
     */
    public final int field;
    public final CommunityOtherConnectionsViewModel counter;

    public CountUpdateLambda(CommunityOtherConnectionsViewModel viewModel, int field) {
        this.field = field;
        this.counter = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int field = this.field;
        // Throws ClassCastException if value is not an Integer and NullPointerException if it is
        // null.
        int count = (Integer) value;
        switch (field) {
            case 0:
                CommunityOtherConnectionsViewModel followingModel = this.counter;
                followingModel.followingCount = count;
                // updateState runs after the write, so it sees the new count; for example, field 1
                // with value 12 sets followersCount to 12 first.
                followingModel.updateState();
                break;
            default:
                CommunityOtherConnectionsViewModel followersModel = this.counter;
                followersModel.followersCount = count;
                followersModel.updateState();
        }

        return Unit.INSTANCE;
    }
}
