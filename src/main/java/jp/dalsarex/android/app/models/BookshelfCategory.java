/*
 * Serializable bookshelf category rebuilt from its cached Orma row; it carries its own learning
 * materials and reports itself as a CATEGORY item.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.enums.BookshelfItemType;
import jp.dalsarex.android.app.enums.Color;
import jp.dalsarex.android.app.models.ormas.OrmaBookshelfCategory;

public class BookshelfCategory implements BookshelfItem, Serializable {
  public Long userCategoryId;
  public String categoryName;
  public Color categoryColor;
  public List<BookshelfLearningMaterial> learningMaterials;

  public BookshelfCategory(OrmaBookshelfCategory ormaBookshelfCategory) {
    this.userCategoryId = ormaBookshelfCategory.userCategoryId;
    this.categoryName = ormaBookshelfCategory.categoryName;
    // Color.valueOf needs a name that matches a constant, otherwise it throws
    // IllegalArgumentException; Bookshelf.index stores a non-null name on every insert and update.
    this.categoryColor = Color.valueOf(ormaBookshelfCategory.categoryColorName);
    // Starts empty; Bookshelf.localBookshelfCategories adds the materials.
    this.learningMaterials = new ArrayList<>();
  }

  @Override
  public BookshelfItemType getType() {
    return BookshelfItemType.CATEGORY;
  }
}
