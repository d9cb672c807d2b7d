/*
 * Base survey fragment whose onViewCreated runs a fixed three-step setup in the subclass. First
 * initViews, then applyColorScheme with the hosting survey's theme colors, then setupViews.
 * Subclasses also answer whether the answer is valid and which options exist. getBundleCache
 * exposes the SurveyBundleCache held by the activity.
 */
package app.survey.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.entities.survey.theme.Theme;

import java.util.List;

public abstract class SurveyBaseFragment<T extends ColorScheme> extends Fragment {

    public PointHandlerBase presenter;

    public abstract void initViews(View view);

    public abstract void applyColorScheme(ColorScheme colorScheme);

    public abstract void setupViews();

    public final SurveyBundleCache getBundleCache() {
        // requireActivity throws if the fragment is not attached, and the cast fails unless the
        // host is a SurveyActivity.
        return ((SurveyActivity) requireActivity()).f;
    }

    public abstract boolean isAnswerValid();

    public abstract List getOptions();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Survey surveyInstance = ((SurveyActivity) requireActivity()).d.k;
        // colorScheme stays null when there is no survey or the survey has no theme, so
        // applyColorScheme must accept null.
        ColorScheme colorScheme = null;
        Theme theme = surveyInstance == null ? null : surveyInstance.getTheme();
        if (theme != null) {
            colorScheme = theme.colorScheme;
        }
        // Views are bound before colors are applied, so applyColorScheme can style them.
        initViews(view);
        applyColorScheme(colorScheme);
        setupViews();
    }
}
