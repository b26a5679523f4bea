/*
 * Response to creating a study record: a record id, a StudyChallenge, a ConnectionResult and a
 * status string.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.ConnectionResult;
import jp.dalsarex.android.app.models.StudyChallenge;

public class StudyRecordsResponse {
    public int recordId;
    public StudyChallenge studyChallenge;
    public ConnectionResult connectionResult;
    public String status;
}
