/*
 * Static setters for an ExaminationOrganizerSearchActivity: setSearchDependency stores an
 * AccountPageNavigator in userDetailRouter, and setViewModelProvider stores the view model factory
 * in viewModelFactory.
 */
package jp.dalsarex.android.app.ui.examination.search;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ExaminationOrganizerSearchActivityMembersInjector {
  public static void setSearchDependency(ExaminationOrganizerSearchActivity instance,
      AccountPageNavigator accountPageNavigator) {
    instance.userDetailRouter = accountPageNavigator;
  }

  public static void setViewModelProvider(ExaminationOrganizerSearchActivity instance,
      ViewModelFactory<ExaminationOrganizerSearchViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
