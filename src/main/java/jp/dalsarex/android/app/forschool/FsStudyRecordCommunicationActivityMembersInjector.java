/*
 * Declares FsStudyRecordCommunicationActivity as a target of Dagger Android injection, with the
 * nested Builder as its AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.forschool;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivity;

public interface FsStudyRecordCommunicationActivityMembersInjector extends AndroidInjector<FsStudyRecordCommunicationActivity> {

    interface Builder extends AndroidInjector.Factory<FsStudyRecordCommunicationActivity> {

    }
}
