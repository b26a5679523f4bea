/*
 * Declares opening a screen for a list of CollegeDocument items, or for one document identified by
 * a long user study id.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

import java.util.List;

import jp.dalsarex.android.app.entity.network.CollegeDocument;

/**
 * 大学資料に関するナビゲーション制御
 */
public interface DocumentNavigator {

    void openDocuments(final Context context, final List<CollegeDocument> documents);

    void openDocument(final Context context, final long userStudyId);
}
