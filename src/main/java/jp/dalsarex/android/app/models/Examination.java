/*
 * Serializable exam record with a static check of whether exam features apply to the current user.
 * enable reads the stored job code. Junior-high codes are rejected and high-school or ronin codes
 * are accepted outright. Any other code is accepted only when a stored study goal key starts with
 * "college-".
 */
package jp.dalsarex.android.app.models;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.utils.Preferences;

public class Examination implements Serializable {

    public String keyName;

    public String name;

    public String examinationType;

    public String examineOn;

    public List<ExaminationJudgment> judgments;

    public String scheduleStr;





    /**
     * Example: a high-school-year code returns true without reading study goals. A code in neither
     * group with goals ["college-x"] returns true. A junior-high code returns false even when a
     * college goal is set.
     */
    public static boolean enable(Context context){
        boolean ret = false;
        int jobCode = Preferences.getJobCode(context);
        if(!isJuniorHigh(jobCode)){
            if(isHighOrRonin(jobCode)){
                ret = true;
            }else{
                if(isCollegeTargetSet(context)){
                    ret = true;
                }
            }
        }
        return ret;
    }

    private static boolean isJuniorHigh(int jobCode){
        return (jobCode == Job.JUNIOR_HIGH_SCHOOL.getCode() ||
                jobCode == Job.JUNIOR_HIGH_SCHOOL_1.getCode() ||
                jobCode == Job.JUNIOR_HIGH_SCHOOL_2.getCode() ||
                jobCode == Job.JUNIOR_HIGH_SCHOOL_3.getCode());
    }

    private static boolean isHighOrRonin(int jobCode){
        return (jobCode == Job.HIGH_SCHOOL.getCode() ||
                jobCode == Job.HIGH_SCHOOL_1.getCode() ||
                jobCode == Job.HIGH_SCHOOL_2.getCode() ||
                jobCode == Job.HIGH_SCHOOL_3.getCode() ||
                jobCode == Job.RONIN.getCode());
    }

    private static boolean isCollegeTargetSet(Context context){
        // A null goal list means no college target, so the method falls through to false.
        List<StudyGoal> studyGoals = Preferences.getStudyGoals(context);
        if(studyGoals != null){
            for(StudyGoal studyGoal : studyGoals){
                if(studyGoal.key.startsWith("college-")){
                    return true;
                }
            }
        }
        return false;
    }

}
