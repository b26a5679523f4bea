/*
 * Image uses, each paired with a maximum size: 300 for ICON and 2048 for the other three.
 */
package jp.dalsarex.android.app.entity;

public enum ImageSizeType {
    ICON(300),
    ATTACH_TO_COMMENT(2048),
    ATTACH_TO_STUDY_RECORD(2048),
    LARGE(2048);

    private final int maxSize;

    ImageSizeType(int maxSize) {
        this.maxSize = maxSize;
    }

    public final int getMaxSize() {
        return maxSize;
    }

}
