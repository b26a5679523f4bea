/*
 * Declares school and education-history navigation. One flow returns data:
 * openSchoolSelectForResult starts its screen through the caller's launcher, and parseHighSchool
 * converts the returned Intent into an EducationalBackgroundHighSchool. The holderLoaded field
 * forces the nested Holder singleton to be created when the interface is initialized.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool;

public interface EducationNavigator {

    /**
     * It is declared ahead of Holder, and that order is harmless because Holder is a separate
     * class that is initialized on first access inside loadHolder.
     */
    boolean holderLoaded = loadHolder();

    void openSchoolSelect(final Context context);

    void openSchoolEdit(final Context context);

    void openSchoolSelectForResult(
            final Context context,
            final ActivityResultLauncher<Intent> launcher
    );

    void openGradeSelect(final Context context);

    void openSchoolList(final Context context);

    void openHighSchoolDetail(final Context context);

    EducationalBackgroundHighSchool parseHighSchool(final Intent data);

    void openUniversity(final Context context);

    void openSchoolSearch(final Context context);

    void openSchoolHistory(final Context context);

    final class Holder {
        static final Holder instance = new Holder();

        private Holder() {}
    }

    // Touches the holder so that it is initialized together with the interface.
    static boolean loadHolder() {
        final Holder __markerSingleton = Holder.instance;
        return true;
    }
}
