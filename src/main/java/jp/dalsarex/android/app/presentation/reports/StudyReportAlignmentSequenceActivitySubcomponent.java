package jp.dalsarex.android.app.presentation.reports;

import dagger.android.AndroidInjector;

/**
 * Only binds AndroidInjector and its Factory to StudyReportAlignmentSequenceActivity; adds no members.
 */
public interface StudyReportAlignmentSequenceActivitySubcomponent extends AndroidInjector<StudyReportAlignmentSequenceActivity> {
  interface Builder extends AndroidInjector.Factory<StudyReportAlignmentSequenceActivity> {}
}
