/*
 * Builds seven static a_2 values at class load, each pairing one ProfileItemContent constant with
 * its own fixed integer and false. The fields are final and set only here, so each value is
 * created once and shared by every reader.
 */
package app.profile;

import androidx.compose.runtime.internal.a_2;

public abstract class ScoreLambdas {
    public static final a_2 lambdaFive;
    public static final a_2 lambdaFour;
    public static final a_2 lambdaOne;
    public static final a_2 lambdaSeven;
    public static final a_2 lambdaSix;
    public static final a_2 lambdaThree;
    public static final a_2 lambdaTwo;

    static {
        // The suffixes One to Seven follow construction order, and each local only holds the
        // constant until it is wrapped.
        ProfileItemContent profileItemContent = ProfileItemContent.spacer28Item;
        lambdaOne = new a_2(profileItemContent, 1896917754, false);
        ProfileItemContent profileItemContent2 = ProfileItemContent.spacer8Item;
        lambdaTwo = new a_2(profileItemContent2, 933697848, false);
        ProfileItemContent profileItemContent3 = ProfileItemContent.spacer20Item;
        lambdaThree = new a_2(profileItemContent3, -29522058, false);
        ProfileItemContent profileItemContent4 = ProfileItemContent.spacer28ListItem;
        lambdaFour = new a_2(profileItemContent4, -992741964, false);
        ProfileItemContent profileItemContent5 = ProfileItemContent.titleLabelItem;
        lambdaFive = new a_2(profileItemContent5, -594230186, false);
        ProfileItemContent profileItemContent6 = ProfileItemContent.lottieRowItem;
        lambdaSix = new a_2(profileItemContent6, 61361279, false);
        ProfileItemContent profileItemContent7 = ProfileItemContent.spacer24Item;
        // Changing a constant or an integer here changes what every user of that field receives.
        lambdaSeven = new a_2(profileItemContent7, -70562114, false);
    }
}
