/*
 * Response for an image upload or removal, giving the image id and URL.
 */
package jp.dalsarex.android.app.network.apis;

public class StudyRecordsUploadImageResponse {
    public int id;
    public String url;
}
