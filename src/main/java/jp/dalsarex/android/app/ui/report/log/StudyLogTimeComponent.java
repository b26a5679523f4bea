package jp.dalsarex.android.app.ui.report.log;

import f.a.b_2;

/**
 * Builder's type argument must stay StudyLogTimeActivity, matching the interface's own.
 */
public interface StudyLogTimeComponent extends b_2<StudyLogTimeActivity> {
    public interface Builder extends b_2.a<StudyLogTimeActivity> {
    }
}
