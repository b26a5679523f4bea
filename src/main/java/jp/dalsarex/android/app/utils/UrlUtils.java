package jp.dalsarex.android.app.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class UrlUtils {

    private UrlUtils() {}

    /**
     * 画像retizerのURLに変換する
     * 1280pxを超える場合は指定幅1280pxのサイズ指定が行われる
     * 
     * @param baseUrl リサイズしたいURL
     * @param width リサイズしたい幅
     * @param height リサイズしたい高さ
     * @return 変換したURL
     */
    public static String toResizerUrl(@NonNull String baseUrl, @Nullable Integer width, @Nullable Integer height) {
        // Each dimension is capped at 1280 on its own, so the aspect ratio is not kept. For
        // example, 2000x500 becomes w=1280&h=500.
        if (width != null && width > 1280) {
            width = 1280;
        }
        if (height != null && height > 1280) {
            height = 1280;
        }
        // When both values are null, baseUrl is returned unchanged.
        if (width != null || height != null) {
            if (width != null && height == null) {
                baseUrl = toWidthResizerUrl(baseUrl, width);
            } else if (width == null) {
                baseUrl = toHeightResizerUrl(baseUrl, height);
            } else {
                baseUrl = toFullResizerUrl(baseUrl, width, height);
            }
        }
        return baseUrl;
    }
    
    /**
     * 幅のみリサイズされるURLに変換する
     * @param baseUrl リサイズしたいURL
     * @param width リサイズしたい幅
     * @return 変換したURL
     */
    private static String toWidthResizerUrl(@NonNull String baseUrl, int width) {
        // The parameters are appended after "?", so baseUrl is expected to have no query string
        // already.
        return String.format(Locale.getDefault(), "%1$s?w=%2$d", baseUrl, width);
    }
    
    /**
     * 高さのみリサイズされるURLに変換r対する
     * @param baseUrl リサイズしたいURL
     * @param height リサイズしたい高さ
     * @return 変換したURL
     */
    private static String toHeightResizerUrl(@NonNull String baseUrl, int height) {
        return String.format(Locale.getDefault(), "%1$s?h=%2$d", baseUrl, height);
    }
    
    /**
     * 幅高さどちらもリサイズされるURLに変換する
     * @param baseUrl リサイズしたいURL
     * @param width リサイズしたい幅
     * @param height リサイズしたい高さ
     * @return 変換したURL
     */
    private static String toFullResizerUrl(@NonNull String baseUrl, int width, int height) {
        return String.format(Locale.getDefault(), "%1$s?w=%2$d&h=%3$d", baseUrl, width, height);
    }
}
