/*
 * Declares the fitness feature flags, each at version 1, and gathers the three changelog features
 * and local no-account mode into one array.
 */
package app.gservices;

import com.google.android.gms.common.Feature;

public abstract class FitnessFeatures {
    public static final Feature localNoAccountMode;
    public static final Feature[] changelogFeatures;

    static {
        Feature[] featureArr = new Feature[4];
        featureArr[0] = new Feature("temp_data_point_changelogs", 1L);
        featureArr[1] = new Feature("temp_session_changelogs", 1L);
        featureArr[2] = new Feature("temp_data_source_changelogs", 1L);
        localNoAccountMode = new Feature("local_no_account_mode", 1L);
        // The array's last slot holds the same instance as localNoAccountMode.
        featureArr[3] = localNoAccountMode;
        changelogFeatures = featureArr;
    }
}
