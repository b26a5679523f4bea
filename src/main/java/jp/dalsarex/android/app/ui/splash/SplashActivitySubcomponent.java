package jp.dalsarex.android.app.ui.splash;

import f.a.b_2;

public interface SplashActivitySubcomponent extends b_2<SplashActivity> {
  /**
   * A nested interface is implicitly public and static; it adds no members.
   */
  interface Builder extends b_2.a<SplashActivity> {
  }
}
