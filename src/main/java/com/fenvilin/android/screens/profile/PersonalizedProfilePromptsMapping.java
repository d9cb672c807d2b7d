/*
 * Builds a switch lookup table sized to the number of PersonalizedProfilePrompts values. It holds
 * case numbers 1, 2 and 3 in slots 0, 1 and 2; slots left unwritten stay 0.
 */
package com.fenvilin.android.screens.profile;

public abstract class PersonalizedProfilePromptsMapping {
    public static final int[] $SwitchMap$com$fenvilin$android$screens$profile$ProfileViewModel$PersonalizedProfilePrompts;

    static {
        int[] mapping = new int[ProfileViewModel.PersonalizedProfilePrompts.values().length];
        // Each store sits in its own try block. A NoSuchFieldError raised while resolving the enum
        // constant skips only that entry, leaving its slot at 0, and the rest of the table is
        // still filled.
        try {
            ProfileViewModel.PersonalizedProfilePrompts prompts = ProfileViewModel.PersonalizedProfilePrompts.RECENT_ROUND_RATING;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProfileViewModel.PersonalizedProfilePrompts prompts = ProfileViewModel.PersonalizedProfilePrompts.RECENT_ROUND_RATING;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProfileViewModel.PersonalizedProfilePrompts prompts = ProfileViewModel.PersonalizedProfilePrompts.RECENT_ROUND_RATING;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvilin$android$screens$profile$ProfileViewModel$PersonalizedProfilePrompts = mapping;
    }
}
