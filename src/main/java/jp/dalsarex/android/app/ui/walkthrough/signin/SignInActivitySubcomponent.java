package jp.dalsarex.android.app.ui.walkthrough.signin;

import f.a.b_2;

/**
 * This interface and Builder are both typed on SignInActivity, so change them together.
 */
public interface SignInActivitySubcomponent extends b_2<SignInActivity> {

    public interface Builder extends b_2.a<SignInActivity> {
    }
}
