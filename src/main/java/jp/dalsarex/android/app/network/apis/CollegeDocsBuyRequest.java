/*
 * Request body listing the keys of the college documents to buy.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

public class CollegeDocsBuyRequest {
  public List<String> key;
}
