package jp.dalsarex.android.app.ui.common.profile

import com.google.android.gms.ads.AdSize

/**
 * Where an ad is shown: its Ad Manager unit and the sizes requested there. The unit paths hold
 * placeholders for the network code and unit names of the real ad account.
 */
enum class AdPlacement(val unitId: String, val adSizes: AdSize) {
    HOME_TIMELINE_TAB("/YOUR_NETWORK_CODE/home_timeline_tab", AdSize.BANNER),
    IN_FEED("/YOUR_NETWORK_CODE/in_feed", AdSize.FLUID),
    TIMELINE("/YOUR_NETWORK_CODE/timeline", AdSize.BANNER),
    USER_DETAIL("/YOUR_NETWORK_CODE/user_detail", AdSize.BANNER),
    USER_PROFILE("/YOUR_NETWORK_CODE/user_profile", AdSize.BANNER),
    USER_RECOMMEND_LIST("/YOUR_NETWORK_CODE/user_recommend_list", AdSize.BANNER),
    USER_LIKED_LIST("/YOUR_NETWORK_CODE/user_liked_list", AdSize.BANNER),
    FOLLOWER_CHOICE("/YOUR_NETWORK_CODE/follower_choice", AdSize.BANNER),
    STUDY_LOG_AMOUNT("/YOUR_NETWORK_CODE/study_log_amount", AdSize.BANNER),
    STUDY_LOG_TIME_ALLOCATION("/YOUR_NETWORK_CODE/study_log_time_allocation", AdSize.BANNER),
    STUDY_LOG_LIST("/YOUR_NETWORK_CODE/study_log_list", AdSize.BANNER),
    COMMUNITY_LIST("/YOUR_NETWORK_CODE/community_list", AdSize.BANNER),
    COMMUNITY_INTRO_SEARCH("/YOUR_NETWORK_CODE/community_intro_search", AdSize.BANNER),
    COMMUNITY_TOPIC_LIST("/YOUR_NETWORK_CODE/community_topic_list", AdSize.BANNER),
    COMMUNITY_DETAIL("/YOUR_NETWORK_CODE/community_detail", AdSize.BANNER),
    COLLEGE_CAMPAIGN("/YOUR_NETWORK_CODE/college_campaign", AdSize.BANNER),
    MATERIAL("/YOUR_NETWORK_CODE/material", AdSize.BANNER),
    MATERIAL_POPULAR("/YOUR_NETWORK_CODE/material_popular", AdSize.BANNER),
    MATERIAL_REVIEW_TOP("/YOUR_NETWORK_CODE/material_review_top", AdSize.BANNER),
    MATERIAL_SEARCH("/YOUR_NETWORK_CODE/material_search", AdSize.BANNER),
    MESSAGE("/YOUR_NETWORK_CODE/message", AdSize.BANNER),
    HELP("/YOUR_NETWORK_CODE/help", AdSize.BANNER),
    ;

    /**
     * The same unit id, under the name the native ad loader uses.
     */
    val adUnitId: String
        get() = unitId
}
