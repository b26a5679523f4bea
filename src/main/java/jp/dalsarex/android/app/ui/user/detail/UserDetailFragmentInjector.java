/*
 * Two static setters fill a UserDetailFragment's factory and userFactory fields, one for
 * UserDetailReportViewModel and one for UserViewModel. Each is a plain assignment with no null
 * check.
 */
package jp.dalsarex.android.app.ui.user.detail;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class UserDetailFragmentInjector {

    public static void injectAdapter(UserDetailFragment instance, ViewModelFactory<UserDetailReportViewModel> detailFactory) {

        instance.factory = detailFactory;
    }

    public static void injectViewModelFactory(UserDetailFragment instance, ViewModelFactory<UserViewModel> userFactory) {

        instance.userFactory = userFactory;
    }

}
