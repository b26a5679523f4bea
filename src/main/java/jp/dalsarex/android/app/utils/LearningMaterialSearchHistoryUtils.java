/*
 * Keeps two most-recent-first histories in Preferences: up to 5 viewed learning materials, matched
 * by materialCode, and up to 10 search words. Each add reads the stored list, moves a match to the
 * front or drops the oldest entry when the list is full, inserts at index 0, and writes the whole
 * list back. The readers turn a missing list into an empty one.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.models.LearningMaterialViewHistory;

public class LearningMaterialSearchHistoryUtils {

    private static final int MAX_COUNT_VIEW = 5;
    private static final int MAX_COUNT_SEARCH = 10;

    private LearningMaterialSearchHistoryUtils() {

    }

    /**
     * Never returns null. A missing stored list becomes a new empty list, which is not saved.
     */
    @NonNull
    public static List<LearningMaterialViewHistory> viewHistories(@NonNull Context ctx) {
        List<LearningMaterialViewHistory> ret = Preferences.learningMaterialViewHistories(ctx);
        if (ret == null) {
            ret = new ArrayList<>();
        }
        return ret;
    }

    public static void addViewHistory(@NonNull Context ctx, @NonNull LearningMaterialViewHistory history) {
        List<LearningMaterialViewHistory> histories = Preferences.learningMaterialViewHistories(ctx);

        if (histories == null) {
            histories = new ArrayList<>();
        }

        // An entry with the same materialCode is removed and the new one goes in front. The
        // entries before it shift back by one, and the size stays the same.
        for (int i = 0; i < histories.size(); i++) {
            LearningMaterialViewHistory h = histories.get(i);
            if (h.materialCode.equals(history.materialCode)) {
                histories.remove(i);
                // The matched entry is replaced by the new object, so any other fields it carries
                // take the new values.
                histories.add(0, history);
                Preferences.learningMaterialViewHistories(ctx, histories);
                return;
            }
        }

        // With 5 entries stored, index 4 (the oldest) is removed before the insert, so the size
        // stays at 5.
        if (histories.size() >= MAX_COUNT_VIEW) {
            histories.remove(MAX_COUNT_VIEW - 1);
        }

        histories.add(0, history);
        Preferences.learningMaterialViewHistories(ctx, histories);
    }

    @NonNull
    public static List<String> searchHistories(@NonNull Context ctx) {
        List<String> ret = Preferences.learningMaterialSearchHistories(ctx);
        if (ret == null) {
            ret = new ArrayList<>();
        }
        return ret;
    }

    public static void addSearchHistory(@NonNull Context ctx, @NonNull String history) {
        List<String> histories = Preferences.learningMaterialSearchHistories(ctx);

        if (histories == null) {
            histories = new ArrayList<>();
        }

        // Exact, case-sensitive match. A repeated word is moved to the front rather than added
        // again.
        for (int i = 0; i < histories.size(); i++) {
            String h = histories.get(i);
            if (h.equals(history)) {
                histories.remove(i);
                histories.add(0, history);
                Preferences.learningMaterialSearchHistories(ctx, histories);
                return;
            }
        }

        // The same cap for searches: with 10 words stored, the tenth is dropped and the new word
        // becomes the first.
        if (histories.size() >= MAX_COUNT_SEARCH) {
            histories.remove(MAX_COUNT_SEARCH - 1);
        }

        histories.add(0, history);
        Preferences.learningMaterialSearchHistories(ctx, histories);
    }

    /**
     * Only the search list is cleared, and view histories are left as they are.
     */
    public static void clearSearchHistory(@NonNull Context ctx) {
        Preferences.clearLearningMaterialSearchHistories(ctx);
    }

}
