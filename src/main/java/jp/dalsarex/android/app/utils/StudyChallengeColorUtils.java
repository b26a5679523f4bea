/*
 * Maps a study-challenge achievement percentage to a color or a text appearance style, and builds
 * ordered color arrays from the same eleven color resources. Both percentage methods use the same
 * bands, so the color and the text style chosen for one value always match. Each band covers ten
 * percent and picks the resource for that band. All methods are static and stateless. The color
 * methods resolve colors through the given Context with ContextCompat, while the style method only
 * returns a resource id.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import jp.dalsarex.android.app.R;

public class StudyChallengeColorUtils {

    private StudyChallengeColorUtils() {
    }

    /**
     * 引数で指定した達成率にふさわしい色をリソースから取り出して返す。
     */
    @ColorInt
    public static int colorOfPercentage(Context context, int percentage) {
        // The bands are checked in rising order, so the first bound the value falls under wins.
        // For example, 37 fails the <10, <20 and <30 checks and returns the study_challenge_30
        // color. Any value below 10, negatives included, lands in this first band.
        if (percentage < 10) {
            return ContextCompat.getColor(context, R.color.study_challenge_0);
        } else if (percentage < 20) {
            return ContextCompat.getColor(context, R.color.study_challenge_10);
        } else if (percentage < 30) {
            return ContextCompat.getColor(context, R.color.study_challenge_20);
        } else if (percentage < 40) {
            return ContextCompat.getColor(context, R.color.study_challenge_30);
        } else if (percentage < 50) {
            return ContextCompat.getColor(context, R.color.study_challenge_40);
        } else if (percentage < 60) {
            return ContextCompat.getColor(context, R.color.study_challenge_50);
        } else if (percentage < 70) {
            return ContextCompat.getColor(context, R.color.study_challenge_60);
        } else if (percentage < 80) {
            return ContextCompat.getColor(context, R.color.study_challenge_70);
        } else if (percentage < 90) {
            return ContextCompat.getColor(context, R.color.study_challenge_80);
        } else if (percentage < 100) {
            return ContextCompat.getColor(context, R.color.study_challenge_90);
        } else {
            // Every value of 100 or more, such as 150, gets this top color; a separate color is
            // only available through limitBreakColor.
            return ContextCompat.getColor(context, R.color.study_challenge_100);
        }
    }

    /**
     * 限界突破時の色をリソースから取り出して返す。
     */
    @ColorInt
    public static int limitBreakColor(Context context) {
        // Returns the study_challenge_200 color, which none of the percentage bands return.
        return ContextCompat.getColor(context, R.color.study_challenge_200);
    }

    /**
     * 引数で指定した達成率にふさわしいテキストアピアレンスをstyles.xmlから取り出して返す。
     */
    @StyleRes
    public static int textAppearanceOfPercentage(int percentage, boolean big) {
        // Uses the same ten-percent bands as colorOfPercentage, so a number's style matches its
        // color. The big flag only picks between the BigNumber and Number variant of each band;
        // for example, 85 with big true gives StudyChallenge80BigNumber.
        if (percentage < 10) {
            return big ? R.style.StudyChallenge0BigNumber : R.style.StudyChallenge0Number;
        } else if (percentage < 20) {
            return big ? R.style.StudyChallenge10BigNumber : R.style.StudyChallenge10Number;
        } else if (percentage < 30) {
            return big ? R.style.StudyChallenge20BigNumber : R.style.StudyChallenge20Number;
        } else if (percentage < 40) {
            return big ? R.style.StudyChallenge30BigNumber : R.style.StudyChallenge30Number;
        } else if (percentage < 50) {
            return big ? R.style.StudyChallenge40BigNumber : R.style.StudyChallenge40Number;
        } else if (percentage < 60) {
            return big ? R.style.StudyChallenge50BigNumber : R.style.StudyChallenge50Number;
        } else if (percentage < 70) {
            return big ? R.style.StudyChallenge60BigNumber : R.style.StudyChallenge60Number;
        } else if (percentage < 80) {
            return big ? R.style.StudyChallenge70BigNumber : R.style.StudyChallenge70Number;
        } else if (percentage < 90) {
            return big ? R.style.StudyChallenge80BigNumber : R.style.StudyChallenge80Number;
        } else if (percentage < 100) {
            return big ? R.style.StudyChallenge90BigNumber : R.style.StudyChallenge90Number;
        } else {
            // As in the color method, values at or above 100 and values below 10 fall into the end
            // styles rather than being rejected.
            return big ? R.style.StudyChallenge100BigNumber : R.style.StudyChallenge100Number;
        }
    }
    
    /**
     * %グラデーション配色抽出メソッド
     */
    @ColorInt
    public static int[] gradation(Context context) {
        // Holds eleven colors in rising band order. Index i holds the color for i*10 percent, so
        // index 0 is the below-10 color and index 10 is the color for 100 and above.
        return new int[] {
                ContextCompat.getColor(context, R.color.study_challenge_0),
                ContextCompat.getColor(context, R.color.study_challenge_10),
                ContextCompat.getColor(context, R.color.study_challenge_20),
                ContextCompat.getColor(context, R.color.study_challenge_30),
                ContextCompat.getColor(context, R.color.study_challenge_40),
                ContextCompat.getColor(context, R.color.study_challenge_50),
                ContextCompat.getColor(context, R.color.study_challenge_60),
                ContextCompat.getColor(context, R.color.study_challenge_70),
                ContextCompat.getColor(context, R.color.study_challenge_80),
                ContextCompat.getColor(context, R.color.study_challenge_90),
                ContextCompat.getColor(context, R.color.study_challenge_100)

        };
    }

    /**
     * %グラデーション配色抽出メソッド
     */
    @ColorInt
    public static int[] rainbow(Context context) {
        // Holds twelve colors. It starts at the 20 band, climbs to 100, then wraps through 0 and
        // 10 back to 20. The first and last entries are the same color, so the sequence closes
        // into a loop.
        return new int[] {
                ContextCompat.getColor(context, R.color.study_challenge_20),
                ContextCompat.getColor(context, R.color.study_challenge_30),
                ContextCompat.getColor(context, R.color.study_challenge_40),
                ContextCompat.getColor(context, R.color.study_challenge_50),
                ContextCompat.getColor(context, R.color.study_challenge_60),
                ContextCompat.getColor(context, R.color.study_challenge_70),
                ContextCompat.getColor(context, R.color.study_challenge_80),
                ContextCompat.getColor(context, R.color.study_challenge_90),
                ContextCompat.getColor(context, R.color.study_challenge_100),
                ContextCompat.getColor(context, R.color.study_challenge_0),
                ContextCompat.getColor(context, R.color.study_challenge_10),
                ContextCompat.getColor(context, R.color.study_challenge_20)
        };
    }
}
