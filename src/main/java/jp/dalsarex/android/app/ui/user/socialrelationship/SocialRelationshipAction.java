/*
 * Action paired with a user code when a SocialRelationshipViewModel is created.
 */
package jp.dalsarex.android.app.ui.user.socialrelationship;

public enum SocialRelationshipAction {
  FAVORITE,
  MUTE,
  BLOCK
}
