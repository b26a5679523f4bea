package jp.dalsarex.android.app.di;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.DalsarexBaseApplication;

// DalsarexBaseApplication のインジェクター
public interface ApplicationComponent extends AndroidInjector<DalsarexBaseApplication> {
    /**
     * The type argument must be DalsarexBaseApplication, the same as the outer interface.
     */
    interface Builder extends AndroidInjector.Factory<DalsarexBaseApplication> {
    }
}
