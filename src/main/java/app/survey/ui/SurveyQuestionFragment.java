/*
 * Survey question fragment that receives validation updates only while it is started. onStart
 * registers it with listenerRegistry, and onStop removes it while holding the registry's listeners
 * lock. Values delivered through onValue are cast to QuestionValidationState and passed to
 * onValidationStateChanged, which does nothing unless a subclass overrides it. onViewCreated binds
 * the views first, then looks up the hosting survey's theme, applies its color scheme, which may
 * be null, and sets up the views.
 */
package app.survey.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.models.QuestionValidationState;
import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.entities.survey.theme.Theme;

import app.action.ValueListener;
import registry.ListenerRegistry;

public abstract class SurveyQuestionFragment<T extends ColorScheme> extends Fragment implements ValueListener {

    public PointHandlerBase presenter;

    /**
     * Must be assigned before onStart runs, or registering throws NullPointerException.
     */
    public ListenerRegistry listenerRegistry;

    public abstract void initViews(View view);

    public abstract void applyColorScheme(ColorScheme colorScheme);

    public abstract void setupViews();

    public void onValidationStateChanged(QuestionValidationState validationState) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        listenerRegistry.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ListenerRegistry registry = listenerRegistry;
        // Removal happens under a lock on the registry's listeners object, so it is serialized
        // with any other code that synchronizes on that object.
        synchronized (registry.listeners) {
            registry.listeners.remove(this);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        Survey surveyInstance = ((SurveyActivity) requireActivity()).d.k;
        ColorScheme colorScheme = null;
        Theme theme = surveyInstance == null ? null : surveyInstance.getTheme();
        if (theme != null) {
            colorScheme = theme.colorScheme;
        }
        applyColorScheme(colorScheme);
        setupViews();
    }

    @Override
    public final void onValue(Object obj) {
        // A value that is not a QuestionValidationState throws ClassCastException here.
        onValidationStateChanged((QuestionValidationState) obj);
    }
}
