/*
 * Collects the options for a users query. These cover which extra data to include (biography,
 * bookshelf, recent record seconds), filters such as friend, using, community, study goal, tag and
 * keyword, an order, and paging. Each field is set through a setter that returns this, so options
 * chain, and the object is Serializable.
 */
package jp.dalsarex.android.app.models.queryparameters;

import java.io.Serializable;

public class UsersQueryParameters implements Serializable {
  /**
   * Every field is a boxed type with no initializer, so a fresh object has all options null; false
   * or zero must be set explicitly to be told apart from unset.
   */
  private Boolean includeBiography;
  private Boolean includeBookshelf;
  private Boolean includeRecentRecordSeconds;
  private Boolean excludeMe;
  /**
   * bookshelfCount is only a number; nothing here ties it to includeBookshelf.
   */
  private Integer bookshelfCount;
  private String friend;
  private String using;
  private String community;
  private String studyGoal;
  private String tag;
  private String keyword;
  /**
   * order is a free string here, not an enum, so any value passes through unchecked.
   */
  private String order;
  /**
   * perPage and page have no bounds checks; zero or negative values are kept as given.
   */
  private Integer perPage;
  private Integer page;

  public Boolean getIncludeBiography() {
    return includeBiography;
  }

  /**
   * Setters store the given value, null included, and return this, e.g. new
   * UsersQueryParameters().setExcludeMe(true).setPage(1).
   */
  public UsersQueryParameters setIncludeBiography(Boolean includeBiography) {
    this.includeBiography = includeBiography;
    return this;
  }

  public Boolean getIncludeBookshelf() {
    return includeBookshelf;
  }

  public UsersQueryParameters setIncludeBookshelf(Boolean includeBookshelf) {
    this.includeBookshelf = includeBookshelf;
    return this;
  }

  public Boolean getIncludeRecentRecordSeconds() {
    return includeRecentRecordSeconds;
  }

  public UsersQueryParameters setIncludeRecentRecordSeconds(Boolean includeRecentRecordSeconds) {
    this.includeRecentRecordSeconds = includeRecentRecordSeconds;
    return this;
  }

  public Boolean getExcludeMe() {
    return excludeMe;
  }

  public UsersQueryParameters setExcludeMe(Boolean excludeMe) {
    this.excludeMe = excludeMe;
    return this;
  }

  public Integer getBookshelfCount() {
    return bookshelfCount;
  }

  public UsersQueryParameters setBookshelfCount(Integer bookshelfCount) {
    this.bookshelfCount = bookshelfCount;
    return this;
  }

  public String getFriend() {
    return friend;
  }

  public UsersQueryParameters setFriend(String friend) {
    this.friend = friend;
    return this;
  }

  public String getUsing() {
    return using;
  }

  public UsersQueryParameters setUsing(String using) {
    this.using = using;
    return this;
  }

  public String getCommunity() {
    return community;
  }

  public UsersQueryParameters setCommunity(String community) {
    this.community = community;
    return this;
  }

  public String getStudyGoal() {
    return studyGoal;
  }

  public UsersQueryParameters setStudyGoal(String studyGoal) {
    this.studyGoal = studyGoal;
    return this;
  }

  public String getTag() {
    return tag;
  }

  public UsersQueryParameters setTag(String tag) {
    this.tag = tag;
    return this;
  }

  public String getKeyword() {
    return keyword;
  }

  public UsersQueryParameters setKeyword(String keyword) {
    this.keyword = keyword;
    return this;
  }

  public String getOrder() {
    return order;
  }

  public UsersQueryParameters setOrder(String order) {
    this.order = order;
    return this;
  }

  public Integer getPerPage() {
    return perPage;
  }

  public UsersQueryParameters setPerPage(Integer perPage) {
    this.perPage = perPage;
    return this;
  }

  public Integer getPage() {
    return page;
  }

  public UsersQueryParameters setPage(Integer page) {
    this.page = page;
    return this;
  }
}
