/*
 * Names three indexes; toString gives the lowercase API text, e.g. AMAZON_BOOKS gives
 * "amazon_books".
 */
package jp.dalsarex.android.app.enums;

public enum LearningMaterialIndex {
  AMAZON_BOOKS("amazon_books"),
  STUDY_GOAL("study_goal"),
  EXTERNAL_APP("external_app");

  private final String text;

  private LearningMaterialIndex(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }
}
