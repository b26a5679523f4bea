/*
 * Request body that carries one advertising identifier string.
 */
package jp.dalsarex.android.app.network.apis;

public class AdvertisingIdentifiersRequest {
  public String advertisingId;
}
