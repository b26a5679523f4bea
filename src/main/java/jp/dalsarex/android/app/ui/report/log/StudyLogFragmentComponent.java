package jp.dalsarex.android.app.ui.report.log;

import f.a.b_2;

/**
 * Builder's type argument must stay ReportLogFragment, matching the interface's own.
 */
public interface StudyLogFragmentComponent extends b_2<ReportLogFragment> {
    public interface Builder extends b_2.a<ReportLogFragment> {
    }
}
