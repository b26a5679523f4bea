/*
 * Plain holder for an address split into prefecture, city and town, each with its kana reading.
 */
package jp.dalsarex.android.app.models;

public class Address {
  public String city;
  public String cityKana;
  public int prefectureCode;
  public String prefecture;
  public String prefectureKana;
  public String town;
  public String townKana;
}
