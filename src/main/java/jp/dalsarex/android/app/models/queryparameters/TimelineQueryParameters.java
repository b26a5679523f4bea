/*
 * Carries the filters and inclusion options for a timeline request: who or what to filter by, a
 * since/until range, and whether comments and liking users are included and how many. Fields
 * change only through the chaining setters or the five-argument constructor, and the object is
 * serializable as a whole.
 */
package jp.dalsarex.android.app.models.queryparameters;

import java.io.Serializable;

/**
 * タイムラインを取得する際に必要なクエリパラメータ
 */
public class TimelineQueryParameters implements Serializable {
  private String user;
  private String friend;
  private String material;
  private String community;
  private String studyGoal;
  /**
   * since and until are plain strings; no format or ordering between them is checked here.
   */
  private String since;
  private String until;
  /**
   * Comments and liking users are included by default. Their counts start null, so no count is set
   * unless setCommentCount or setLikeUserCount is called.
   */
  private boolean includeComments = true;
  private Integer commentCount = null;
  private boolean includeLikeUsers = true;
  private Integer likeUserCount = null;

  public TimelineQueryParameters() {
  }

  /**
   * Sets only the five filters. since, until and the inclusion options keep their defaults, so
   * this gives includeComments true, includeLikeUsers true and both counts null.
   */
  public TimelineQueryParameters(String user, String friend, String material, String community, String studyGoal) {
    this.user = user;
    this.friend = friend;
    this.material = material;
    this.community = community;
    this.studyGoal = studyGoal;
  }

  public boolean isIncludeComments() {
    return includeComments;
  }

  /**
   * Each setter stores the value unchecked and returns this for chaining.
   */
  public TimelineQueryParameters setIncludeComments(boolean includeComments) {
    this.includeComments = includeComments;
    return this;
  }

  public Integer getCommentCount() {
    return commentCount;
  }

  public TimelineQueryParameters setCommentCount(Integer commentCount) {
    this.commentCount = commentCount;
    return this;
  }

  public boolean isIncludeLikeUsers() {
    return includeLikeUsers;
  }

  public TimelineQueryParameters setIncludeLikeUsers(boolean includeLikeUsers) {
    this.includeLikeUsers = includeLikeUsers;
    return this;
  }

  public Integer getLikeUserCount() {
    return likeUserCount;
  }

  public TimelineQueryParameters setLikeUserCount(Integer likeUserCount) {
    this.likeUserCount = likeUserCount;
    return this;
  }

  public String getUntil() {
    return until;
  }

  public TimelineQueryParameters setUntil(String until) {
    this.until = until;
    return this;
  }

  public String getSince() {
    return since;
  }

  public TimelineQueryParameters setSince(String since) {
    this.since = since;
    return this;
  }

  public String getUser() {
    return user;
  }

  public TimelineQueryParameters setUser(String user) {
    this.user = user;
    return this;
  }

  public String getFriend() {
    return friend;
  }

  public TimelineQueryParameters setFriend(String friend) {
    this.friend = friend;
    return this;
  }

  public String getMaterial() {
    return material;
  }

  public TimelineQueryParameters setMaterial(String material) {
    this.material = material;
    return this;
  }

  public String getCommunity() {
    return community;
  }

  public TimelineQueryParameters setCommunity(String community) {
    this.community = community;
    return this;
  }

  public String getStudyGoal() {
    return studyGoal;
  }

  public TimelineQueryParameters setStudyGoal(String studyGoal) {
    this.studyGoal = studyGoal;
    return this;
  }
}
