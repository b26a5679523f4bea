/*
 * Sets two StudyLogListActivity fields independently. injectPresenterFactory writes factory, and
 * injectAdapter writes the CategoryNavigator into timelineRouter; each overwrites any earlier
 * value.
 */
package jp.dalsarex.android.app.ui.report.log;

import jp.dalsarex.android.app.navigation.CategoryNavigator;

public final class StudyLogListInjector {
    public static void injectPresenterFactory(StudyLogListActivity instance,
            StudyLogListViewModel.Factory viewModelFactory) {
        instance.factory = (viewModelFactory);
    }

    public static void injectAdapter(StudyLogListActivity instance,
            CategoryNavigator timelineRouter) {
        instance.timelineRouter = (timelineRouter);
    }


}
