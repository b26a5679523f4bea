package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.NeedUpdate;

/**
 * アプリの更新に関するリクエスト定義。
 */
public interface NeedUpdateApi {

    /**
     * アプリの更新が必要かどうかを取得する。
     *
     * @return アプリの更新が必要かどうか
     */
    @l.a0.f_2("launch_events/need_update")
    Object fetchNeedUpdate(h.b0.d_2<? super NeedUpdate> continuation);
}
