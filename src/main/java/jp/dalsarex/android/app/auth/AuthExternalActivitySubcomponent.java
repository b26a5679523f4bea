package jp.dalsarex.android.app.auth;

import f.a.b_2;

public interface AuthExternalActivitySubcomponent extends b_2<AuthExternalActivity> {
  /**
   * Builder and subcomponent must share the AuthExternalActivity type argument.
   */
  interface Builder extends b_2.a<AuthExternalActivity> {}
}
