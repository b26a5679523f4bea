/*
 * Reads Firebase Remote Config values on every access and parses the JSON ones with generated
 * Moshi adapters. Nothing is cached, so each getter re-reads the config and reflects whatever
 * values are active at that moment. List getters fall back to an empty list when parsing yields
 * null, while object getters return that null to the caller.
 */
package jp.dalsarex.android.app.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.squareup.moshi.Moshi
import jp.dalsarex.android.app.entity.network.response.FaqGroup
import jp.dalsarex.android.app.entity.network.response.FaqResponseJsonAdapter
import jp.dalsarex.android.app.entity.network.response.InputPromotionHighSchoolNameResponse
import jp.dalsarex.android.app.entity.network.response.InputPromotionHighSchoolNameResponseJsonAdapter
import jp.dalsarex.android.app.entity.network.response.PremiumBannerUrlsResponse
import jp.dalsarex.android.app.entity.network.response.PremiumBannerUrlsResponseJsonAdapter
import jp.dalsarex.android.app.entity.network.response.SideMenuEvent
import jp.dalsarex.android.app.entity.network.response.SideMenuEventResponseJsonAdapter
import jp.dalsarex.android.app.entity.network.response.SpamReason
import jp.dalsarex.android.app.entity.network.response.SpamReasonResponseJsonAdapter
import jp.dalsarex.android.app.entity.network.response.TieUpCompanyResponse
import jp.dalsarex.android.app.entity.network.response.TieUpCompanyResponseJsonAdapter

class RemoteConfigRepository(private val config: FirebaseRemoteConfig) {

    /**
     * One Moshi instance is shared, but each read builds a new adapter from it.
     */
    private val moshi = Moshi.Builder().build()

    val faqGroups: List<FaqGroup>
        get() {
            val json = config["faq"].asString()
            // JSON that parses to null gives an empty list; malformed JSON is not caught here.
            return FaqResponseJsonAdapter(moshi).fromJson(json)?.groups ?: emptyList()
        }

    /**
     * The property getter already compiles to getFaqGroups on the JVM, so this function needs a
     * different JVM name to avoid a clash; both return the same list.
     */
    @JvmName("faqGroupsOf")
    fun getFaqGroups(): List<FaqGroup> = faqGroups

    val homeArticlesTabTitle: String
        get() {
            // Plain string value with no JSON parsing.
            return config.getString("home_articles_tab_title")
        }

    val inputPromotionHighSchoolName: InputPromotionHighSchoolNameResponse? get() {
        val json = config["input_promotion_high_school_name"].asString()
        return InputPromotionHighSchoolNameResponseJsonAdapter(moshi).fromJson(json)
    }

    val premiumBannerUrls: PremiumBannerUrlsResponse?
        get() = PremiumBannerUrlsResponseJsonAdapter(moshi)
            .fromJson(config["pro_banner_urls"].asString())

    val requestLoginLinkingFrequency: Long
        get() = config.getLong("request_login_linking_frequency")

    fun getSideMenuEvents(): List<SideMenuEvent> {
        val json = config["side_menu_event"].asString()
        return SideMenuEventResponseJsonAdapter(moshi)
            .fromJson(json)?.sideMenuEvent ?: emptyList()
    }

    fun getSpamReasons(): List<SpamReason> {
        val json = config["report_reason"].asString()
        return SpamReasonResponseJsonAdapter(moshi).fromJson(json)?.spamReasons ?: emptyList()
    }

    /**
     * Returns null rather than an empty object when the parsed JSON is null.
     */
    val tieUpPeriods: TieUpCompanyResponse? get() {
        val json = config["tie_up_periods"].asString()
        return TieUpCompanyResponseJsonAdapter(moshi).fromJson(json)
    }
}
