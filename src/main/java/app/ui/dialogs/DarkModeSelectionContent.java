/*
 * Renders the body of a dark mode selector: a title line, then option rows for the system, dark
 * and light settings in that order. A row is marked selected when selection.selectedTheme is the
 * matching enum constant. Each row's click handler is an EventDispatchLambda over onSelect with
 * its own code (9, 10 or 11). The three row blocks repeat one pattern: read the stored handler,
 * rebuild it when needed and pass it to ThemeSelectorDialogKt.ThemeOptionRow.
 */
package app.ui.dialogs;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.resources.ComposeUiHelpers;
import app.screens.state.EventDispatchLambda;
import app.theme.TextStyleHolder;
import app.theme.ThemeTypography;
import app.theme2.AppTypography;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;
import app.ui.modifier.ModifierCompanion;
import app.ui.screens.ComposeUtils;
import b0.G_2;
import b0.o0_2;
import com.fenvilin.android.data.datastore.DataStoreRepository;
import kotlin.Unit;

public final class DarkModeSelectionContent implements Function2 {
    public final Function1 onSelect;
    /**
     * Only selectedTheme is read; a value matching none of SYSTEM, DARK or LIGHT, including null,
     * leaves every row unselected.
     */
    public final ThemeSelectorDialogState selection;

    public DarkModeSelectionContent(ThemeSelectorDialogState selection, Function1 onSelect) {
        this.selection = selection;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
        // Work is skipped only when the low two bits of changed equal 2 and the composer reports
        // skipping. Changed 6 gives 6 & 3 = 2 and may skip, while 0 or 1 always renders.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            String stringRes = ComposeUiHelpers.getStringRes(composer, 2131888625);
            o0_2 typographyLocal = U0_2.a;
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            // The title style comes from the ThemeTypography read through U0_2.a and is passed
            // into L0_2.b together with the title string and textPrimary() from ThemeColors.
            TextStyleHolder titleStyle = AppTypography.style16Regular((ThemeTypography) composerImpl.k(typographyLocal));
            composerImpl.Y(1576339633);
            ThemeColors themeColors = (ThemeColors) composerImpl.k(LocalThemeColors.key);
            composerImpl.p(false);
            L0_2.b(stringRes, null, themeColors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            String systemLabel = ComposeUtils.paddedLabelTextBox(ModifierCompanion.INSTANCE, 32, composer, 2131888623, composer);
            DataStoreRepository.DarkModeSelection selectedTheme = this.selection.selectedTheme;
            // Each flag is an identity comparison with one distinct enum constant, so at most one
            // of the three rows is marked selected.
            boolean systemSelected = selectedTheme == DataStoreRepository.DarkModeSelection.SYSTEM;

            // Click handlers are remembered and only rebuilt when the callback changes.
            composerImpl.Y(310475339);
            // onSelect is read once and shared by all three blocks, so every row compares against
            // and captures the same callback.
            Function1 onSelect = this.onSelect;
            boolean systemChanged = composerImpl.g(onSelect);
            Object systemAction = composerImpl.L();
            G_2 empty = b0.g_2.a;
            // A handler is created when g(onSelect) is true or L() returns b0.g_2.a, and it is
            // then handed to j0. Otherwise the object from L() is cast and reused.
            if (systemChanged || systemAction == empty) {
                // The second argument is the row's code: 9 for system, 10 for dark, 11 for light;
                // swapping them would dispatch a different choice from the row the user tapped.
                systemAction = new EventDispatchLambda(onSelect, 9);
                composerImpl.j0(systemAction);
            }
            Function0 onSystem = (Function0) systemAction;
            composerImpl.p(false);
            app.ui.dialogs.ThemeSelectorDialogKt.ThemeOptionRow(systemLabel, systemSelected, onSystem, composer, 0);

            // Dark and light labels come straight from string resources, while the system label
            // comes from paddedLabelTextBox with a fixed 32 argument.
            String darkLabel = ComposeUiHelpers.getStringRes(composer, 2131888622);
            boolean darkSelected = selectedTheme == DataStoreRepository.DarkModeSelection.DARK;
            composerImpl.Y(310484105);
            boolean darkChanged = composerImpl.g(onSelect);
            Object darkAction = composerImpl.L();
            if (darkChanged || darkAction == empty) {
                darkAction = new EventDispatchLambda(onSelect, 10);
                composerImpl.j0(darkAction);
            }
            Function0 onDark = (Function0) darkAction;
            composerImpl.p(false);
            app.ui.dialogs.ThemeSelectorDialogKt.ThemeOptionRow(darkLabel, darkSelected, onDark, composer, 0);

            String lightLabel = ComposeUiHelpers.getStringRes(composer, 2131888624);
            boolean lightSelected = selectedTheme == DataStoreRepository.DarkModeSelection.LIGHT;
            composerImpl.Y(310492874);
            boolean lightChanged = composerImpl.g(onSelect);
            Object lightAction = composerImpl.L();
            if (lightChanged || lightAction == empty) {
                lightAction = new EventDispatchLambda(onSelect, 11);
                composerImpl.j0(lightAction);
            }
            Function0 onLight = (Function0) lightAction;
            composerImpl.p(false);
            app.ui.dialogs.ThemeSelectorDialogKt.ThemeOptionRow(lightLabel, lightSelected, onLight, composer, 0);
        } else {
            // skipToGroupEnd keeps what the previous composition emitted, so no labels are re-read
            // and no handlers rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
