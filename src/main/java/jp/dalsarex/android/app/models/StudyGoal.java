/*
 * A Serializable study goal with key, label and counters; the constructors set only label, or key
 * and label, leaving the rest null, zero or false.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

public class StudyGoal implements Serializable {
    public String key;
    public String label;
    public String refKey;
    public Integer usersCount;
    public long collegeId;
    public boolean hasAchievable;
    public boolean isAchievable;
    public boolean isAlreadySet;
    public Long collegeOverviewId;
    public boolean hasChild;
    public int achievementsCount;
    public String imageUrl;

    public StudyGoal(String label) {
        this.label = label;
    }

    public StudyGoal(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public static class QuestionPart {
        public String questionTitle;
    }
}
