package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.ImageEntriesCreateResponse;

/**
 * 画像のアップロードに関するリクエスト定義。
 */
public interface ImageEntriesApi {

    /**
     * 画像をアップロードする。
     *
     * @param image 画像ファイル
     * @return 画像エントリーの作成結果
     */
    @l.a0.l_2
    @l.a0.o("image_entries")
    Object createImageEntry(
            @l.a0.q("image\"; filename=\"image") i.f0 image,
            h.b0.d_2<? super ImageEntriesCreateResponse> continuation
    );
}
