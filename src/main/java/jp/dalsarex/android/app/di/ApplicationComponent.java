package jp.dalsarex.android.app.di;

import jp.dalsarex.android.app.DalsarexBaseApplication;

// DalsarexBaseApplication のインジェクター
public interface ApplicationComponent extends f.a.b_2<DalsarexBaseApplication> {
    /**
     * The type argument must be DalsarexBaseApplication, the same as the outer interface.
     */
    interface Builder extends f.a.b_2.a<DalsarexBaseApplication> {
    }
}
