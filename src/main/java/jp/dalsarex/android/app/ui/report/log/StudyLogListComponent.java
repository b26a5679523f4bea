package jp.dalsarex.android.app.ui.report.log;

import f.a.b_2;

/**
 * Builder's type argument must stay StudyLogListActivity, matching the interface's own.
 */
public interface StudyLogListComponent extends b_2<StudyLogListActivity> {
    public interface Builder extends b_2.a<StudyLogListActivity>{
    }
}
