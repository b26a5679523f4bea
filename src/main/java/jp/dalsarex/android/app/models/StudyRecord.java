/*
 * Model of one study record as the server returns it, plus static helpers that call the
 * study-records service from NetworkManager and return each call as an RxJava 1 Observable. The
 * Gson annotations map the snake_case JSON keys onto the camelCase fields. Creating or updating
 * with an image is a two-step chain: the record call runs first, then its success starts an image
 * upload to the same record id. A value reaches the subscriber only after both steps succeed.
 * Every image upload uses the same single-entry part map.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.StudyRecordsDestroyResponse;
import jp.dalsarex.android.app.network.apis.StudyRecordsRequest;
import jp.dalsarex.android.app.network.apis.StudyRecordsResponse;
import jp.dalsarex.android.app.network.apis.StudyRecordsService;
import jp.dalsarex.android.app.network.apis.StudyRecordsUpdateRequest;
import jp.dalsarex.android.app.network.apis.StudyRecordsUploadImageResponse;

import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

public class StudyRecord implements Serializable {

    @SerializedName(value = "material_code")
    public String materialCode;

    @SerializedName(value = "record_date")
    public String recordDate;

    /**
     * Boxed, so a missing record_id stays null instead of becoming 0.
     */
    @SerializedName(value = "record_id")
    public Integer recordId;
    public String username;

    public String nickname;
    @SerializedName(value = "user_image_url")
    public String userImageUrl;
    @SerializedName(value = "user_page_url")
    public String userPageUrl;

    @SerializedName(value = "material_type")
    public String materialType;
    @SerializedName(value = "material_title")
    public String materialTitle;
    @SerializedName(value = "material_page_url")
    public String materialPageUrl;
    @SerializedName(value = "material_image_url")
    public String materialImageUrl;
    /**
     * A primitive, so a missing duration deserializes as 0, while amount and the position bounds
     * below are boxed and stay null when absent.
     */
    public int duration;
    public String unit;
    public Integer amount;
    @SerializedName(value = "start_position")
    public Integer startPosition;
    @SerializedName(value = "end_position")
    public Integer endPosition;
    @SerializedName(value = "record_start")
    public String recordStart;
    @SerializedName(value = "record_datetime")
    public String recordDatetime;
    @SerializedName(value = "record_comment")
    public String recordComment;

    @SerializedName(value = "timeline_event")
    public TimelineItem timelineEvent;
    public List<StudyRecordTag> tags;
    public List<Image> images;

    /**
     * Fetches the service from the NetworkManager singleton on every helper call; this class keeps
     * no instance of it.
     */
    private static StudyRecordsService getStudyRecordsService() {
        return NetworkManager.instance().service(StudyRecordsService.class);
    }

    /**
     * Passes every argument to the service unchanged and emits the parsed record.
     */
    public static Observable<StudyRecord> show(int recordId, Boolean includeTimelineEvent, Boolean includeComments, Integer commentCount, Boolean includeLikeUsers, Integer likeUserCount) {
        return getStudyRecordsService()
                .observableShow(recordId, includeTimelineEvent, includeComments, commentCount, includeLikeUsers, likeUserCount);
    }

    /**
     * Builds a StudyRecordsRequest from the form values and posts it. Each call generates a fresh
     * random UUID string as postToken. The image is uploaded afterwards only when it is non-null
     * and isLocal() is true; a null or non-local image takes the plain create path.
     */
    public static Observable<StudyRecordsResponse> create(String materialCode,
                                                          Calendar recordDate,
                                                          int duration,
                                                          Integer amount,
                                                          Integer startPosition,
                                                          Integer endPosition,
                                                          String comment,
                                                          boolean connectWithFacebook,
                                                          boolean connectWithTwitter,
                                                          boolean disableSocialConnect,
                                                          List<String> tagNames,
                                                          Image image) {
        // 今日の日付
        Calendar userToday = Calendar.getInstance();

        final StudyRecordsRequest request = new StudyRecordsRequest();
        request.materialCode = materialCode;
        // Calendar.MONTH is zero-based, hence the +1. A Calendar with MONTH 0 and DAY_OF_MONTH 7
        // formats as year-01-07.
        request.recordDate = String.format("%04d-%02d-%02d",
                recordDate.get(Calendar.YEAR),
                (recordDate.get(Calendar.MONTH) + 1),
                recordDate.get(Calendar.DAY_OF_MONTH));
        // 当日の場合は開始時刻を送信
        if (userToday.get(Calendar.YEAR) == recordDate.get(Calendar.YEAR)
                && userToday.get(Calendar.MONTH) == recordDate.get(Calendar.MONTH)
                && userToday.get(Calendar.DAY_OF_MONTH) == recordDate.get(Calendar.DAY_OF_MONTH)) {
            // Filled only when recordDate falls on the device's current calendar day; for any
            // other day recordStart stays unset. HOUR_OF_DAY is 24-hour, so 9:05:03 PM formats as
            // 21:05:03.
            request.recordStart = String.format("%02d:%02d:%02d",
                    recordDate.get(Calendar.HOUR_OF_DAY),
                    recordDate.get(Calendar.MINUTE),
                    recordDate.get(Calendar.SECOND));
        }
        request.duration = duration;
        request.amount = amount;
        request.startPosition = startPosition;
        request.endPosition = endPosition;
        request.comment = comment;
        request.connectWithFacebook = connectWithFacebook;
        request.connectWithTwitter = connectWithTwitter;
        request.disableSocialConnect = disableSocialConnect;
        request.tags = tagNames;
        // POSTトークンを挿入
        request.postToken = UUID.randomUUID().toString();

        // A remote image is not sent again; only a local one triggers the second request.
        if (image != null && image.isLocal()) {
            return create(request, image);
        } else {
            return create(request);
        }
    }

    private StudyRecordsRequest toRequest() {
        return new StudyRecordsRequest();
    }

    /**
     * Posts the request and emits the service response as it is.
     */
    public static Observable<StudyRecordsResponse> create(final StudyRecordsRequest request) {
        return getStudyRecordsService().create(request).map(new Func1<StudyRecordsResponse, StudyRecordsResponse>() {
            @Override
            public StudyRecordsResponse call(final StudyRecordsResponse response) {
                return response;
            }
        });
    }

    /**
     * Creates the record, then uploads the image to the recordId in the creation response.
     * Subscribers get the creation response only after the upload succeeds. An upload error ends
     * the chain with an error even though the create call already succeeded.
     */
    public static Observable<StudyRecordsResponse> create(final StudyRecordsRequest request, final Image image) {
        return getStudyRecordsService().create(request)
                .flatMap(new Func1<StudyRecordsResponse, Observable<StudyRecordsResponse>>() {
                    @Override
                    public Observable<StudyRecordsResponse> call(final StudyRecordsResponse response) {
                        return uploadImage(response, image);
                    }
                })
                .map(new Func1<StudyRecordsResponse, StudyRecordsResponse>() {
                    @Override
                    public StudyRecordsResponse call(StudyRecordsResponse response) {
                        return response;
                    }
                });
    }

    /**
     * On success, emits a new placeholder Object and discards the update response.
     */
    public static Observable<Object> update(int recordId, final StudyRecordsUpdateRequest request) {
        return getStudyRecordsService().update(recordId, request).map(new Func1<Object, Object>() {
            @Override
            public Object call(final Object response) {
                return new Object();
            }
        });
    }

    /**
     * Updates the record, then uploads the image to the same recordId. The image body is built
     * only after the update emits, and the subscriber then receives a placeholder Object. image
     * must be non-null because toRequestBody() is called on it.
     */
    public static Observable<Object> update(final int recordId, final StudyRecordsUpdateRequest request, final Image image) {
        return getStudyRecordsService().update(recordId, request)
                .flatMap(new Func1<Object, Observable<StudyRecordsUploadImageResponse>>() {
                    @Override
                    public Observable<StudyRecordsUploadImageResponse> call(Object obj) {
                        HashMap<String, RequestBody> imageBody = new HashMap<>(1);
                        // The key embeds quote characters, so a part name written between quotes
                        // also carries a filename attribute of image; every upload helper here
                        // uses the same key.
                        imageBody.put("image\"; filename=\"image", image.toRequestBody());
                        return getStudyRecordsService().uploadImage(recordId, imageBody);
                    }
                }).map(new Func1<StudyRecordsUploadImageResponse, Object>() {
                    @Override
                    public Object call(StudyRecordsUploadImageResponse studyRecordsUploadImageResponse) {
                        return new Object();
                    }
                });
    }

    /**
     * Emits the recordId returned in the destroy response, not the argument that was passed in.
     */
    public static Observable<Integer> destroy(int studyRecordId) {
        return getStudyRecordsService().destroy(studyRecordId).map(new Func1<StudyRecordsDestroyResponse, Integer>() {
            @Override
            public Integer call(StudyRecordsDestroyResponse response) {
                return response.recordId;
            }
        });
    }

    /**
     * The request body is built as soon as this method is called, not on subscription. The emitted
     * value is the studyRecordsResponse passed in, so callers keep the creation result and the
     * upload response is dropped.
     */
    public static Observable<StudyRecordsResponse> uploadImage(final StudyRecordsResponse studyRecordsResponse, final Image image) {
        HashMap<String, RequestBody> imageBody = new HashMap<>(1);
        imageBody.put("image\"; filename=\"image", image.toRequestBody());
        return getStudyRecordsService().uploadImage(studyRecordsResponse.recordId, imageBody)
                .map(new Func1<StudyRecordsUploadImageResponse, StudyRecordsResponse>() {
                    @Override
                    public StudyRecordsResponse call(StudyRecordsUploadImageResponse uploadImageResponse) {
                        return studyRecordsResponse;
                    }
                });
    }

    /**
     * Uploads to an existing record by id and emits a placeholder Object on success.
     */
    public static Observable<Object> uploadImage(int recordId, final Image image) {
        HashMap<String, RequestBody> imageBody = new HashMap<>(1);
        imageBody.put("image\"; filename=\"image", image.toRequestBody());
        return getStudyRecordsService().uploadImage(recordId, imageBody)
                .map(new Func1<StudyRecordsUploadImageResponse, Object>() {
                    @Override
                    public Object call(StudyRecordsUploadImageResponse uploadImageResponse) {
                        return new Object();
                    }
                });
    }

    /**
     * Passes both ids through in order. The reply is typed as an upload-image response and
     * replaced with a placeholder Object.
     */
    public static Observable<Object> destroyImage(int studyRecordImageId, int imageId) {
        return getStudyRecordsService().destroyImage(studyRecordImageId, imageId)
                .map(new Func1<StudyRecordsUploadImageResponse, Object>() {
                    @Override
                    public Object call(StudyRecordsUploadImageResponse uploadImageResponse) {
                        return new Object();
                    }
                });
    }
}
