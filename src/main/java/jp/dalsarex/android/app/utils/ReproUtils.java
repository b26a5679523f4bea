/*
 * Pushes a user's job label, study-record count and study-goal categories to the Repro user
 * profile. Goals are reduced to eleven on/off flags by key prefix, and every flag is sent on each
 * call as 1 or 0, so a goal the user no longer has is reset to 0 rather than left at its old
 * value.
 */
package jp.dalsarex.android.app.utils;

import android.text.TextUtils;

import io.repro.android.Repro;

import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.models.User;

public class ReproUtils {

    private ReproUtils() {}

    /**
     * user and user.studyGoals must not be null: both are dereferenced without checks, and a null
     * studyGoals throws NullPointerException only after the job and record-count attributes have
     * already been sent.
     */
    public static void setUserProfile(User user) {
        // The job attribute is sent only when both codes are present, the lookup returns a Job and
        // its label is non-empty; otherwise this call does not touch it.
        if (user.jobCode != null && user.jobGrade != null) {
            Job job = Job.getJob(user.jobCode, user.jobGrade);

            if (job != null && !TextUtils.isEmpty(job.getLabel())) {
                Repro.setStringUserProfile("職業", job.getLabel());
            }
        }

        Repro.setIntUserProfile("勉強記録回数", user.recordCount);

        boolean highSchool = false;
        boolean college = false;
        boolean field = false;
        boolean english = false;
        boolean language = false;
        boolean certificate = false;
        boolean skill = false;
        boolean hobby = false;
        boolean academic = false;
        boolean test = false;
        boolean etc = false;

        // Keys are matched by prefix and the first matching branch wins, so a key such as
        // "college_entrance" sets only college. Keys matching no prefix are ignored, and several
        // goals in one category still produce a single 1.
        for (StudyGoal studyGoal : user.studyGoals) {
            if (studyGoal.key.startsWith("high_school")) {
                highSchool = true;
            } else if (studyGoal.key.startsWith("college")) {
                college = true;
            } else if (studyGoal.key.startsWith("field")) {
                field = true;
            } else if (studyGoal.key.startsWith("english")) {
                english = true;
            } else if (studyGoal.key.startsWith("language")) {
                language = true;
            } else if (studyGoal.key.startsWith("certificate")) {
                certificate = true;
            } else if (studyGoal.key.startsWith("skill")) {
                skill = true;
            } else if (studyGoal.key.startsWith("hobby")) {
                hobby = true;
            } else if (studyGoal.key.startsWith("academic")) {
                academic = true;
            } else if (studyGoal.key.startsWith("test")) {
                test = true;
            } else if (studyGoal.key.startsWith("etc")) {
                etc = true;
            }
        }

        Repro.setIntUserProfile("達成目標-高校受験合格", highSchool ? 1 : 0);
        Repro.setIntUserProfile("達成目標-大学受験合格", college ? 1 : 0);
        Repro.setIntUserProfile("達成目標-専門学校進学", field ? 1 : 0);
        Repro.setIntUserProfile("達成目標-TOEIC・TOEFL・英検・英会話", english ? 1 : 0);
        Repro.setIntUserProfile("達成目標-外国語習得", language ? 1 : 0);
        Repro.setIntUserProfile("達成目標-資格取得", certificate ? 1 : 0);
        Repro.setIntUserProfile("達成目標-スキルアップ", skill ? 1 : 0);
        Repro.setIntUserProfile("達成目標-読書・趣味・教養", hobby ? 1 : 0);
        Repro.setIntUserProfile("達成目標-学問", academic ? 1 : 0);
        Repro.setIntUserProfile("達成目標-定期テスト 成績アップ", test ? 1 : 0);
        Repro.setIntUserProfile("達成目標-その他", etc ? 1 : 0);
    }
}
