package app.lazycontent;

import Si.n_2;

import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;

import androidx.compose.runtime.ComposerImpl;

import b0.h_2;

import com.fenvilin.android.R;

import kotlin.Unit;

public final class TextContent implements n_2 {

    public static final TextContent INSTANCE = new TextContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        // Low two bits equal to 2 mean no argument changed. Only then, and only if B() holds, is
        // the label skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
            ComposeUiKt.LabelText(ComposeUiHelpers.stringResource(composer, R.string.not_sure_which_to_pick), composer, 0);
        } else {
            ((ComposerImpl) composer).R();
        }
        return Unit.a;
    }
}
