/*
 * Holds the search and paging options for a learning-material query. Every setter returns the same
 * object, so calls chain, and the class is Serializable, so the whole set can be passed where Java
 * serialization is used.
 */
package jp.dalsarex.android.app.models.queryparameters;

import java.io.Serializable;

import jp.dalsarex.android.app.enums.LearningMaterialIndex;
import jp.dalsarex.android.app.enums.Order;

public class LearningMaterialQueryParameter implements Serializable {
  /**
   * index and order are enums, unlike the other filters, which are free strings.
   */
  private LearningMaterialIndex index;
  private String keyword;
  private Order order;
  private String genre;
  private String studyGoal;
  /**
   * perPage and page are boxed, so an unset value stays null rather than zero.
   */
  private Integer perPage;
  private Integer page;

  public LearningMaterialIndex getIndex() {
    return index;
  }

  /**
   * Setters store the value as given, with no checks, and return this, e.g. new
   * LearningMaterialQueryParameter().setPage(2).setPerPage(20).
   */
  public LearningMaterialQueryParameter setIndex(LearningMaterialIndex index) {
    this.index = index;
    return this;
  }

  public String getKeyword() {
    return keyword;
  }

  public LearningMaterialQueryParameter setKeyword(String keyword) {
    this.keyword = keyword;
    return this;
  }

  public Order getOrder() {
    return order;
  }

  public LearningMaterialQueryParameter setOrder(Order order) {
    this.order = order;
    return this;
  }

  public String getGenre() {
    return genre;
  }

  public LearningMaterialQueryParameter setGenre(String genre) {
    this.genre = genre;
    return this;
  }

  public String getStudyGoal() {
    return studyGoal;
  }

  public LearningMaterialQueryParameter setStudyGoal(String studyGoal) {
    this.studyGoal = studyGoal;
    return this;
  }

  public Integer getPerPage() {
    return perPage;
  }

  public LearningMaterialQueryParameter setPerPage(Integer perPage) {
    this.perPage = perPage;
    return this;
  }

  public Integer getPage() {
    return page;
  }

  public LearningMaterialQueryParameter setPage(Integer page) {
    this.page = page;
    return this;
  }
}
