/*
 * Serializable pair of an image entry's id and URL, both set by the constructor, with a non-null
 * url expected.
 */
package jp.dalsarex.android.app.models;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class ImageEntry implements Serializable {

    public long id;

    public String url;

    public ImageEntry(long id, @NonNull String url) {
        this.id = id;
        this.url = url;
    }
}
