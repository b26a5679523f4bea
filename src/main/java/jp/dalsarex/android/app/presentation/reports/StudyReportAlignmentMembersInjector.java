/*
 * Writes the given view-model factory straight into the activity's factory field, which must
 * therefore be visible to this package; callers must run it before the activity reads that field.
 */
package jp.dalsarex.android.app.presentation.reports;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class StudyReportAlignmentMembersInjector {
  public static void injectMembers(StudyReportAlignmentSequenceActivity activity,
      ViewModelFactory<StudyReportAlignmentViewModel> factory) {
    activity.factory = factory;
  }
}
