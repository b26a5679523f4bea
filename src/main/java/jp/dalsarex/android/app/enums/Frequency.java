/*
 * Maps the API study frequency strings to constants, each with a localized label and its API text
 * in the public apiString field.
 */
package jp.dalsarex.android.app.enums;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.dalsarex.android.app.R;

public enum Frequency {

  @SerializedName("everyday") EVERYDAY(R.string.frequency_everyday, "everyday"),
  @SerializedName("six_days_a_week") SIX_DAYS_A_WEEK(R.string.frequency_six_days_a_week, "six_days_a_week"),
  @SerializedName("five_days_a_week") FIVE_DAYS_A_WEEK(R.string.frequency_five_days_a_week, "five_days_a_week"),
  @SerializedName("four_days_a_week") FOUR_DAYS_A_WEEK(R.string.frequency_four_days_a_week, "four_days_a_week"),
  @SerializedName("three_days_a_week") THREE_DAYS_A_WEEK(R.string.frequency_three_days_a_week, "three_days_a_week"),
  @SerializedName("two_days_a_week") TWO_DAYS_A_WEEK(R.string.frequency_two_days_a_week, "two_days_a_week"),
  @SerializedName("one_days_a_week") ONE_DAYS_A_WEEK(R.string.frequency_one_days_a_week, "one_days_a_week"),
  @SerializedName("less") LESS(R.string.frequency_less, "less");

  /**
   * String resource ID; only toLocalizedString reads it, through the Resources passed in.
   */
  private int resourceId;
  /**
   * Equal to the serialized name for every constant.
   */
  public String apiString;

  private Frequency(int resourceId, String apiString) {
    this.resourceId = resourceId;
    this.apiString = apiString;
  }

  public String toLocalizedString(Resources res) {
    return res.getString(this.resourceId);
  }

  /**
   * Builds labels in declaration order, all eight from EVERYDAY to LESS, so position i in the
   * returned list is values()[i]; a caller can map a picked index straight back to a constant.
   */
  public static ArrayList<String> getFrequencyStringArrayList(Resources res) {
    List<Frequency> frequencies = new ArrayList<>(Arrays.asList(Frequency.values()));

    ArrayList<String> strings = new ArrayList<>();
    for (Frequency frequency : frequencies) {
      strings.add(frequency.toLocalizedString(res));
    }
    return strings;
  }
}
