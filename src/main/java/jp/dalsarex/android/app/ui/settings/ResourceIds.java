/*
 * Holds int constants for resources used by the settings screens, in two groups. The first group
 * gives fixed literal values under names made of res plus a code. The second copies string
 * resource ids under readable names. No method here reads or writes them; the class only exposes
 * public static final fields for other code to reference.
 */
package jp.dalsarex.android.app.ui.settings;

/**
 * The class is final, so it cannot be subclassed. With no constructor declared it still gets
 * Java's default public constructor, though an instance adds nothing because every member is
 * static.
 */
public final class ResourceIds {
  /**
   * Each field in this block is a primitive constant initialized with a literal, so javac copies
   * its value into every class that reads it. Changing a value here has no effect on already
   * compiled users until they are recompiled.
   */
  public static final int res7f1201f9 = 2131886585;

  public static final int res7f120564 = 2131887460;

  public static final int res7f12022b = 2131886635;

  public static final int res7f120569 = 2131887465;

  public static final int res7f120276 = 2131886710;

  public static final int res7f12056a = 2131887466;

  public static final int res7f120277 = 2131886711;

  public static final int res7f12056f = 2131887471;

  public static final int res7f1202b7 = 2131886775;

  public static final int res7f12057a = 2131887482;

  public static final int res7f1202b8 = 2131886776;

  public static final int res7f12057b = 2131887483;

  public static final int res7f1202b9 = 2131886777;

  public static final int res7f1205f1 = 2131887601;

  public static final int res7f1202ba = 2131886778;

  public static final int res7f1205f2 = 2131887602;

  public static final int res7f1202bb = 2131886779;

  public static final int res7f1205f3 = 2131887603;

  public static final int res7f1202bc = 2131886780;

  public static final int res7f1205f4 = 2131887604;

  public static final int res7f1202be = 2131886782;

  public static final int res7f1205f5 = 2131887605;

  public static final int res7f1202bf = 2131886783;

  public static final int res7f1205f7 = 2131887607;

  public static final int res7f120303 = 2131886851;

  public static final int res7f120606 = 2131887622;

  public static final int res7f120304 = 2131886852;

  public static final int res7f12060a = 2131887626;

  public static final int res7f12036a = 2131886954;

  public static final int res7f120621 = 2131887649;

  public static final int res7f12039c = 2131887004;

  public static final int res7f120622 = 2131887650;

  public static final int res7f12039e = 2131887006;

  public static final int res7f120623 = 2131887651;

  public static final int res7f12039f = 2131887007;

  public static final int res7f120624 = 2131887652;

  public static final int res7f1203a0 = 2131887008;

  public static final int res7f12062c = 2131887660;

  public static final int res7f1203a1 = 2131887009;

  public static final int res7f12062d = 2131887661;

  public static final int res7f1203a2 = 2131887010;

  public static final int res7f12062e = 2131887662;

  public static final int res7f1203a3 = 2131887011;

  public static final int res7f12062f = 2131887663;

  public static final int res7f1203a4 = 2131887012;

  public static final int res7f120630 = 2131887664;

  public static final int res7f1203a5 = 2131887013;

  public static final int res7f120631 = 2131887665;

  public static final int res7f1203a6 = 2131887014;

  public static final int res7f120632 = 2131887666;

  public static final int res7f1203a7 = 2131887015;

  public static final int res7f120633 = 2131887667;

  /**
   * The block is sorted neither by name nor by value. Code reaches these constants by field name,
   * so their order carries no meaning and a new entry can go anywhere.
   */
  public static final int res7f120059 = 2131886169;

  public static final int res7f1203a8 = 2131887016;

  public static final int res7f120634 = 2131887668;

  public static final int res7f12005d = 2131886173;

  public static final int res7f12040f = 2131887119;

  public static final int res7f120635 = 2131887669;

  public static final int res7f120083 = 2131886211;

  public static final int res7f120518 = 2131887384;

  public static final int res7f120636 = 2131887670;

  public static final int res7f120088 = 2131886216;

  public static final int res7f120519 = 2131887385;

  public static final int res7f120637 = 2131887671;

  public static final int res7f120096 = 2131886230;

  public static final int res7f12051a = 2131887386;

  public static final int res7f120638 = 2131887672;

  public static final int res7f1200a1 = 2131886241;

  public static final int res7f120523 = 2131887395;

  public static final int res7f120639 = 2131887673;

  public static final int res7f1200b7 = 2131886263;

  public static final int res7f120526 = 2131887398;

  public static final int res7f12063b = 2131887675;

  public static final int res7f1200ba = 2131886266;

  public static final int res7f120527 = 2131887399;

  public static final int res7f120671 = 2131887729;

  public static final int res7f120133 = 2131886387;

  public static final int res7f120528 = 2131887400;

  public static final int res7f1206b6 = 2131887798;

  public static final int res7f120145 = 2131886405;

  public static final int res7f120529 = 2131887401;

  public static final int res7f120146 = 2131886406;

  public static final int res7f12052a = 2131887402;

  public static final int res7f12016a = 2131886442;

  public static final int res7f12052b = 2131887403;

  public static final int res7f12016d = 2131886445;

  public static final int res7f120534 = 2131887412;

  public static final int res7f12016e = 2131886446;

  public static final int res7f12053a = 2131887418;

  public static final int res7f12017b = 2131886459;

  public static final int res7f120545 = 2131887429;

  public static final int res7f12017f = 2131886463;

  public static final int res7f120546 = 2131887430;

  public static final int res7f120182 = 2131886466;

  public static final int res7f120547 = 2131887431;

  public static final int res7f120183 = 2131886467;

  public static final int res7f120552 = 2131887442;

  public static final int res7f120184 = 2131886468;

  public static final int res7f120556 = 2131887446;

  public static final int res7f120186 = 2131886470;

  public static final int res7f120559 = 2131887449;

  public static final int res7f120187 = 2131886471;

  public static final int res7f12055b = 2131887451;

  public static final int res7f12018b = 2131886475;

  public static final int res7f12055c = 2131887452;

  public static final int res7f12018d = 2131886477;

  public static final int res7f12055d = 2131887453;

  public static final int res7f12018f = 2131886479;

  public static final int res7f120561 = 2131887457;

  public static final int res7f1201c5 = 2131886533;

  public static final int res7f120562 = 2131887458;

  public static final int res7f1201db = 2131886555;

  public static final int res7f120563 = 2131887459;

  /**
   * String resources under the names the settings screens use; the module's R.string holds the
   * values.
   */
  public static final int choiceHighSchoolTitle = R.string.choice_high_school_title;

  /**
   * Unlike the literal block, these initializers read another class's field, so each is a
   * compile-time constant only if that field is one. Otherwise the value is copied when
   * ResourceIds is initialized, and callers read it at run time.
   */
  public static final int choiceUserTagsTitle = R.string.choice_user_tags_title;

  public static final int emptyHighSchools = R.string.empty_high_schools;

  public static final int inputErrorMessage = R.string.input_error_message;

  public static final int invalidEmailMessage = R.string.invalid_email_message;

  public static final int kanaError = R.string.kana_error;

  public static final int kanjiError = R.string.kanji_error;

  public static final int mailAddressError = R.string.mail_address_error;

  public static final int notSelected = R.string.not_selected;

  public static final int reminderDisabledText = R.string.reminder_disabled_text;

  public static final int reminderEnabledText = R.string.reminder_enabled_text;

  /**
   * From here on the field names switch from camelCase to the underscore spelling of the resources
   * themselves. Callers use each field exactly as spelled, so renaming one to match the other
   * style breaks every reference to it.
   */
  public static final int setting_study_goal_alert_cancel_remove = R.string.setting_study_goal_alert_cancel_remove;

  public static final int message_profile_biography_updated = R.string.message_profile_biography_updated;

  public static final int message_profile_desired_department_updated = R.string.message_profile_desired_department_updated;

  public static final int message_profile_free_goal_updated = R.string.message_profile_free_goal_updated;

  public static final int title_profile_biography = R.string.title_profile_biography;

  public static final int title_profile_desired_department = R.string.title_profile_desired_department;

  public static final int title_profile_free_goal = R.string.title_profile_free_goal;

  public static final int error = R.string.error;

  public static final int error_network = R.string.error_network;
}
