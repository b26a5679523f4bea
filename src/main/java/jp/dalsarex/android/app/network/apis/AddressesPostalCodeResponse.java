/*
 * Response body for a postal-code lookup, holding one address.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.Address;

public class AddressesPostalCodeResponse {
  public Address address;
}
