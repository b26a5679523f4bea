/*
 * Serializable key/value pair for one judgment option listed on an Examination.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

public class ExaminationJudgment implements Serializable {

    public int key;

    public String value;

}
