package jp.dalsarex.android.app.ui.report.log;

import f.a.b_2;

/**
 * Builder's type argument must stay StudyLogAllocationActivity, matching the interface's own.
 */
public interface StudyLogAllocationComponent extends b_2<StudyLogAllocationActivity> {
    public interface Builder extends b_2.a<StudyLogAllocationActivity> {
    }
}
