/*
 * Scoring event carrying a personalization screen value, kept as the given reference with no null
 * check.
 */
package app.scoring2;

import com.fenvilin.android.navigation.ComposeScreens$Scorecard$Personalization;

public final class PersonalizationDestination extends ScoringEvent {
    public final ComposeScreens$Scorecard$Personalization personalization;

    public PersonalizationDestination(final ComposeScreens$Scorecard$Personalization personalization) {
        this.personalization = personalization;
    }
}
