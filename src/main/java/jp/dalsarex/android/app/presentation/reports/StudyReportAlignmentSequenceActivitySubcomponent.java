package jp.dalsarex.android.app.presentation.reports;

import f.a.b_2;

/**
 * Only binds b_2 and its nested a to StudyReportAlignmentSequenceActivity; adds no members.
 */
public interface StudyReportAlignmentSequenceActivitySubcomponent extends b_2<StudyReportAlignmentSequenceActivity> {
  interface Builder extends b_2.a<StudyReportAlignmentSequenceActivity> {}
}
