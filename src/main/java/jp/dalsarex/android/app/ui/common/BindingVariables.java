/*
 * Holds the integer ids that the binding classes compare in setVariable and onFieldChange.
 * setVariable takes a value only when its id equals the matching constant here, such as record or
 * learningMaterialReview, and returns false for any other id.
 */
package jp.dalsarex.android.app.ui.common;

/**
 * Binding variable ids of the ui.common layouts, the same values as {@link BR}.
 */
public class BindingVariables {
  /**
   * A field change reported with this id counts as a change of the whole observed object, and only
   * then do the binding implementations set their dirty bit.
   */
  public static final int _all = 0;

  public static final int achievement = 3;

  public static final int bookshelfMaterial = 5;

  public static final int challenge = 10;

  public static final int educationalBackground = 21;

  public static final int feedPrivacy = 25;

  public static final int index = 34;

  public static final int label = 40;

  public static final int learningMaterialReview = 42;

  public static final int privacy = 55;

  public static final int record = 59;

  public static final int studyAchievement = 71;

  public static final int studyRecord = 73;

  public static final int timelineRecord = 81;

  public static final int value = 84;

  public static final int user = 85;

  public static final int viewModel = 87;

  public static final int visibility = 88;
}
