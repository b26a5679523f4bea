/*
 * Body shared by CommunitiesService.create and update. The boxed and object types let each field
 * be left null.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.enums.CommunityJoinPermission;

public class CommunitiesRequest {
    public String communityName;
    public Boolean wantedMember;
    public CommunityJoinPermission joinPermission;
    public String frontMessage;
}
