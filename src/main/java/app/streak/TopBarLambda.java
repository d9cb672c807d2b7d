package app.streak;

import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;

import com.fenvilin.android.R;

import Si.n_2;

import androidx.compose.runtime.d_2;

import b0.h_2;

import kotlin.Unit;

public final class TopBarLambda implements n_2 {
    public static final TopBarLambda INSTANCE = new TopBarLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        // Only the low two bits count. A value of 2, such as 6, with B() true calls R() and skips
        // the title text.
        if ((((Number) obj2).intValue() & 3) == 2 && ((d_2) composer).B()) {
            ((d_2) composer).R();
        } else {
            ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(composer, R.string.streak_activity_title), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
