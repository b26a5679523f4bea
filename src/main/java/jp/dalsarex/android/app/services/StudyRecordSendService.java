/*
 * Uploads the study records saved offline for the current username, one synchronous request each,
 * and removes each row from the local database after its request returns. A 400 response is
 * tracked by its error code and retried once with the comment cleared. An exception stops the loop
 * and leaves that row, and the ones after it, for a later run.
 */
package jp.dalsarex.android.app.services;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.util.Pair;

import com.crashlytics.android.Crashlytics;

import java.util.HashMap;
import java.util.Map;

import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.models.ormas.OrmaDatabase;
import jp.dalsarex.android.app.models.ormas.OrmaOfflineStudyRecord;
import jp.dalsarex.android.app.models.ormas.OrmaOfflineStudyRecord_Selector;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.StudyRecordsRequest;
import jp.dalsarex.android.app.network.apis.StudyRecordsResponse;
import jp.dalsarex.android.app.network.apis.StudyRecordsService;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Response;

public class StudyRecordSendService extends IntentService {

    /**
     * Used both as the tracked screen name and inside the summary string of bad-request events.
     */
    private static final String TAG = StudyRecordSendService.class.getSimpleName();

    public StudyRecordSendService() {
        super("StudyRecordSendService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        StudyRecordsService studyRecordsService = NetworkManager.instance()
                .service(StudyRecordsService.class);
        OrmaDatabase database = DalsarexBaseApplication.instance().ormaDatabase();

        String username = Preferences.getUsername(this);
        OrmaOfflineStudyRecord_Selector selector = database
                .selectFromOrmaOfflineStudyRecord()
                .usernameEq(username);

        // An empty result ends the run early, so nothing is tracked when there is nothing to send.
        if (selector == null || selector.count() == 0) {
            return;
        }

        Tracker.tracking("NewStudyRecord/Background", "Count", String.valueOf(selector.count()));

        try {
            for (OrmaOfflineStudyRecord studyRecord : selector) {
                StudyRecordsRequest request = new StudyRecordsRequest();
                request.materialCode = studyRecord.materialCode;
                request.recordDate = studyRecord.recordDate;
                request.recordStart = studyRecord.recordStart;
                request.duration = studyRecord.duration;
                request.amount = studyRecord.amount;
                request.startPosition = studyRecord.startPosition;
                request.endPosition = studyRecord.endPosition;
                request.comment = studyRecord.comment;
                request.connectWithFacebook = studyRecord.connectWithFacebook;
                request.connectWithTwitter = studyRecord.connectWithTwitter;
                request.disableSocialConnect = studyRecord.disableSocialConnect;
                request.tags = studyRecord.tagNames;
                request.postToken = studyRecord.postToken;

                // execute runs the call on this worker thread, so records are sent strictly one
                // after another.
                Response<StudyRecordsResponse> response
                        = studyRecordsService.createSync(request).execute();
                if (response.code() == 400) {
                    final Pair<Integer, String> errorPair = ErrorResponseUtils.parseErrorBody(
                            response.errorBody()
                    );

                    // Tracking needs a parsed error code, but the retry below happens either way;
                    // for example, code 1001 gives the Summary "1001/StudyRecordSendService".
                    if (errorPair.first != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("Screen", TAG);
                        map.put("ErrorCode", String.valueOf(errorPair.first));
                        map.put(
                                "Summary",
                                String.valueOf(errorPair.first) + "/" + TAG
                        );
                        Tracker.tracking("/BadRequest", map);
                    }

                    // The retry's response is not checked; whatever it returns, the row is deleted
                    // next.
                    request.comment = "";
                    studyRecordsService.createSync(request).execute();
                }

                // Deleting by id inside a transaction removes only this record; the send's status
                // code plays no part here, only that no exception was thrown.
                database.transactionSync(() -> database
                        .deleteFromOrmaOfflineStudyRecord()
                        .idEq(studyRecord.id)
                        .execute());
            }
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

}
