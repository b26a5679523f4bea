/*
 * Image held as a path or URL that can turn a local file into a multipart body and upload it.
 * isLocal drives the other methods: only a non-null url that does not start with "http" counts as
 * local. For any other url, fileName returns an empty string and toRequestBody returns null.
 */
package jp.dalsarex.android.app.models;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.ImageEntriesCreateResponse;
import jp.dalsarex.android.app.network.apis.ImageEntriesService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Callback;

public class Image implements Serializable {

    public String url;

    public int id;

    public Image(String filePath) {
        url = filePath;
    }

    // ローカルファイルかどうか
    public boolean isLocal() {
        if(url != null && !url.startsWith("http")) {
            return true;
        }

        return false;
    }

    public String fileName() {
        if(isLocal()) {
            return new File(url).getName();
        }

        return "";
    }

    public RequestBody toRequestBody() {
        if(isLocal()) {
            String mineType = "image/jpeg";

            if(url.startsWith("drawable://")) {
                mineType = "image/png";
            } else {
                String[] split = url.split("\\.");
                if(split[split.length - 1].equals("png")) {
                    mineType = "image/png";
                } else if(split[split.length - 1].equals("gif")) {
                    mineType = "image/gif";
                }
            }

            return RequestBody.create(MediaType.parse(mineType), new File(url));
        }

        return null;
    }

    /**
     * enqueue sends the request asynchronously and reports the response or failure to the
     * listener.
     */
    public void entryImage(Callback<ImageEntriesCreateResponse> listener) {
        // 画像をアップロードしてレスポンスを待ち受けるだけ
        Map<String, RequestBody> body = new HashMap<String, RequestBody>(1);

        // The key embeds a filename into the part header, so the server receives a part named
        // image with filename image.
        body.put("image\"; filename=\"image", toRequestBody());

        NetworkManager.instance().service(ImageEntriesService.class).create(body).enqueue(listener);
    }
}
