/*
 * Decides whether a user counts as official from the list of organizations they belong to.
 */
package jp.dalsarex.android.app.utils;

import java.util.List;

import jp.dalsarex.android.app.models.UserOrganization;

/**
 * ユーザーの所属しているグループ周りのユーティリティ
 */
public class UserOrganizationUtils {

    private UserOrganizationUtils() {}
    
    /**
     * 公式かどうかを調べる 
     * @param userOrganizations 所属しているグループの配列
     * @return 公式の場合はtrue、公式ではない場合はfalse
     */
    public static boolean isOfficial(List<UserOrganization> userOrganizations) {
        // 念のため
        if (userOrganizations == null || userOrganizations.size() == 0) {
            // A null or empty list counts as not official.
            return false;
        }
        // 現状公式/サークル(カレッジ)をケースに合わせて1つのBooleanで判断している
        for (UserOrganization userOrganization : userOrganizations) {
            String keyName = userOrganization.keyName;
            // One match among "official", "college" or "dm-official" is enough; the loop returns
            // true at the first match.
            if (keyName.equals("official") ||
                    keyName.equals("college") ||
                    keyName.equals("dm-official")) {
                return true;
            }
        }
        return false;
    }
}
