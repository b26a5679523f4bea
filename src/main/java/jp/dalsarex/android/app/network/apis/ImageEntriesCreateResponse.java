/*
 * Carries the id and image URL returned by the image_entries multipart POST.
 */
package jp.dalsarex.android.app.network.apis;

public class ImageEntriesCreateResponse {

    public long id;

    public String imageUrl;

}
