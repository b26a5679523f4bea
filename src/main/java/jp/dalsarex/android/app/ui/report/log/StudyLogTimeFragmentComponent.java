package jp.dalsarex.android.app.ui.report.log;

import f.a.b_2;

/**
 * Builder's type argument must stay StudyLogFragment, matching the interface's own.
 */
public interface StudyLogTimeFragmentComponent extends b_2<StudyLogFragment> {
    public interface Builder extends b_2.a<StudyLogFragment> {
    }
}
