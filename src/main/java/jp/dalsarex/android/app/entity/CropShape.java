/*
 * Crop shapes, each with an X:Y aspect ratio: SQUARE and CIRCLE are both 1:1, while NONE carries 0
 * for both.
 */
package jp.dalsarex.android.app.entity;

public enum CropShape {
    SQUARE(1f, 1f),
    CIRCLE(1f, 1f),
    NONE(0f, 0f);

    private final float aspectX;
    private final float aspectY;

    CropShape(float aspectX, float aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    public final float getAspectX() {
        return aspectX;
    }

    public final float getAspectY() {
        return aspectY;
    }
}
