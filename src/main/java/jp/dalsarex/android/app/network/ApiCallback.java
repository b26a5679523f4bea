/*
 * Callback for an API result: parsed body, thrown failure, or HTTP error code.
 */
package jp.dalsarex.android.app.network;

public interface ApiCallback<T> {
  void onSuccess(T t);

  void onFailure(Throwable t);

  void onError(int code);
}
