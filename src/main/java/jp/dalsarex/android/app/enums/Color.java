/*
 * Pairs each category color name the API sends with an ARGB value and the matching bookshelf
 * category icon drawable. getSelectableColorList offers every constant except Blank, which repeats
 * YellowGreen's value and icon.
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.dalsarex.android.app.R;

public enum Color {
  @SerializedName("steelblue") Steelblue(0xff0068b7, R.drawable.st_bookshelf_icon_category_steelblue),
  @SerializedName("skyblue") Skyblue(0xff5bb6e1, R.drawable.st_bookshelf_icon_category_skyblue),
  @SerializedName("dodgerblue") Dodgerblue(0xff1faec3, R.drawable.st_bookshelf_icon_category_dodgerblue),
  @SerializedName("mediumaquamarine") Mediumaquamarine(0xff29b699, R.drawable.st_bookshelf_icon_category_mediumaquamarine),

  @SerializedName("green") Green(0xff0b8738, R.drawable.st_bookshelf_icon_category_green),
  @SerializedName("yellowgreen") YellowGreen(0xff8fc42e, R.drawable.st_bookshelf_icon_category_yellowgreen),
  @SerializedName("yellow") Yellow(0xfff3e30a, R.drawable.st_bookshelf_icon_category_yellow),
  @SerializedName("olive") Olive(0xffc3b35b, R.drawable.st_bookshelf_icon_category_olive),

  @SerializedName("gold") Gold(0xfff3b41d, R.drawable.st_bookshelf_icon_category_gold),
  @SerializedName("orange") Orange(0xfff06a18, R.drawable.st_bookshelf_icon_category_orange),
  @SerializedName("red") Red(0xffe84127, R.drawable.st_bookshelf_icon_category_red),
  @SerializedName("brown") Brown(0xff834e00, R.drawable.st_bookshelf_icon_category_brown),

  @SerializedName("pink") Pink(0xffea68a2, R.drawable.st_bookshelf_icon_category_pink),
  @SerializedName("purple") Purple(0xffae51ae, R.drawable.st_bookshelf_icon_category_purple),
  @SerializedName("blueviolet") Blueviolet(0xff7160af, R.drawable.st_bookshelf_icon_category_blueviolet),
  @SerializedName("gray") Gray(0xff6b6b6b, R.drawable.st_bookshelf_icon_category_gray),

  // ダミー用
  @SerializedName("blank") Blank(0xff8fc42e, R.drawable.st_bookshelf_icon_category_yellowgreen);

  /**
   * Packed ARGB int; the 0xff top byte makes every constant fully opaque.
   */
  private int color;
  private int categoryResourceId;

  private Color(int color, int categoryResourceId) {
    this.color = color;
    this.categoryResourceId = categoryResourceId;
  }

  /**
   * Returns the ARGB int itself, not a resource ID, so it can be used directly as a color value.
   */
  public int getColor() {
    return color;
  }

  public int getCategoryResourceId() {
    return categoryResourceId;
  }

  /**
   * Copies values() into an ArrayList because the list from Arrays.asList cannot shrink; removing
   * Blank leaves the 16 named colors in declaration order, so Steelblue is index 0 and Gray index
   * 15.
   */
  public static List<Color> getSelectableColorList() {
    List<Color> list = new ArrayList<>(Arrays.asList(Color.values()));
    // remove(Object) drops by equality, so Blank goes regardless of where it is declared.
    list.remove(Color.Blank);
    return list;
  }
}
