// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the outcome of a Facebook
// login.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
