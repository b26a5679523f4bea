/*
 * Collects integer ids in one final class so UI code can reach them through one set of names:
 * first a run of fixed literal values, then named fields that take their values from the module R
 * class. Nothing here runs beyond static field initialisation, and callers pass the ints to
 * whatever resource or view API they use. Several named fields are aliases of one R entry, so the
 * same id can be reached under more than one spelling.
 */
package jp.dalsarex.android.app.ui.common;

/**
 * リソースIDを列挙する
 */
public final class ResourceIds {

    /**
     * Every field in this block and the two groups below is set from an int literal, which makes
     * it a compile-time constant. javac copies the number into each class that reads it, so after
     * a value changes here those callers must be recompiled too. Such a field can also serve as a
     * case label in a switch.
     */
    public static final int ID_7F1202B3 = 2131886771;
    public static final int ID_7F1202B4 = 2131886772;
    public static final int ID_7F1202B5 = 2131886773;
    /**
     * Declaration order has no effect on constant fields like these, so a value can be moved or
     * inserted anywhere without changing what callers read.
     */
    public static final int ID_7F120300 = 2131886848;
    public static final int ID_7F120301 = 2131886849;
    public static final int ID_7F120305 = 2131886853;
    public static final int ID_7F120306 = 2131886854;
    public static final int ID_7F12030F = 2131886863;
    public static final int ID_7F120310 = 2131886864;
    public static final int ID_7F120311 = 2131886865;
    public static final int ID_7F120312 = 2131886866;
    public static final int ID_7F120313 = 2131886867;
    public static final int ID_7F120314 = 2131886868;
    public static final int ID_7F120315 = 2131886869;
    public static final int ID_7F12032F = 2131886895;
    public static final int ID_7F120341 = 2131886913;
    public static final int ID_7F12036A = 2131886954;
    public static final int ID_7F120382 = 2131886978;
    public static final int ID_7F1203AE = 2131887022;
    public static final int ID_7F12040E = 2131887118;

    /**
     * Unlike the named block at the end, these values are written into this file, so nothing
     * outside it changes them. The named fields instead take whatever R.string and R.id hold.
     */
    public static final int ID_7F120413 = 2131887123;
    public static final int ID_7F120431 = 2131887153;
    public static final int ID_7F120432 = 2131887154;
    public static final int ID_7F120433 = 2131887155;
    public static final int ID_7F120434 = 2131887156;
    public static final int ID_7F120435 = 2131887157;
    /**
     * Neighbouring lines here are not related by value: ID_7F120041 (2131886145) sits beside
     * ID_7F120436 (2131887158). Each field stands alone, so removing or renaming one does not
     * affect its neighbours, though every class that reads it must change too.
     */
    public static final int ID_7F120041 = 2131886145;
    public static final int ID_7F120436 = 2131887158;
    public static final int ID_7F120048 = 2131886152;
    public static final int ID_7F120437 = 2131887159;
    public static final int ID_7F120049 = 2131886153;
    public static final int ID_7F120438 = 2131887160;
    public static final int ID_7F12004A = 2131886154;
    public static final int ID_7F120439 = 2131887161;
    public static final int ID_7F120066 = 2131886182;
    public static final int ID_7F12043A = 2131887162;
    public static final int ID_7F120067 = 2131886183;
    public static final int ID_7F12043B = 2131887163;
    public static final int ID_7F120068 = 2131886184;
    public static final int ID_7F12043C = 2131887164;
    public static final int ID_7F120069 = 2131886185;
    public static final int ID_7F12043D = 2131887165;
    public static final int ID_7F12006A = 2131886186;
    public static final int ID_7F12043E = 2131887166;
    public static final int ID_7F120083 = 2131886211;
    public static final int ID_7F12043F = 2131887167;
    public static final int ID_7F120090 = 2131886224;
    public static final int ID_7F120440 = 2131887168;
    public static final int ID_7F120097 = 2131886231;
    public static final int ID_7F120441 = 2131887169;
    public static final int ID_7F1200BF = 2131886271;
    public static final int ID_7F120442 = 2131887170;
    public static final int ID_7F120112 = 2131886354;
    public static final int ID_7F120443 = 2131887171;
    public static final int ID_7F120126 = 2131886374;
    public static final int ID_7F120444 = 2131887172;
    public static final int ID_7F12012E = 2131886382;
    public static final int ID_7F120445 = 2131887173;
    public static final int ID_7F120151 = 2131886417;
    public static final int ID_7F120446 = 2131887174;
    public static final int ID_7F12016A = 2131886442;
    public static final int ID_7F120447 = 2131887175;
    public static final int ID_7F12017B = 2131886459;
    public static final int ID_7F120448 = 2131887176;
    public static final int ID_7F120186 = 2131886470;
    public static final int ID_7F120449 = 2131887177;

    /**
     * The compiler checks only that each name in the class is unique, not that names and values
     * agree. A duplicated name here fails to compile, while a duplicated value compiles without
     * notice.
     */
    public static final int ID_7F1201DF = 2131886559;
    public static final int ID_7F12044A = 2131887178;
    public static final int ID_7F120235 = 2131886645;
    public static final int ID_7F12044B = 2131887179;
    public static final int ID_7F120236 = 2131886646;
    public static final int ID_7F12044C = 2131887180;
    public static final int ID_7F120237 = 2131886647;
    public static final int ID_7F12044D = 2131887181;
    public static final int ID_7F1202B1 = 2131886769;
    public static final int ID_7F12044E = 2131887182;
    public static final int ID_7F1202B2 = 2131886770;
    public static final int ID_7F12044F = 2131887183;
    public static final int ID_7F120450 = 2131887184;
    public static final int ID_7F1204D8 = 2131887320;
    public static final int ID_7F120451 = 2131887185;
    public static final int ID_7F12056F = 2131887471;
    public static final int ID_7F120452 = 2131887186;
    public static final int ID_7F120570 = 2131887472;
    public static final int ID_7F120453 = 2131887187;
    public static final int ID_7F120571 = 2131887473;
    public static final int ID_7F120454 = 2131887188;
    public static final int ID_7F120572 = 2131887474;
    public static final int ID_7F120455 = 2131887189;
    public static final int ID_7F120575 = 2131887477;
    public static final int ID_7F120456 = 2131887190;
    public static final int ID_7F120589 = 2131887497;
    public static final int ID_7F120457 = 2131887191;
    public static final int ID_7F12058A = 2131887498;
    public static final int ID_7F120458 = 2131887192;
    public static final int ID_7F120597 = 2131887511;
    public static final int ID_7F120459 = 2131887193;
    public static final int ID_7F1205C1 = 2131887553;
    public static final int ID_7F12045A = 2131887194;
    public static final int ID_7F1205E7 = 2131887591;
    public static final int ID_7F12045B = 2131887195;
    public static final int ID_7F1205E8 = 2131887592;
    public static final int ID_7F12045C = 2131887196;
    public static final int ID_7F120663 = 2131887715;
    public static final int ID_7F12045D = 2131887197;
    public static final int ID_7F120664 = 2131887716;
    public static final int ID_7F12045E = 2131887198;
    public static final int ID_7F12066D = 2131887725;
    public static final int ID_7F12045F = 2131887199;
    public static final int ID_7F12066E = 2131887726;
    public static final int ID_7F120460 = 2131887200;
    public static final int ID_7F1206B5 = 2131887797;
    public static final int ID_7F120461 = 2131887201;
    public static final int ID_7F120462 = 2131887202;
    public static final int ID_7F120463 = 2131887203;
    public static final int ID_7F120464 = 2131887204;
    public static final int ID_7F120465 = 2131887205;
    public static final int ID_7F120466 = 2131887206;
    public static final int ID_7F120467 = 2131887207;
    public static final int ID_7F120468 = 2131887208;
    public static final int ID_7F120469 = 2131887209;
    public static final int ID_7F12046A = 2131887210;
    public static final int ID_7F12046B = 2131887211;
    public static final int ID_7F12046C = 2131887212;
    /**
     * This run skips some numbers; 2131887268 is followed by 2131887270, and 2131887275 by
     * 2131887277. The gaps are values that have no field in this class.
     */
    public static final int ID_7F1204A4 = 2131887268;
    public static final int ID_7F1204A6 = 2131887270;
    public static final int ID_7F1204A7 = 2131887271;
    public static final int ID_7F1204A8 = 2131887272;
    public static final int ID_7F1204AA = 2131887274;
    public static final int ID_7F1204AB = 2131887275;
    public static final int ID_7F1204AD = 2131887277;
    public static final int ID_7F1204AF = 2131887279;
    public static final int ID_7F1204B0 = 2131887280;
    public static final int ID_7F1204B1 = 2131887281;
    public static final int ID_7F1204B3 = 2131887283;
    public static final int ID_7F1204B4 = 2131887284;
    public static final int ID_7F1204B5 = 2131887285;
    public static final int ID_7F1204B6 = 2131887286;
    public static final int ID_7F1204B7 = 2131887287;
    public static final int ID_7F1204B8 = 2131887288;
    public static final int ID_7F1204B9 = 2131887289;
    public static final int ID_7F1204BA = 2131887290;
    public static final int ID_7F1204BB = 2131887291;
    public static final int ID_7F1204BC = 2131887292;
    /**
     * The value after 2131887319 in this run is ID_7F1204D8 (2131887320), which is declared
     * earlier, beside ID_7F120450.
     */
    public static final int ID_7F1204D5 = 2131887317;
    public static final int ID_7F1204D6 = 2131887318;
    public static final int ID_7F1204D7 = 2131887319;

    /*
     * Named ids used by the module's callers, taken from the module R class.
     */
    public static final int ERROR = R.string.error;
    /**
     * ERROR, ERROR_NETWORK and UNEXPECTED_ERROR read the same R entries as error, errorNetwork and
     * error_network, and unexpectedError further down, so ERROR == error is always true. Code
     * comparing ids gets the same result through any alias. Pointing one alias at another resource
     * would not move the others.
     */
    public static final int ERROR_NETWORK = R.string.error_network;
    public static final int UNEXPECTED_ERROR = R.string.unexpected_error;
    /**
     * Every field from here to the end is set from an R field rather than a literal. Whether it
     * counts as a compile-time constant, and so can be inlined or used as a switch case label,
     * depends on whether that R field is itself final.
     */
    public static final int achievementLikeLabel = R.string.achievement_like_label;
    public static final int achievementScoreFormat = R.string.achievement_score_format;
    /**
     * analyticsEvent is an R.string id like its neighbours, so it names a string resource; getting
     * its text still needs a lookup such as Context.getString.
     */
    public static final int analyticsEvent = R.string.analytics_event;
    public static final int cameraNotFoundMessage = R.string.camera_not_found_message;
    public static final int cameraPermissionMessage = R.string.camera_permission_message;
    public static final int commentLabel = R.string.comment_label;
    public static final int error = R.string.error;
    /**
     * errorMessage and error_message share R.string.error_message, and errorNetwork and
     * error_network share R.string.error_network, so both spellings of each hold equal ints.
     */
    public static final int errorMessage = R.string.error_message;
    public static final int errorNetwork = R.string.error_network;
    public static final int error_message = R.string.error_message;
    public static final int error_network = R.string.error_network;
    /**
     * galleryNotFoundMessage, cameraNotFoundMessage, cameraPermissionMessage,
     * storagePermissionMessage and permissionRationaleMessage each read their own resource, so
     * editing the text for one case leaves the others unchanged.
     */
    public static final int galleryNotFoundMessage = R.string.gallery_not_found_message;
    public static final int gauge_unit = R.string.gauge_unit;
    /**
     * The three gender fields read distinct R.string entries, and this class holds no mapping from
     * a gender value to one of them.
     */
    public static final int gender_etc = R.string.gender_etc;
    public static final int gender_female = R.string.gender_female;
    public static final int gender_male = R.string.gender_male;
    /**
     * learningMaterialReviewEmptyView is the one field here read from R.id rather than R.string.
     * It holds a view id for view lookups, not a string id.
     */
    public static final int learningMaterialReviewEmptyView = R.id.empty_view;
    public static final int likeLabel = R.string.like_label;
    /**
     * The three message_profile_* fields share their suffixes (biography, desired department, free
     * goal) with the three title_profile_* fields near the end, but each of the six reads a
     * separate resource.
     */
    public static final int message_profile_biography_updated = R.string.message_profile_biography_updated;
    public static final int message_profile_desired_department_updated = R.string.message_profile_desired_department_updated;
    public static final int message_profile_free_goal_updated = R.string.message_profile_free_goal_updated;
    /**
     * networkError reads R.string.network_error, a different resource from the error_network used
     * by ERROR_NETWORK, errorNetwork and error_network. The names are close, but the ids are not
     * interchangeable.
     */
    public static final int networkError = R.string.network_error;
    public static final int permissionRationaleMessage = R.string.permission_rationale_message;
    /**
     * The policy fields keep labels and summaries as separate ids, so showing both for one policy
     * means two resource lookups.
     */
    public static final int policyClosedLabel = R.string.policy_closed_label;
    public static final int policyClosedSummary = R.string.policy_closed_summary;
    public static final int policyFollowerSummary = R.string.policy_follower_summary;
    public static final int policyFollowingEachOtherLabel = R.string.policy_following_each_other_label;
    public static final int policyFollowingEachOtherSummary = R.string.policy_following_each_other_summary;
    public static final int policyOpenLabel = R.string.policy_open_label;
    public static final int policyOpenSummary = R.string.policy_open_summary;
    /**
     * The prefecture fields are listed alphabetically by field name, so their position carries no
     * meaning; prefectureOther is sorted in among them after prefectureOsaka.
     */
    public static final int prefectureAichi = R.string.prefecture_aichi;
    public static final int prefectureAkita = R.string.prefecture_akita;
    public static final int prefectureAomori = R.string.prefecture_aomori;
    public static final int prefectureChiba = R.string.prefecture_chiba;
    public static final int prefectureEhime = R.string.prefecture_ehime;
    public static final int prefectureFukui = R.string.prefecture_fukui;
    public static final int prefectureFukuoka = R.string.prefecture_fukuoka;
    public static final int prefectureFukushima = R.string.prefecture_fukushima;
    public static final int prefectureGifu = R.string.prefecture_gifu;
    public static final int prefectureGunma = R.string.prefecture_gunma;
    public static final int prefectureHiroshima = R.string.prefecture_hiroshima;
    public static final int prefectureHokkaido = R.string.prefecture_hokkaido;
    public static final int prefectureHyogo = R.string.prefecture_hyogo;
    public static final int prefectureIbaraki = R.string.prefecture_ibaraki;
    public static final int prefectureIshikawa = R.string.prefecture_ishikawa;
    public static final int prefectureIwate = R.string.prefecture_iwate;
    public static final int prefectureKagawa = R.string.prefecture_kagawa;
    public static final int prefectureKagoshima = R.string.prefecture_kagoshima;
    public static final int prefectureKanagawa = R.string.prefecture_kanagawa;
    public static final int prefectureKochi = R.string.prefecture_kochi;
    public static final int prefectureKumamoto = R.string.prefecture_kumamoto;
    public static final int prefectureKyoto = R.string.prefecture_kyoto;
    public static final int prefectureMie = R.string.prefecture_mie;
    public static final int prefectureMiyagi = R.string.prefecture_miyagi;
    public static final int prefectureMiyazaki = R.string.prefecture_miyazaki;
    public static final int prefectureNagano = R.string.prefecture_nagano;
    public static final int prefectureNagasaki = R.string.prefecture_nagasaki;
    public static final int prefectureNara = R.string.prefecture_nara;
    public static final int prefectureNiigata = R.string.prefecture_niigata;
    public static final int prefectureOita = R.string.prefecture_oita;
    public static final int prefectureOkayama = R.string.prefecture_okayama;
    public static final int prefectureOkinawa = R.string.prefecture_okinawa;
    public static final int prefectureOsaka = R.string.prefecture_osaka;
    /**
     * prefectureOther reads its own resource, separate from regionOther below, so "other" for a
     * prefecture and "other" for a region are two texts.
     */
    public static final int prefectureOther = R.string.prefecture_other;
    public static final int prefectureSaga = R.string.prefecture_saga;
    public static final int prefectureSaitama = R.string.prefecture_saitama;
    public static final int prefectureShiga = R.string.prefecture_shiga;
    public static final int prefectureShimane = R.string.prefecture_shimane;
    public static final int prefectureShizuoka = R.string.prefecture_shizuoka;
    public static final int prefectureTochigi = R.string.prefecture_tochigi;
    public static final int prefectureTokushima = R.string.prefecture_tokushima;
    public static final int prefectureTokyo = R.string.prefecture_tokyo;
    public static final int prefectureTottori = R.string.prefecture_tottori;
    public static final int prefectureToyama = R.string.prefecture_toyama;
    public static final int prefectureWakayama = R.string.prefecture_wakayama;
    public static final int prefectureYamagata = R.string.prefecture_yamagata;
    public static final int prefectureYamaguchi = R.string.prefecture_yamaguchi;
    public static final int prefectureYamanashi = R.string.prefecture_yamanashi;
    /**
     * The region fields follow the same alphabetical order. prefectureHokkaido and regionHokkaido
     * read different resources, and no field in this class links a prefecture to its region.
     */
    public static final int regionChugoku = R.string.region_chugoku;
    public static final int regionHokkaido = R.string.region_hokkaido;
    public static final int regionHokuriku = R.string.region_hokuriku;
    public static final int regionKinki = R.string.region_kinki;
    public static final int regionKitakantokoshin = R.string.region_kitakantokoshin;
    public static final int regionKyushuOkinawa = R.string.region_kyushu_okinawa;
    public static final int regionOther = R.string.region_other;
    public static final int regionShikoku = R.string.region_shikoku;
    public static final int regionShutoken = R.string.region_shutoken;
    public static final int regionTohoku = R.string.region_tohoku;
    public static final int regionTokai = R.string.region_tokai;
    /**
     * The five scope fields read scope_* resources, which are distinct from both the policy_* and
     * visibility_* ids.
     */
    public static final int scopeAcquainted = R.string.scope_acquainted;
    public static final int scopeCommonInterest = R.string.scope_common_interest;
    public static final int scopeEverybody = R.string.scope_everybody;
    public static final int scopeFellow = R.string.scope_fellow;
    public static final int scopeNotAccepted = R.string.scope_not_accepted;
    /**
     * The spam report title, message and positive-button text are three separate ids, so a
     * confirmation built from them looks up each one.
     */
    public static final int spam_report_confirm_message = R.string.spam_report_confirm_message;
    public static final int spam_report_confirm_positive = R.string.spam_report_confirm_positive;
    public static final int spam_report_confirm_title = R.string.spam_report_confirm_title;
    public static final int storagePermissionMessage = R.string.storage_permission_message;
    public static final int study_achievement_label = R.string.study_achievement_label;
    public static final int title_profile_biography = R.string.title_profile_biography;
    public static final int title_profile_desired_department = R.string.title_profile_desired_department;
    public static final int title_profile_free_goal = R.string.title_profile_free_goal;
    /**
     * unexpectedError equals UNEXPECTED_ERROR, but unknownError three lines down reads
     * R.string.unknown_error, a different resource.
     */
    public static final int unexpectedError = R.string.unexpected_error;
    public static final int unit_hour = R.string.unit_hour;
    public static final int unit_minute = R.string.unit_minute;
    public static final int unknownError = R.string.unknown_error;
    /**
     * The visibility fields split into a status and a text for closed, follower and open, six ids
     * in all. They read visibility_* resources, not the policy_* ones above, even where the state
     * names match.
     */
    public static final int visibilityClosedStatus = R.string.visibility_closed_status;
    public static final int visibilityClosedText = R.string.visibility_closed_text;
    public static final int visibilityFollowerStatus = R.string.visibility_follower_status;
    public static final int visibilityFollowerText = R.string.visibility_follower_text;
    public static final int visibilityOpenStatus = R.string.visibility_open_status;
    public static final int visibilityOpenText = R.string.visibility_open_text;
    /**
     * Any placeholders used with REVIEW_AUTHOR_FORMAT or achievementScoreFormat are defined in the
     * string resources; this class holds only their ids.
     */
    public static final int REVIEW_AUTHOR_FORMAT = R.string.review_author_format;
    public static final int dateDiffLabel = R.string.date_diff_label;
    public static final int selectedTabLabel = R.string.selected_tab_label;
    public static final int weekDiffLabel = R.string.week_diff_label;
}
