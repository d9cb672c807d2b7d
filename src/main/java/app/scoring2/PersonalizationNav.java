/*
 * Navigation action that carries the scorecard personalization screen value, held in a final field
 * that the constructor assigns once.
 */
package app.scoring2;

import com.fenvilin.android.navigation.ComposeScreens$Scorecard$Personalization;

public final class PersonalizationNav extends NavAction {
    public final ComposeScreens$Scorecard$Personalization personalization;

    public PersonalizationNav(ComposeScreens$Scorecard$Personalization personalization) {
        this.personalization = personalization;
    }
}
