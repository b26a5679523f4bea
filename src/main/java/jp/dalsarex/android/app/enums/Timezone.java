/*
 * Defines a fixed catalogue of 570 time-zone IDs. Each constant pairs a label for display with the
 * ID string used in JSON and API payloads. Gson reads and writes each constant as the ID in its
 * @SerializedName, and apiString holds the same ID as plain text for other code. Declaration order
 * also serves as a position scheme: getDisplayStringArrayList emits labels in that order, and
 * getTimezone turns an index in that list back into its constant. The offset in each label is
 * fixed text; nothing here computes offsets or reads the platform's time-zone rules.
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Entries are grouped by the offset written in their labels, from UTC-12:00 at index 0 up to
 * UTC+14:00 at index 569. Within one offset, the IDs follow character-code order, so
 * uppercase-heavy IDs such as CST6CDT come before Canada/Central. Constant names are the ID
 * upper-cased, with '/' turned into '_', '-' into _MINUS_ and '+' into _PLUS_; for example,
 * America/Port-au-Prince becomes AMERICA_PORT_MINUS_AU_MINUS_PRINCE. Inserting, removing or moving
 * a constant shifts the position of every later one.
 */
public enum Timezone {
    @SerializedName("Etc/GMT+12") ETC_GMT_PLUS_12("(UTC-12:00) GMT-12:00 [Etc/GMT+12]", "Etc/GMT+12"),
    /**
     * Indexes 1 through 7 hold the UTC-11:00 group. Pacific/Midway, Pacific/Pago_Pago,
     * Pacific/Samoa and US/Samoa share the same zone-name text and differ only in the bracketed
     * ID. They stay separate constants because Gson matches the exact annotation string: JSON
     * carrying "US/Samoa" yields US_SAMOA and never PACIFIC_SAMOA. A string that matches no
     * annotation, including one that differs only in letter case, deserializes to null with Gson's
     * default enum handling.
     */
    @SerializedName("Etc/GMT+11") ETC_GMT_PLUS_11("(UTC-11:00) GMT-11:00 [Etc/GMT+11]", "Etc/GMT+11"),
    @SerializedName("Pacific/Apia") PACIFIC_APIA("(UTC-11:00) 西サモア時間 [Pacific/Apia]", "Pacific/Apia"),
    @SerializedName("Pacific/Midway") PACIFIC_MIDWAY("(UTC-11:00) サモア標準時 [Pacific/Midway]", "Pacific/Midway"),
    @SerializedName("Pacific/Niue") PACIFIC_NIUE("(UTC-11:00) ニウエ島時間 [Pacific/Niue]", "Pacific/Niue"),
    @SerializedName("Pacific/Pago_Pago") PACIFIC_PAGO_PAGO("(UTC-11:00) サモア標準時 [Pacific/Pago_Pago]", "Pacific/Pago_Pago"),
    @SerializedName("Pacific/Samoa") PACIFIC_SAMOA("(UTC-11:00) サモア標準時 [Pacific/Samoa]", "Pacific/Samoa"),
    @SerializedName("US/Samoa") US_SAMOA("(UTC-11:00) サモア標準時 [US/Samoa]", "US/Samoa"),
    /**
     * Indexes 8 through 18 hold the UTC-10:00 group. America/Adak sorts ahead of America/Atka
     * because 'd' precedes 't', and the Etc, Pacific, SystemV and US prefixes follow the America
     * ones for the same reason. The offset text in each label is a constant string, so the label
     * keeps showing UTC-10:00 whatever daylight-saving rule the zone follows at the moment it is
     * displayed.
     */
    @SerializedName("America/Adak") AMERICA_ADAK("(UTC-10:00) ハワイ - アリューシャン標準時 [America/Adak]", "America/Adak"),
    @SerializedName("America/Atka") AMERICA_ATKA("(UTC-10:00) ハワイ - アリューシャン標準時 [America/Atka]", "America/Atka"),
    @SerializedName("Etc/GMT+10") ETC_GMT_PLUS_10("(UTC-10:00) GMT-10:00 [Etc/GMT+10]", "Etc/GMT+10"),
    @SerializedName("Pacific/Fakaofo") PACIFIC_FAKAOFO("(UTC-10:00) トケラウ諸島時間 [Pacific/Fakaofo]", "Pacific/Fakaofo"),
    @SerializedName("Pacific/Honolulu") PACIFIC_HONOLULU("(UTC-10:00) ハワイ標準時 [Pacific/Honolulu]", "Pacific/Honolulu"),
    @SerializedName("Pacific/Johnston") PACIFIC_JOHNSTON("(UTC-10:00) ハワイ標準時 [Pacific/Johnston]", "Pacific/Johnston"),
    @SerializedName("Pacific/Rarotonga") PACIFIC_RAROTONGA("(UTC-10:00) クック諸島時間 [Pacific/Rarotonga]", "Pacific/Rarotonga"),
    @SerializedName("Pacific/Tahiti") PACIFIC_TAHITI("(UTC-10:00) タヒチ時間 [Pacific/Tahiti]", "Pacific/Tahiti"),
    @SerializedName("SystemV/HST10") SYSTEMV_HST10("(UTC-10:00) ハワイ標準時 [SystemV/HST10]", "SystemV/HST10"),
    @SerializedName("US/Aleutian") US_ALEUTIAN("(UTC-10:00) ハワイ - アリューシャン標準時 [US/Aleutian]", "US/Aleutian"),
    @SerializedName("US/Hawaii") US_HAWAII("(UTC-10:00) ハワイ標準時 [US/Hawaii]", "US/Hawaii"),
    /**
     * This is the only UTC-09:30 entry, at index 19. Half-hour and quarter-hour offsets keep the
     * same eleven-character "(UTC-09:30)" prefix shape as whole-hour entries, so the sign, hours
     * and minutes sit at the same character positions as in (UTC-09:00). Moving this constant
     * would change which label getTimezone(19) refers to.
     */
    @SerializedName("Pacific/Marquesas") PACIFIC_MARQUESAS("(UTC-09:30) マルケサス時間 [Pacific/Marquesas]", "Pacific/Marquesas"),
    /**
     * Indexes 20 through 28 hold the UTC-09:00 group. SystemV/YST9 and SystemV/YST9YDT share a
     * label text apart from the bracket. The longer ID sorts after the shorter one because the
     * shorter one is its prefix, the same rule that places SystemV/PST8PDT after SystemV/PST8 in
     * the next group.
     */
    @SerializedName("America/Anchorage") AMERICA_ANCHORAGE("(UTC-09:00) アラスカ標準時 [America/Anchorage]", "America/Anchorage"),
    @SerializedName("America/Juneau") AMERICA_JUNEAU("(UTC-09:00) アラスカ標準時 [America/Juneau]", "America/Juneau"),
    @SerializedName("America/Nome") AMERICA_NOME("(UTC-09:00) アラスカ標準時 [America/Nome]", "America/Nome"),
    @SerializedName("America/Yakutat") AMERICA_YAKUTAT("(UTC-09:00) アラスカ標準時 [America/Yakutat]", "America/Yakutat"),
    /**
     * Etc/GMT+9 sits at index 24. The +9 in the ID becomes -09:00 in both the UTC part and the GMT
     * part of the label, following the inverted Etc sign convention noted at index 0. The constant
     * name keeps the ID's sign as _PLUS_, so ETC_GMT_PLUS_9 is a zone behind UTC, not ahead of it.
     */
    @SerializedName("Etc/GMT+9") ETC_GMT_PLUS_9("(UTC-09:00) GMT-09:00 [Etc/GMT+9]", "Etc/GMT+9"),
    @SerializedName("Pacific/Gambier") PACIFIC_GAMBIER("(UTC-09:00) ガンビア時間 [Pacific/Gambier]", "Pacific/Gambier"),
    @SerializedName("SystemV/YST9") SYSTEMV_YST9("(UTC-09:00) アラスカ標準時 [SystemV/YST9]", "SystemV/YST9"),
    @SerializedName("SystemV/YST9YDT") SYSTEMV_YST9YDT("(UTC-09:00) アラスカ標準時 [SystemV/YST9YDT]", "SystemV/YST9YDT"),
    @SerializedName("US/Alaska") US_ALASKA("(UTC-09:00) アラスカ標準時 [US/Alaska]", "US/Alaska"),
    /**
     * Indexes 29 through 45 hold the UTC-08:00 group. America/Los_Angeles is at index 31, so
     * getTimezone(31) returns AMERICA_LOS_ANGELES. The list built by getDisplayStringArrayList
     * holds that constant's label, ending in [America/Los_Angeles], at position 31 as well.
     * Because the two methods share one index space, a position chosen from the label list maps
     * straight back to this constant.
     */
    @SerializedName("America/Dawson") AMERICA_DAWSON("(UTC-08:00) 太平洋標準時 [America/Dawson]", "America/Dawson"),
    @SerializedName("America/Ensenada") AMERICA_ENSENADA("(UTC-08:00) 太平洋標準時 [America/Ensenada]", "America/Ensenada"),
    @SerializedName("America/Los_Angeles") AMERICA_LOS_ANGELES("(UTC-08:00) 太平洋標準時 [America/Los_Angeles]", "America/Los_Angeles"),
    @SerializedName("America/Santa_Isabel") AMERICA_SANTA_ISABEL("(UTC-08:00) 太平洋標準時 [America/Santa_Isabel]", "America/Santa_Isabel"),
    @SerializedName("America/Tijuana") AMERICA_TIJUANA("(UTC-08:00) 太平洋標準時 [America/Tijuana]", "America/Tijuana"),
    @SerializedName("America/Vancouver") AMERICA_VANCOUVER("(UTC-08:00) 太平洋標準時 [America/Vancouver]", "America/Vancouver"),
    @SerializedName("America/Whitehorse") AMERICA_WHITEHORSE("(UTC-08:00) 太平洋標準時 [America/Whitehorse]", "America/Whitehorse"),
    @SerializedName("Canada/Pacific") CANADA_PACIFIC("(UTC-08:00) 太平洋標準時 [Canada/Pacific]", "Canada/Pacific"),
    @SerializedName("Canada/Yukon") CANADA_YUKON("(UTC-08:00) 太平洋標準時 [Canada/Yukon]", "Canada/Yukon"),
    @SerializedName("Etc/GMT+8") ETC_GMT_PLUS_8("(UTC-08:00) GMT-08:00 [Etc/GMT+8]", "Etc/GMT+8"),
    @SerializedName("Mexico/BajaNorte") MEXICO_BAJANORTE("(UTC-08:00) 太平洋標準時 [Mexico/BajaNorte]", "Mexico/BajaNorte"),
    /**
     * PST8PDT, at index 40, has no slash or sign, so its constant name is the ID unchanged. It
     * sorts before Pacific/Pitcairn because uppercase 'S' (0x53) has a lower character code than
     * lowercase 'a' (0x61). The same comparison places MST7MDT, CST6CDT and EST5EDT ahead of the
     * mixed-case IDs in their own groups.
     */
    @SerializedName("PST8PDT") PST8PDT("(UTC-08:00) 太平洋標準時 [PST8PDT]", "PST8PDT"),
    @SerializedName("Pacific/Pitcairn") PACIFIC_PITCAIRN("(UTC-08:00) ピトケルン島標準時 [Pacific/Pitcairn]", "Pacific/Pitcairn"),
    @SerializedName("SystemV/PST8") SYSTEMV_PST8("(UTC-08:00) 太平洋標準時 [SystemV/PST8]", "SystemV/PST8"),
    @SerializedName("SystemV/PST8PDT") SYSTEMV_PST8PDT("(UTC-08:00) 太平洋標準時 [SystemV/PST8PDT]", "SystemV/PST8PDT"),
    @SerializedName("US/Pacific") US_PACIFIC("(UTC-08:00) 太平洋標準時 [US/Pacific]", "US/Pacific"),
    /**
     * The hyphen in US/Pacific-New is spelled _MINUS_ in the constant name. Only the Java name
     * changes, because Gson reads and writes the annotation string rather than the constant name.
     * Renaming a constant leaves its JSON form untouched, but editing the annotation string
     * changes what is written and what is accepted. This is index 45, the last of the UTC-08:00
     * group.
     */
    @SerializedName("US/Pacific-New") US_PACIFIC_MINUS_NEW("(UTC-08:00) 太平洋標準時 [US/Pacific-New]", "US/Pacific-New"),
    /**
     * Indexes 46 through 67 hold the UTC-07:00 group. America/Phoenix and America/Denver carry the
     * same offset and zone-name text here. The label is the literal string passed to the
     * constructor, not a value recomputed from live zone rules, so two zones with different
     * daylight-saving behaviour can show identical label text apart from the bracketed ID.
     */
    @SerializedName("America/Boise") AMERICA_BOISE("(UTC-07:00) 山地標準時 [America/Boise]", "America/Boise"),
    @SerializedName("America/Cambridge_Bay") AMERICA_CAMBRIDGE_BAY("(UTC-07:00) 山地標準時 [America/Cambridge_Bay]", "America/Cambridge_Bay"),
    @SerializedName("America/Chihuahua") AMERICA_CHIHUAHUA("(UTC-07:00) 山地標準時 [America/Chihuahua]", "America/Chihuahua"),
    @SerializedName("America/Dawson_Creek") AMERICA_DAWSON_CREEK("(UTC-07:00) 山地標準時 [America/Dawson_Creek]", "America/Dawson_Creek"),
    @SerializedName("America/Denver") AMERICA_DENVER("(UTC-07:00) 山地標準時 [America/Denver]", "America/Denver"),
    @SerializedName("America/Edmonton") AMERICA_EDMONTON("(UTC-07:00) 山地標準時 [America/Edmonton]", "America/Edmonton"),
    @SerializedName("America/Hermosillo") AMERICA_HERMOSILLO("(UTC-07:00) 山地標準時 [America/Hermosillo]", "America/Hermosillo"),
    @SerializedName("America/Inuvik") AMERICA_INUVIK("(UTC-07:00) 山地標準時 [America/Inuvik]", "America/Inuvik"),
    @SerializedName("America/Mazatlan") AMERICA_MAZATLAN("(UTC-07:00) 山地標準時 [America/Mazatlan]", "America/Mazatlan"),
    @SerializedName("America/Ojinaga") AMERICA_OJINAGA("(UTC-07:00) 山地標準時 [America/Ojinaga]", "America/Ojinaga"),
    @SerializedName("America/Phoenix") AMERICA_PHOENIX("(UTC-07:00) 山地標準時 [America/Phoenix]", "America/Phoenix"),
    @SerializedName("America/Shiprock") AMERICA_SHIPROCK("(UTC-07:00) 山地標準時 [America/Shiprock]", "America/Shiprock"),
    @SerializedName("America/Yellowknife") AMERICA_YELLOWKNIFE("(UTC-07:00) 山地標準時 [America/Yellowknife]", "America/Yellowknife"),
    @SerializedName("Canada/Mountain") CANADA_MOUNTAIN("(UTC-07:00) 山地標準時 [Canada/Mountain]", "Canada/Mountain"),
    /**
     * Etc/GMT+7 sits at index 60. Under the inverted Etc sign convention, its label reads
     * (UTC-07:00) GMT-07:00. Its position between Canada/Mountain and MST7MDT comes from
     * character-code order on the full ID: 'C' < 'E' < 'M'.
     */
    @SerializedName("Etc/GMT+7") ETC_GMT_PLUS_7("(UTC-07:00) GMT-07:00 [Etc/GMT+7]", "Etc/GMT+7"),
    /**
     * MST7MDT, at index 61, precedes Mexico/BajaSur at index 62. The comparison reaches the second
     * character, and uppercase 'S' sorts below lowercase 'e'. Keeping this order when adding a
     * zone is what keeps the visible list stable; an insertion here would push Mexico/BajaSur and
     * every later constant up by one position.
     */
    @SerializedName("MST7MDT") MST7MDT("(UTC-07:00) 山地標準時 [MST7MDT]", "MST7MDT"),
    @SerializedName("Mexico/BajaSur") MEXICO_BAJASUR("(UTC-07:00) 山地標準時 [Mexico/BajaSur]", "Mexico/BajaSur"),
    @SerializedName("Navajo") NAVAJO("(UTC-07:00) 山地標準時 [Navajo]", "Navajo"),
    @SerializedName("SystemV/MST7") SYSTEMV_MST7("(UTC-07:00) 山地標準時 [SystemV/MST7]", "SystemV/MST7"),
    @SerializedName("SystemV/MST7MDT") SYSTEMV_MST7MDT("(UTC-07:00) 山地標準時 [SystemV/MST7MDT]", "SystemV/MST7MDT"),
    @SerializedName("US/Arizona") US_ARIZONA("(UTC-07:00) 山地標準時 [US/Arizona]", "US/Arizona"),
    @SerializedName("US/Mountain") US_MOUNTAIN("(UTC-07:00) 山地標準時 [US/Mountain]", "US/Mountain"),
    /**
     * Indexes 68 through 103 hold the UTC-06:00 group. Most of its labels share one zone name, but
     * Chile/EasterIsland, Pacific/Easter and Pacific/Galapagos carry their own. Labels are
     * therefore not uniform within a group. What keeps each label distinct is the bracketed ID at
     * the end, which repeats apiString.
     */
    @SerializedName("America/Belize") AMERICA_BELIZE("(UTC-06:00) 中部標準時 [America/Belize]", "America/Belize"),
    @SerializedName("America/Cancun") AMERICA_CANCUN("(UTC-06:00) 中部標準時 [America/Cancun]", "America/Cancun"),
    @SerializedName("America/Chicago") AMERICA_CHICAGO("(UTC-06:00) 中部標準時 [America/Chicago]", "America/Chicago"),
    @SerializedName("America/Costa_Rica") AMERICA_COSTA_RICA("(UTC-06:00) 中部標準時 [America/Costa_Rica]", "America/Costa_Rica"),
    @SerializedName("America/El_Salvador") AMERICA_EL_SALVADOR("(UTC-06:00) 中部標準時 [America/El_Salvador]", "America/El_Salvador"),
    @SerializedName("America/Guatemala") AMERICA_GUATEMALA("(UTC-06:00) 中部標準時 [America/Guatemala]", "America/Guatemala"),
    @SerializedName("America/Indiana/Knox") AMERICA_INDIANA_KNOX("(UTC-06:00) 中部標準時 [America/Indiana/Knox]", "America/Indiana/Knox"),
    @SerializedName("America/Indiana/Tell_City") AMERICA_INDIANA_TELL_CITY("(UTC-06:00) 中部標準時 [America/Indiana/Tell_City]", "America/Indiana/Tell_City"),
    @SerializedName("America/Knox_IN") AMERICA_KNOX_IN("(UTC-06:00) 中部標準時 [America/Knox_IN]", "America/Knox_IN"),
    @SerializedName("America/Managua") AMERICA_MANAGUA("(UTC-06:00) 中部標準時 [America/Managua]", "America/Managua"),
    @SerializedName("America/Matamoros") AMERICA_MATAMOROS("(UTC-06:00) 中部標準時 [America/Matamoros]", "America/Matamoros"),
    @SerializedName("America/Menominee") AMERICA_MENOMINEE("(UTC-06:00) 中部標準時 [America/Menominee]", "America/Menominee"),
    @SerializedName("America/Merida") AMERICA_MERIDA("(UTC-06:00) 中部標準時 [America/Merida]", "America/Merida"),
    @SerializedName("America/Mexico_City") AMERICA_MEXICO_CITY("(UTC-06:00) 中部標準時 [America/Mexico_City]", "America/Mexico_City"),
    @SerializedName("America/Monterrey") AMERICA_MONTERREY("(UTC-06:00) 中部標準時 [America/Monterrey]", "America/Monterrey"),
    @SerializedName("America/North_Dakota/Center") AMERICA_NORTH_DAKOTA_CENTER("(UTC-06:00) 中部標準時 [America/North_Dakota/Center]", "America/North_Dakota/Center"),
    @SerializedName("America/North_Dakota/New_Salem") AMERICA_NORTH_DAKOTA_NEW_SALEM("(UTC-06:00) 中部標準時 [America/North_Dakota/New_Salem]", "America/North_Dakota/New_Salem"),
    @SerializedName("America/Rainy_River") AMERICA_RAINY_RIVER("(UTC-06:00) 中部標準時 [America/Rainy_River]", "America/Rainy_River"),
    @SerializedName("America/Rankin_Inlet") AMERICA_RANKIN_INLET("(UTC-06:00) 中部標準時 [America/Rankin_Inlet]", "America/Rankin_Inlet"),
    @SerializedName("America/Regina") AMERICA_REGINA("(UTC-06:00) 中部標準時 [America/Regina]", "America/Regina"),
    @SerializedName("America/Swift_Current") AMERICA_SWIFT_CURRENT("(UTC-06:00) 中部標準時 [America/Swift_Current]", "America/Swift_Current"),
    @SerializedName("America/Tegucigalpa") AMERICA_TEGUCIGALPA("(UTC-06:00) 中部標準時 [America/Tegucigalpa]", "America/Tegucigalpa"),
    @SerializedName("America/Winnipeg") AMERICA_WINNIPEG("(UTC-06:00) 中部標準時 [America/Winnipeg]", "America/Winnipeg"),
    /**
     * CST6CDT, at index 91, comes ahead of Canada/Central at index 92 because 'S' (0x53) sorts
     * below 'a' (0x61). The constant name equals the ID because it contains no '/', '-' or '+' to
     * rewrite.
     */
    @SerializedName("CST6CDT") CST6CDT("(UTC-06:00) 中部標準時 [CST6CDT]", "CST6CDT"),
    @SerializedName("Canada/Central") CANADA_CENTRAL("(UTC-06:00) 中部標準時 [Canada/Central]", "Canada/Central"),
    @SerializedName("Canada/East-Saskatchewan") CANADA_EAST_MINUS_SASKATCHEWAN("(UTC-06:00) 中部標準時 [Canada/East-Saskatchewan]", "Canada/East-Saskatchewan"),
    @SerializedName("Canada/Saskatchewan") CANADA_SASKATCHEWAN("(UTC-06:00) 中部標準時 [Canada/Saskatchewan]", "Canada/Saskatchewan"),
    /**
     * The ID Chile/EasterIsland becomes CHILE_EASTERISLAND, with no underscore inserted between
     * the two words. The constant name therefore cannot be turned back into the ID by reversing
     * the naming rule. Code that needs the exact ID must use apiString or the annotation, as
     * "Chile/Easterisland" would not match. This is index 95.
     */
    @SerializedName("Chile/EasterIsland") CHILE_EASTERISLAND("(UTC-06:00) イースター島時間 [Chile/EasterIsland]", "Chile/EasterIsland"),
    @SerializedName("Etc/GMT+6") ETC_GMT_PLUS_6("(UTC-06:00) GMT-06:00 [Etc/GMT+6]", "Etc/GMT+6"),
    @SerializedName("Mexico/General") MEXICO_GENERAL("(UTC-06:00) 中部標準時 [Mexico/General]", "Mexico/General"),
    @SerializedName("Pacific/Easter") PACIFIC_EASTER("(UTC-06:00) イースター島時間 [Pacific/Easter]", "Pacific/Easter"),
    @SerializedName("Pacific/Galapagos") PACIFIC_GALAPAGOS("(UTC-06:00) ガラパゴス時間 [Pacific/Galapagos]", "Pacific/Galapagos"),
    @SerializedName("SystemV/CST6") SYSTEMV_CST6("(UTC-06:00) 中部標準時 [SystemV/CST6]", "SystemV/CST6"),
    @SerializedName("SystemV/CST6CDT") SYSTEMV_CST6CDT("(UTC-06:00) 中部標準時 [SystemV/CST6CDT]", "SystemV/CST6CDT"),
    @SerializedName("US/Central") US_CENTRAL("(UTC-06:00) 中部標準時 [US/Central]", "US/Central"),
    @SerializedName("US/Indiana-Starke") US_INDIANA_MINUS_STARKE("(UTC-06:00) 中部標準時 [US/Indiana-Starke]", "US/Indiana-Starke"),
    /**
     * Indexes 104 through 145 hold the UTC-05:00 group. America/Indiana/Winamac (index 118)
     * precedes America/Indianapolis (index 119) because '/' (0x2F) sorts below 'p' (0x70). Nested
     * IDs with two slashes, such as America/Kentucky/Louisville, map each slash to its own
     * underscore in the constant name.
     */
    @SerializedName("America/Atikokan") AMERICA_ATIKOKAN("(UTC-05:00) 東部標準時 [America/Atikokan]", "America/Atikokan"),
    @SerializedName("America/Bogota") AMERICA_BOGOTA("(UTC-05:00) コロンビア時間 [America/Bogota]", "America/Bogota"),
    @SerializedName("America/Cayman") AMERICA_CAYMAN("(UTC-05:00) 東部標準時 [America/Cayman]", "America/Cayman"),
    @SerializedName("America/Coral_Harbour") AMERICA_CORAL_HARBOUR("(UTC-05:00) 東部標準時 [America/Coral_Harbour]", "America/Coral_Harbour"),
    @SerializedName("America/Detroit") AMERICA_DETROIT("(UTC-05:00) 東部標準時 [America/Detroit]", "America/Detroit"),
    @SerializedName("America/Fort_Wayne") AMERICA_FORT_WAYNE("(UTC-05:00) 東部標準時 [America/Fort_Wayne]", "America/Fort_Wayne"),
    @SerializedName("America/Grand_Turk") AMERICA_GRAND_TURK("(UTC-05:00) 東部標準時 [America/Grand_Turk]", "America/Grand_Turk"),
    @SerializedName("America/Guayaquil") AMERICA_GUAYAQUIL("(UTC-05:00) エクアドル時間 [America/Guayaquil]", "America/Guayaquil"),
    @SerializedName("America/Havana") AMERICA_HAVANA("(UTC-05:00) キューバ標準時 [America/Havana]", "America/Havana"),
    @SerializedName("America/Indiana/Indianapolis") AMERICA_INDIANA_INDIANAPOLIS("(UTC-05:00) 東部標準時 [America/Indiana/Indianapolis]", "America/Indiana/Indianapolis"),
    @SerializedName("America/Indiana/Marengo") AMERICA_INDIANA_MARENGO("(UTC-05:00) 東部標準時 [America/Indiana/Marengo]", "America/Indiana/Marengo"),
    @SerializedName("America/Indiana/Petersburg") AMERICA_INDIANA_PETERSBURG("(UTC-05:00) 東部標準時 [America/Indiana/Petersburg]", "America/Indiana/Petersburg"),
    @SerializedName("America/Indiana/Vevay") AMERICA_INDIANA_VEVAY("(UTC-05:00) 東部標準時 [America/Indiana/Vevay]", "America/Indiana/Vevay"),
    @SerializedName("America/Indiana/Vincennes") AMERICA_INDIANA_VINCENNES("(UTC-05:00) 東部標準時 [America/Indiana/Vincennes]", "America/Indiana/Vincennes"),
    @SerializedName("America/Indiana/Winamac") AMERICA_INDIANA_WINAMAC("(UTC-05:00) 東部標準時 [America/Indiana/Winamac]", "America/Indiana/Winamac"),
    @SerializedName("America/Indianapolis") AMERICA_INDIANAPOLIS("(UTC-05:00) 東部標準時 [America/Indianapolis]", "America/Indianapolis"),
    @SerializedName("America/Iqaluit") AMERICA_IQALUIT("(UTC-05:00) 東部標準時 [America/Iqaluit]", "America/Iqaluit"),
    @SerializedName("America/Jamaica") AMERICA_JAMAICA("(UTC-05:00) 東部標準時 [America/Jamaica]", "America/Jamaica"),
    @SerializedName("America/Kentucky/Louisville") AMERICA_KENTUCKY_LOUISVILLE("(UTC-05:00) 東部標準時 [America/Kentucky/Louisville]", "America/Kentucky/Louisville"),
    @SerializedName("America/Kentucky/Monticello") AMERICA_KENTUCKY_MONTICELLO("(UTC-05:00) 東部標準時 [America/Kentucky/Monticello]", "America/Kentucky/Monticello"),
    @SerializedName("America/Lima") AMERICA_LIMA("(UTC-05:00) ペルー時間 [America/Lima]", "America/Lima"),
    @SerializedName("America/Louisville") AMERICA_LOUISVILLE("(UTC-05:00) 東部標準時 [America/Louisville]", "America/Louisville"),
    @SerializedName("America/Montreal") AMERICA_MONTREAL("(UTC-05:00) 東部標準時 [America/Montreal]", "America/Montreal"),
    @SerializedName("America/Nassau") AMERICA_NASSAU("(UTC-05:00) 東部標準時 [America/Nassau]", "America/Nassau"),
    @SerializedName("America/New_York") AMERICA_NEW_YORK("(UTC-05:00) 東部標準時 [America/New_York]", "America/New_York"),
    @SerializedName("America/Nipigon") AMERICA_NIPIGON("(UTC-05:00) 東部標準時 [America/Nipigon]", "America/Nipigon"),
    @SerializedName("America/Panama") AMERICA_PANAMA("(UTC-05:00) 東部標準時 [America/Panama]", "America/Panama"),
    @SerializedName("America/Pangnirtung") AMERICA_PANGNIRTUNG("(UTC-05:00) 東部標準時 [America/Pangnirtung]", "America/Pangnirtung"),
    /**
     * America/Port-au-Prince, at index 132, shows the hyphen rule applied twice, producing
     * AMERICA_PORT_MINUS_AU_MINUS_PRINCE. The apiString and annotation keep the original hyphens,
     * so JSON holds "America/Port-au-Prince", not the underscored name.
     */
    @SerializedName("America/Port-au-Prince") AMERICA_PORT_MINUS_AU_MINUS_PRINCE("(UTC-05:00) 東部標準時 [America/Port-au-Prince]", "America/Port-au-Prince"),
    @SerializedName("America/Resolute") AMERICA_RESOLUTE("(UTC-05:00) 東部標準時 [America/Resolute]", "America/Resolute"),
    @SerializedName("America/Thunder_Bay") AMERICA_THUNDER_BAY("(UTC-05:00) 東部標準時 [America/Thunder_Bay]", "America/Thunder_Bay"),
    @SerializedName("America/Toronto") AMERICA_TORONTO("(UTC-05:00) 東部標準時 [America/Toronto]", "America/Toronto"),
    @SerializedName("Canada/Eastern") CANADA_EASTERN("(UTC-05:00) 東部標準時 [Canada/Eastern]", "Canada/Eastern"),
    /**
     * Cuba, at index 137, is a single-segment ID next to the slash-separated ones. Within the
     * group, it sorts after the Canada IDs and before EST5EDT by plain character order. Its label
     * uses the same zone name as America/Havana, so the two differ only in the bracketed ID and in
     * what Gson writes.
     */
    @SerializedName("Cuba") CUBA("(UTC-05:00) キューバ標準時 [Cuba]", "Cuba"),
    @SerializedName("EST5EDT") EST5EDT("(UTC-05:00) 東部標準時 [EST5EDT]", "EST5EDT"),
    @SerializedName("Etc/GMT+5") ETC_GMT_PLUS_5("(UTC-05:00) GMT-05:00 [Etc/GMT+5]", "Etc/GMT+5"),
    @SerializedName("Jamaica") JAMAICA("(UTC-05:00) 東部標準時 [Jamaica]", "Jamaica"),
    @SerializedName("SystemV/EST5") SYSTEMV_EST5("(UTC-05:00) 東部標準時 [SystemV/EST5]", "SystemV/EST5"),
    @SerializedName("SystemV/EST5EDT") SYSTEMV_EST5EDT("(UTC-05:00) 東部標準時 [SystemV/EST5EDT]", "SystemV/EST5EDT"),
    @SerializedName("US/East-Indiana") US_EAST_MINUS_INDIANA("(UTC-05:00) 東部標準時 [US/East-Indiana]", "US/East-Indiana"),
    @SerializedName("US/Eastern") US_EASTERN("(UTC-05:00) 東部標準時 [US/Eastern]", "US/Eastern"),
    @SerializedName("US/Michigan") US_MICHIGAN("(UTC-05:00) 東部標準時 [US/Michigan]", "US/Michigan"),
    /**
     * This is the only UTC-04:30 entry, at index 146. It sits between the UTC-05:00 and UTC-04:00
     * blocks because the groups run in ascending offset order, and -04:30 falls between -05:00 and
     * -04:00.
     */
    @SerializedName("America/Caracas") AMERICA_CARACAS("(UTC-04:30) ベネズエラ時間 [America/Caracas]", "America/Caracas"),
    /**
     * Indexes 147 through 196 hold the UTC-04:00 group. At fifty constants, it is the largest
     * block in the enum. America/Argentina/San_Luis sits here, while the other Argentina IDs sit
     * in the UTC-03:00 block. The group is decided by the offset written into each label, not by
     * the path prefix of the ID.
     */
    @SerializedName("America/Anguilla") AMERICA_ANGUILLA("(UTC-04:00) 大西洋標準時 [America/Anguilla]", "America/Anguilla"),
    @SerializedName("America/Antigua") AMERICA_ANTIGUA("(UTC-04:00) 大西洋標準時 [America/Antigua]", "America/Antigua"),
    @SerializedName("America/Argentina/San_Luis") AMERICA_ARGENTINA_SAN_LUIS("(UTC-04:00) 西アルゼンチン時間 [America/Argentina/San_Luis]", "America/Argentina/San_Luis"),
    @SerializedName("America/Aruba") AMERICA_ARUBA("(UTC-04:00) 大西洋標準時 [America/Aruba]", "America/Aruba"),
    @SerializedName("America/Asuncion") AMERICA_ASUNCION("(UTC-04:00) パラグアイ時間 [America/Asuncion]", "America/Asuncion"),
    @SerializedName("America/Barbados") AMERICA_BARBADOS("(UTC-04:00) 大西洋標準時 [America/Barbados]", "America/Barbados"),
    @SerializedName("America/Blanc-Sablon") AMERICA_BLANC_MINUS_SABLON("(UTC-04:00) 大西洋標準時 [America/Blanc-Sablon]", "America/Blanc-Sablon"),
    @SerializedName("America/Boa_Vista") AMERICA_BOA_VISTA("(UTC-04:00) アマゾン時間 [America/Boa_Vista]", "America/Boa_Vista"),
    @SerializedName("America/Campo_Grande") AMERICA_CAMPO_GRANDE("(UTC-04:00) アマゾン時間 [America/Campo_Grande]", "America/Campo_Grande"),
    @SerializedName("America/Cuiaba") AMERICA_CUIABA("(UTC-04:00) アマゾン時間 [America/Cuiaba]", "America/Cuiaba"),
    @SerializedName("America/Curacao") AMERICA_CURACAO("(UTC-04:00) 大西洋標準時 [America/Curacao]", "America/Curacao"),
    @SerializedName("America/Dominica") AMERICA_DOMINICA("(UTC-04:00) 大西洋標準時 [America/Dominica]", "America/Dominica"),
    @SerializedName("America/Eirunepe") AMERICA_EIRUNEPE("(UTC-04:00) アマゾン時間 [America/Eirunepe]", "America/Eirunepe"),
    @SerializedName("America/Glace_Bay") AMERICA_GLACE_BAY("(UTC-04:00) 大西洋標準時 [America/Glace_Bay]", "America/Glace_Bay"),
    @SerializedName("America/Goose_Bay") AMERICA_GOOSE_BAY("(UTC-04:00) 大西洋標準時 [America/Goose_Bay]", "America/Goose_Bay"),
    @SerializedName("America/Grenada") AMERICA_GRENADA("(UTC-04:00) 大西洋標準時 [America/Grenada]", "America/Grenada"),
    @SerializedName("America/Guadeloupe") AMERICA_GUADELOUPE("(UTC-04:00) 大西洋標準時 [America/Guadeloupe]", "America/Guadeloupe"),
    @SerializedName("America/Guyana") AMERICA_GUYANA("(UTC-04:00) ガイアナ時間 [America/Guyana]", "America/Guyana"),
    @SerializedName("America/Halifax") AMERICA_HALIFAX("(UTC-04:00) 大西洋標準時 [America/Halifax]", "America/Halifax"),
    @SerializedName("America/La_Paz") AMERICA_LA_PAZ("(UTC-04:00) ボリビア時間 [America/La_Paz]", "America/La_Paz"),
    @SerializedName("America/Manaus") AMERICA_MANAUS("(UTC-04:00) アマゾン時間 [America/Manaus]", "America/Manaus"),
    @SerializedName("America/Marigot") AMERICA_MARIGOT("(UTC-04:00) 大西洋標準時 [America/Marigot]", "America/Marigot"),
    @SerializedName("America/Martinique") AMERICA_MARTINIQUE("(UTC-04:00) 大西洋標準時 [America/Martinique]", "America/Martinique"),
    @SerializedName("America/Moncton") AMERICA_MONCTON("(UTC-04:00) 大西洋標準時 [America/Moncton]", "America/Moncton"),
    @SerializedName("America/Montserrat") AMERICA_MONTSERRAT("(UTC-04:00) 大西洋標準時 [America/Montserrat]", "America/Montserrat"),
    /**
     * America/Port_of_Spain (index 172) precedes America/Porto_Acre (index 173). At the fifth
     * character of the city part, '_' (0x5F) sorts below 'o' (0x6F). Hand-sorting by eye tends to
     * place these the other way round, so check character codes when inserting nearby.
     */
    @SerializedName("America/Port_of_Spain") AMERICA_PORT_OF_SPAIN("(UTC-04:00) 大西洋標準時 [America/Port_of_Spain]", "America/Port_of_Spain"),
    @SerializedName("America/Porto_Acre") AMERICA_PORTO_ACRE("(UTC-04:00) アマゾン時間 [America/Porto_Acre]", "America/Porto_Acre"),
    @SerializedName("America/Porto_Velho") AMERICA_PORTO_VELHO("(UTC-04:00) アマゾン時間 [America/Porto_Velho]", "America/Porto_Velho"),
    @SerializedName("America/Puerto_Rico") AMERICA_PUERTO_RICO("(UTC-04:00) 大西洋標準時 [America/Puerto_Rico]", "America/Puerto_Rico"),
    @SerializedName("America/Rio_Branco") AMERICA_RIO_BRANCO("(UTC-04:00) アマゾン時間 [America/Rio_Branco]", "America/Rio_Branco"),
    @SerializedName("America/Santiago") AMERICA_SANTIAGO("(UTC-04:00) チリ時間 [America/Santiago]", "America/Santiago"),
    @SerializedName("America/Santo_Domingo") AMERICA_SANTO_DOMINGO("(UTC-04:00) 大西洋標準時 [America/Santo_Domingo]", "America/Santo_Domingo"),
    @SerializedName("America/St_Barthelemy") AMERICA_ST_BARTHELEMY("(UTC-04:00) 大西洋標準時 [America/St_Barthelemy]", "America/St_Barthelemy"),
    @SerializedName("America/St_Kitts") AMERICA_ST_KITTS("(UTC-04:00) 大西洋標準時 [America/St_Kitts]", "America/St_Kitts"),
    @SerializedName("America/St_Lucia") AMERICA_ST_LUCIA("(UTC-04:00) 大西洋標準時 [America/St_Lucia]", "America/St_Lucia"),
    @SerializedName("America/St_Thomas") AMERICA_ST_THOMAS("(UTC-04:00) 大西洋標準時 [America/St_Thomas]", "America/St_Thomas"),
    @SerializedName("America/St_Vincent") AMERICA_ST_VINCENT("(UTC-04:00) 大西洋標準時 [America/St_Vincent]", "America/St_Vincent"),
    @SerializedName("America/Thule") AMERICA_THULE("(UTC-04:00) 大西洋標準時 [America/Thule]", "America/Thule"),
    @SerializedName("America/Tortola") AMERICA_TORTOLA("(UTC-04:00) 大西洋標準時 [America/Tortola]", "America/Tortola"),
    @SerializedName("America/Virgin") AMERICA_VIRGIN("(UTC-04:00) 大西洋標準時 [America/Virgin]", "America/Virgin"),
    @SerializedName("Antarctica/Palmer") ANTARCTICA_PALMER("(UTC-04:00) チリ時間 [Antarctica/Palmer]", "Antarctica/Palmer"),
    @SerializedName("Atlantic/Bermuda") ATLANTIC_BERMUDA("(UTC-04:00) 大西洋標準時 [Atlantic/Bermuda]", "Atlantic/Bermuda"),
    @SerializedName("Atlantic/Stanley") ATLANTIC_STANLEY("(UTC-04:00) フォークランド諸島時間 [Atlantic/Stanley]", "Atlantic/Stanley"),
    @SerializedName("Brazil/Acre") BRAZIL_ACRE("(UTC-04:00) アマゾン時間 [Brazil/Acre]", "Brazil/Acre"),
    @SerializedName("Brazil/West") BRAZIL_WEST("(UTC-04:00) アマゾン時間 [Brazil/West]", "Brazil/West"),
    @SerializedName("Canada/Atlantic") CANADA_ATLANTIC("(UTC-04:00) 大西洋標準時 [Canada/Atlantic]", "Canada/Atlantic"),
    @SerializedName("Chile/Continental") CHILE_CONTINENTAL("(UTC-04:00) チリ時間 [Chile/Continental]", "Chile/Continental"),
    /**
     * Etc/GMT+4 sits at index 194, and its label shows (UTC-04:00) GMT-04:00 under the inverted
     * Etc sign convention. The two SystemV entries after it share one label text and are told
     * apart only by the bracketed ID.
     */
    @SerializedName("Etc/GMT+4") ETC_GMT_PLUS_4("(UTC-04:00) GMT-04:00 [Etc/GMT+4]", "Etc/GMT+4"),
    @SerializedName("SystemV/AST4") SYSTEMV_AST4("(UTC-04:00) 大西洋標準時 [SystemV/AST4]", "SystemV/AST4"),
    @SerializedName("SystemV/AST4ADT") SYSTEMV_AST4ADT("(UTC-04:00) 大西洋標準時 [SystemV/AST4ADT]", "SystemV/AST4ADT"),
    /**
     * Indexes 197 and 198 hold the UTC-03:30 group. America/St_Johns and Canada/Newfoundland are
     * two IDs with the same label text apart from the bracket. Gson treats them as distinct
     * constants, so round-tripping either keeps its own ID.
     */
    @SerializedName("America/St_Johns") AMERICA_ST_JOHNS("(UTC-03:30) ニューファンドランド標準時 [America/St_Johns]", "America/St_Johns"),
    @SerializedName("Canada/Newfoundland") CANADA_NEWFOUNDLAND("(UTC-03:30) ニューファンドランド標準時 [Canada/Newfoundland]", "Canada/Newfoundland"),
    /**
     * Indexes 199 through 232 hold the UTC-03:00 group. The America/Argentina/... entries run from
     * index 200 to 211. They sort ahead of America/Bahia because "Arg" sorts below "Bah" at the
     * first letter.
     */
    @SerializedName("America/Araguaina") AMERICA_ARAGUAINA("(UTC-03:00) ブラジル時間 [America/Araguaina]", "America/Araguaina"),
    @SerializedName("America/Argentina/Buenos_Aires") AMERICA_ARGENTINA_BUENOS_AIRES("(UTC-03:00) アルゼンチン時間 [America/Argentina/Buenos_Aires]", "America/Argentina/Buenos_Aires"),
    @SerializedName("America/Argentina/Catamarca") AMERICA_ARGENTINA_CATAMARCA("(UTC-03:00) アルゼンチン時間 [America/Argentina/Catamarca]", "America/Argentina/Catamarca"),
    @SerializedName("America/Argentina/ComodRivadavia") AMERICA_ARGENTINA_COMODRIVADAVIA("(UTC-03:00) アルゼンチン時間 [America/Argentina/ComodRivadavia]", "America/Argentina/ComodRivadavia"),
    @SerializedName("America/Argentina/Cordoba") AMERICA_ARGENTINA_CORDOBA("(UTC-03:00) アルゼンチン時間 [America/Argentina/Cordoba]", "America/Argentina/Cordoba"),
    @SerializedName("America/Argentina/Jujuy") AMERICA_ARGENTINA_JUJUY("(UTC-03:00) アルゼンチン時間 [America/Argentina/Jujuy]", "America/Argentina/Jujuy"),
    @SerializedName("America/Argentina/La_Rioja") AMERICA_ARGENTINA_LA_RIOJA("(UTC-03:00) アルゼンチン時間 [America/Argentina/La_Rioja]", "America/Argentina/La_Rioja"),
    @SerializedName("America/Argentina/Mendoza") AMERICA_ARGENTINA_MENDOZA("(UTC-03:00) アルゼンチン時間 [America/Argentina/Mendoza]", "America/Argentina/Mendoza"),
    @SerializedName("America/Argentina/Rio_Gallegos") AMERICA_ARGENTINA_RIO_GALLEGOS("(UTC-03:00) アルゼンチン時間 [America/Argentina/Rio_Gallegos]", "America/Argentina/Rio_Gallegos"),
    @SerializedName("America/Argentina/Salta") AMERICA_ARGENTINA_SALTA("(UTC-03:00) アルゼンチン時間 [America/Argentina/Salta]", "America/Argentina/Salta"),
    @SerializedName("America/Argentina/San_Juan") AMERICA_ARGENTINA_SAN_JUAN("(UTC-03:00) アルゼンチン時間 [America/Argentina/San_Juan]", "America/Argentina/San_Juan"),
    @SerializedName("America/Argentina/Tucuman") AMERICA_ARGENTINA_TUCUMAN("(UTC-03:00) アルゼンチン時間 [America/Argentina/Tucuman]", "America/Argentina/Tucuman"),
    @SerializedName("America/Argentina/Ushuaia") AMERICA_ARGENTINA_USHUAIA("(UTC-03:00) アルゼンチン時間 [America/Argentina/Ushuaia]", "America/Argentina/Ushuaia"),
    @SerializedName("America/Bahia") AMERICA_BAHIA("(UTC-03:00) ブラジル時間 [America/Bahia]", "America/Bahia"),
    @SerializedName("America/Belem") AMERICA_BELEM("(UTC-03:00) ブラジル時間 [America/Belem]", "America/Belem"),
    /**
     * America/Buenos_Aires (index 214) and America/Argentina/Buenos_Aires (index 200) are separate
     * constants with separate annotation strings. JSON carrying one never deserializes to the
     * other. They sit fourteen positions apart because character order places all Argentina/...
     * paths before the single-segment city names starting with 'B'.
     */
    @SerializedName("America/Buenos_Aires") AMERICA_BUENOS_AIRES("(UTC-03:00) アルゼンチン時間 [America/Buenos_Aires]", "America/Buenos_Aires"),
    @SerializedName("America/Catamarca") AMERICA_CATAMARCA("(UTC-03:00) アルゼンチン時間 [America/Catamarca]", "America/Catamarca"),
    @SerializedName("America/Cayenne") AMERICA_CAYENNE("(UTC-03:00) 仏領ギアナ時間 [America/Cayenne]", "America/Cayenne"),
    @SerializedName("America/Cordoba") AMERICA_CORDOBA("(UTC-03:00) アルゼンチン時間 [America/Cordoba]", "America/Cordoba"),
    @SerializedName("America/Fortaleza") AMERICA_FORTALEZA("(UTC-03:00) ブラジル時間 [America/Fortaleza]", "America/Fortaleza"),
    @SerializedName("America/Godthab") AMERICA_GODTHAB("(UTC-03:00) 西グリーンランド時間 [America/Godthab]", "America/Godthab"),
    @SerializedName("America/Jujuy") AMERICA_JUJUY("(UTC-03:00) アルゼンチン時間 [America/Jujuy]", "America/Jujuy"),
    @SerializedName("America/Maceio") AMERICA_MACEIO("(UTC-03:00) ブラジル時間 [America/Maceio]", "America/Maceio"),
    @SerializedName("America/Mendoza") AMERICA_MENDOZA("(UTC-03:00) アルゼンチン時間 [America/Mendoza]", "America/Mendoza"),
    @SerializedName("America/Miquelon") AMERICA_MIQUELON("(UTC-03:00) サンピエール・ミクロン諸島標準時 [America/Miquelon]", "America/Miquelon"),
    @SerializedName("America/Montevideo") AMERICA_MONTEVIDEO("(UTC-03:00) ウルグアイ時間 [America/Montevideo]", "America/Montevideo"),
    @SerializedName("America/Paramaribo") AMERICA_PARAMARIBO("(UTC-03:00) スリナム時間 [America/Paramaribo]", "America/Paramaribo"),
    @SerializedName("America/Recife") AMERICA_RECIFE("(UTC-03:00) ブラジル時間 [America/Recife]", "America/Recife"),
    @SerializedName("America/Rosario") AMERICA_ROSARIO("(UTC-03:00) アルゼンチン時間 [America/Rosario]", "America/Rosario"),
    @SerializedName("America/Santarem") AMERICA_SANTAREM("(UTC-03:00) ブラジル時間 [America/Santarem]", "America/Santarem"),
    @SerializedName("America/Sao_Paulo") AMERICA_SAO_PAULO("(UTC-03:00) ブラジル時間 [America/Sao_Paulo]", "America/Sao_Paulo"),
    @SerializedName("Antarctica/Rothera") ANTARCTICA_ROTHERA("(UTC-03:00) ロゼラ時間 [Antarctica/Rothera]", "Antarctica/Rothera"),
    @SerializedName("Brazil/East") BRAZIL_EAST("(UTC-03:00) ブラジル時間 [Brazil/East]", "Brazil/East"),
    /**
     * Etc/GMT+3 sits at index 232, the last of the UTC-03:00 block, and its label shows -03:00
     * under the inverted Etc sign convention. The Etc entries tend to fall late in their groups
     * because 'E' sorts after 'A', 'B' and 'C'.
     */
    @SerializedName("Etc/GMT+3") ETC_GMT_PLUS_3("(UTC-03:00) GMT-03:00 [Etc/GMT+3]", "Etc/GMT+3"),
    /**
     * Indexes 233 through 236 hold the UTC-02:00 group. America/Noronha and Brazil/DeNoronha share
     * a label text. Brazil/DeNoronha becomes BRAZIL_DENORONHA, and the case change inside the ID
     * is lost in the constant name, as with CHILE_EASTERISLAND.
     */
    @SerializedName("America/Noronha") AMERICA_NORONHA("(UTC-02:00) フェルナンド・デ・ノローニャ時間 [America/Noronha]", "America/Noronha"),
    @SerializedName("Atlantic/South_Georgia") ATLANTIC_SOUTH_GEORGIA("(UTC-02:00) 南ジョージア島標準時 [Atlantic/South_Georgia]", "Atlantic/South_Georgia"),
    @SerializedName("Brazil/DeNoronha") BRAZIL_DENORONHA("(UTC-02:00) フェルナンド・デ・ノローニャ時間 [Brazil/DeNoronha]", "Brazil/DeNoronha"),
    @SerializedName("Etc/GMT+2") ETC_GMT_PLUS_2("(UTC-02:00) GMT-02:00 [Etc/GMT+2]", "Etc/GMT+2"),
    /**
     * Indexes 237 through 240 hold the UTC-01:00 group, the last block before zero. Etc/GMT+1 at
     * index 240 shows (UTC-01:00) GMT-01:00, following the same inverted sign as every Etc/GMT+N
     * constant above.
     */
    @SerializedName("America/Scoresbysund") AMERICA_SCORESBYSUND("(UTC-01:00) 東グリーンランド時間 [America/Scoresbysund]", "America/Scoresbysund"),
    @SerializedName("Atlantic/Azores") ATLANTIC_AZORES("(UTC-01:00) アゾレス時間 [Atlantic/Azores]", "Atlantic/Azores"),
    @SerializedName("Atlantic/Cape_Verde") ATLANTIC_CAPE_VERDE("(UTC-01:00) カーボベルデ時間 [Atlantic/Cape_Verde]", "Atlantic/Cape_Verde"),
    @SerializedName("Etc/GMT+1") ETC_GMT_PLUS_1("(UTC-01:00) GMT-01:00 [Etc/GMT+1]", "Etc/GMT+1"),
    /**
     * Indexes 241 through 288 hold the UTC+00:00 group, forty-eight constants. The labels mix
     * several zone names, including two English-derived GMT forms for the Etc IDs. Because the
     * offset text is fixed, zones that observe summer time still show +00:00 here.
     */
    @SerializedName("Africa/Abidjan") AFRICA_ABIDJAN("(UTC+00:00) グリニッジ標準時 [Africa/Abidjan]", "Africa/Abidjan"),
    @SerializedName("Africa/Accra") AFRICA_ACCRA("(UTC+00:00) ガーナ標準時 [Africa/Accra]", "Africa/Accra"),
    @SerializedName("Africa/Bamako") AFRICA_BAMAKO("(UTC+00:00) グリニッジ標準時 [Africa/Bamako]", "Africa/Bamako"),
    @SerializedName("Africa/Banjul") AFRICA_BANJUL("(UTC+00:00) グリニッジ標準時 [Africa/Banjul]", "Africa/Banjul"),
    @SerializedName("Africa/Bissau") AFRICA_BISSAU("(UTC+00:00) グリニッジ標準時 [Africa/Bissau]", "Africa/Bissau"),
    @SerializedName("Africa/Casablanca") AFRICA_CASABLANCA("(UTC+00:00) 西ヨーロッパ時間 [Africa/Casablanca]", "Africa/Casablanca"),
    @SerializedName("Africa/Conakry") AFRICA_CONAKRY("(UTC+00:00) グリニッジ標準時 [Africa/Conakry]", "Africa/Conakry"),
    @SerializedName("Africa/Dakar") AFRICA_DAKAR("(UTC+00:00) グリニッジ標準時 [Africa/Dakar]", "Africa/Dakar"),
    @SerializedName("Africa/El_Aaiun") AFRICA_EL_AAIUN("(UTC+00:00) 西ヨーロッパ時間 [Africa/El_Aaiun]", "Africa/El_Aaiun"),
    @SerializedName("Africa/Freetown") AFRICA_FREETOWN("(UTC+00:00) グリニッジ標準時 [Africa/Freetown]", "Africa/Freetown"),
    @SerializedName("Africa/Lome") AFRICA_LOME("(UTC+00:00) グリニッジ標準時 [Africa/Lome]", "Africa/Lome"),
    @SerializedName("Africa/Monrovia") AFRICA_MONROVIA("(UTC+00:00) グリニッジ標準時 [Africa/Monrovia]", "Africa/Monrovia"),
    @SerializedName("Africa/Nouakchott") AFRICA_NOUAKCHOTT("(UTC+00:00) グリニッジ標準時 [Africa/Nouakchott]", "Africa/Nouakchott"),
    @SerializedName("Africa/Ouagadougou") AFRICA_OUAGADOUGOU("(UTC+00:00) グリニッジ標準時 [Africa/Ouagadougou]", "Africa/Ouagadougou"),
    @SerializedName("Africa/Sao_Tome") AFRICA_SAO_TOME("(UTC+00:00) グリニッジ標準時 [Africa/Sao_Tome]", "Africa/Sao_Tome"),
    @SerializedName("Africa/Timbuktu") AFRICA_TIMBUKTU("(UTC+00:00) グリニッジ標準時 [Africa/Timbuktu]", "Africa/Timbuktu"),
    @SerializedName("America/Danmarkshavn") AMERICA_DANMARKSHAVN("(UTC+00:00) グリニッジ標準時 [America/Danmarkshavn]", "America/Danmarkshavn"),
    @SerializedName("Atlantic/Canary") ATLANTIC_CANARY("(UTC+00:00) 西ヨーロッパ時間 [Atlantic/Canary]", "Atlantic/Canary"),
    @SerializedName("Atlantic/Faeroe") ATLANTIC_FAEROE("(UTC+00:00) 西ヨーロッパ時間 [Atlantic/Faeroe]", "Atlantic/Faeroe"),
    @SerializedName("Atlantic/Faroe") ATLANTIC_FAROE("(UTC+00:00) 西ヨーロッパ時間 [Atlantic/Faroe]", "Atlantic/Faroe"),
    @SerializedName("Atlantic/Madeira") ATLANTIC_MADEIRA("(UTC+00:00) 西ヨーロッパ時間 [Atlantic/Madeira]", "Atlantic/Madeira"),
    @SerializedName("Atlantic/Reykjavik") ATLANTIC_REYKJAVIK("(UTC+00:00) グリニッジ標準時 [Atlantic/Reykjavik]", "Atlantic/Reykjavik"),
    @SerializedName("Atlantic/St_Helena") ATLANTIC_ST_HELENA("(UTC+00:00) グリニッジ標準時 [Atlantic/St_Helena]", "Atlantic/St_Helena"),
    @SerializedName("Eire") EIRE("(UTC+00:00) グリニッジ標準時 [Eire]", "Eire"),
    /**
     * Etc/GMT, Etc/GMT+0, Etc/GMT-0 and Etc/GMT0 take indexes 265 to 268. They follow character
     * order: end of string first, then '+' (0x2B), '-' (0x2D) and '0' (0x30). All four labels show
     * GMT+00:00, since a zero offset has no sign to invert. Gson still keeps them apart by exact
     * annotation string.
     */
    @SerializedName("Etc/GMT") ETC_GMT("(UTC+00:00) GMT+00:00 [Etc/GMT]", "Etc/GMT"),
    @SerializedName("Etc/GMT+0") ETC_GMT_PLUS_0("(UTC+00:00) GMT+00:00 [Etc/GMT+0]", "Etc/GMT+0"),
    @SerializedName("Etc/GMT-0") ETC_GMT_MINUS_0("(UTC+00:00) GMT+00:00 [Etc/GMT-0]", "Etc/GMT-0"),
    @SerializedName("Etc/GMT0") ETC_GMT0("(UTC+00:00) GMT+00:00 [Etc/GMT0]", "Etc/GMT0"),
    @SerializedName("Etc/Greenwich") ETC_GREENWICH("(UTC+00:00) グリニッジ標準時 [Etc/Greenwich]", "Etc/Greenwich"),
    /**
     * Etc/UCT (index 270) and Etc/UTC (index 271) differ by one transposed letter but are distinct
     * constants. 'C' sorts below 'T' at the second character of the last segment, which fixes
     * their order.
     */
    @SerializedName("Etc/UCT") ETC_UCT("(UTC+00:00) 協定世界時 [Etc/UCT]", "Etc/UCT"),
    @SerializedName("Etc/UTC") ETC_UTC("(UTC+00:00) 協定世界時 [Etc/UTC]", "Etc/UTC"),
    @SerializedName("Etc/Universal") ETC_UNIVERSAL("(UTC+00:00) 協定世界時 [Etc/Universal]", "Etc/Universal"),
    @SerializedName("Etc/Zulu") ETC_ZULU("(UTC+00:00) 協定世界時 [Etc/Zulu]", "Etc/Zulu"),
    @SerializedName("Europe/Belfast") EUROPE_BELFAST("(UTC+00:00) グリニッジ標準時 [Europe/Belfast]", "Europe/Belfast"),
    @SerializedName("Europe/Dublin") EUROPE_DUBLIN("(UTC+00:00) グリニッジ標準時 [Europe/Dublin]", "Europe/Dublin"),
    @SerializedName("Europe/Guernsey") EUROPE_GUERNSEY("(UTC+00:00) グリニッジ標準時 [Europe/Guernsey]", "Europe/Guernsey"),
    @SerializedName("Europe/Isle_of_Man") EUROPE_ISLE_OF_MAN("(UTC+00:00) グリニッジ標準時 [Europe/Isle_of_Man]", "Europe/Isle_of_Man"),
    @SerializedName("Europe/Jersey") EUROPE_JERSEY("(UTC+00:00) グリニッジ標準時 [Europe/Jersey]", "Europe/Jersey"),
    @SerializedName("Europe/Lisbon") EUROPE_LISBON("(UTC+00:00) 西ヨーロッパ時間 [Europe/Lisbon]", "Europe/Lisbon"),
    @SerializedName("Europe/London") EUROPE_LONDON("(UTC+00:00) グリニッジ標準時 [Europe/London]", "Europe/London"),
    /**
     * GB, at index 281, is a two-letter ID, so the constant name is the same two letters. GB-Eire,
     * two lines below, becomes GB_MINUS_EIRE by the hyphen rule.
     */
    @SerializedName("GB") GB("(UTC+00:00) グリニッジ標準時 [GB]", "GB"),
    @SerializedName("GB-Eire") GB_MINUS_EIRE("(UTC+00:00) グリニッジ標準時 [GB-Eire]", "GB-Eire"),
    @SerializedName("GMT0") GMT0("(UTC+00:00) GMT+00:00 [GMT0]", "GMT0"),
    @SerializedName("Greenwich") GREENWICH("(UTC+00:00) グリニッジ標準時 [Greenwich]", "Greenwich"),
    @SerializedName("Iceland") ICELAND("(UTC+00:00) グリニッジ標準時 [Iceland]", "Iceland"),
    @SerializedName("Portugal") PORTUGAL("(UTC+00:00) 西ヨーロッパ時間 [Portugal]", "Portugal"),
    @SerializedName("Universal") UNIVERSAL("(UTC+00:00) 協定世界時 [Universal]", "Universal"),
    @SerializedName("Zulu") ZULU("(UTC+00:00) 協定世界時 [Zulu]", "Zulu"),
    /**
     * Indexes 289 through 337 hold the UTC+01:00 group, forty-nine constants. From here on, the
     * Etc IDs carry a minus sign for zones ahead of UTC, so the constant names switch from _PLUS_
     * to _MINUS_.
     */
    @SerializedName("Africa/Algiers") AFRICA_ALGIERS("(UTC+01:00) 中部ヨーロッパ時間 [Africa/Algiers]", "Africa/Algiers"),
    @SerializedName("Africa/Bangui") AFRICA_BANGUI("(UTC+01:00) 西アフリカ時間 [Africa/Bangui]", "Africa/Bangui"),
    @SerializedName("Africa/Brazzaville") AFRICA_BRAZZAVILLE("(UTC+01:00) 西アフリカ時間 [Africa/Brazzaville]", "Africa/Brazzaville"),
    @SerializedName("Africa/Ceuta") AFRICA_CEUTA("(UTC+01:00) 中部ヨーロッパ時間 [Africa/Ceuta]", "Africa/Ceuta"),
    @SerializedName("Africa/Douala") AFRICA_DOUALA("(UTC+01:00) 西アフリカ時間 [Africa/Douala]", "Africa/Douala"),
    @SerializedName("Africa/Kinshasa") AFRICA_KINSHASA("(UTC+01:00) 西アフリカ時間 [Africa/Kinshasa]", "Africa/Kinshasa"),
    @SerializedName("Africa/Lagos") AFRICA_LAGOS("(UTC+01:00) 西アフリカ時間 [Africa/Lagos]", "Africa/Lagos"),
    @SerializedName("Africa/Libreville") AFRICA_LIBREVILLE("(UTC+01:00) 西アフリカ時間 [Africa/Libreville]", "Africa/Libreville"),
    @SerializedName("Africa/Luanda") AFRICA_LUANDA("(UTC+01:00) 西アフリカ時間 [Africa/Luanda]", "Africa/Luanda"),
    @SerializedName("Africa/Malabo") AFRICA_MALABO("(UTC+01:00) 西アフリカ時間 [Africa/Malabo]", "Africa/Malabo"),
    @SerializedName("Africa/Ndjamena") AFRICA_NDJAMENA("(UTC+01:00) 西アフリカ時間 [Africa/Ndjamena]", "Africa/Ndjamena"),
    @SerializedName("Africa/Niamey") AFRICA_NIAMEY("(UTC+01:00) 西アフリカ時間 [Africa/Niamey]", "Africa/Niamey"),
    @SerializedName("Africa/Porto-Novo") AFRICA_PORTO_MINUS_NOVO("(UTC+01:00) 西アフリカ時間 [Africa/Porto-Novo]", "Africa/Porto-Novo"),
    @SerializedName("Africa/Tunis") AFRICA_TUNIS("(UTC+01:00) 中部ヨーロッパ時間 [Africa/Tunis]", "Africa/Tunis"),
    @SerializedName("Africa/Windhoek") AFRICA_WINDHOEK("(UTC+01:00) 西アフリカ時間 [Africa/Windhoek]", "Africa/Windhoek"),
    @SerializedName("Arctic/Longyearbyen") ARCTIC_LONGYEARBYEN("(UTC+01:00) 中部ヨーロッパ時間 [Arctic/Longyearbyen]", "Arctic/Longyearbyen"),
    @SerializedName("Atlantic/Jan_Mayen") ATLANTIC_JAN_MAYEN("(UTC+01:00) 中部ヨーロッパ時間 [Atlantic/Jan_Mayen]", "Atlantic/Jan_Mayen"),
    /**
     * Etc/GMT-1 sits at index 306. Its label reads (UTC+01:00) GMT+01:00, the inverse of the ID's
     * sign. The constant name ETC_GMT_MINUS_1 keeps the ID's minus, although the zone is one hour
     * ahead of UTC.
     */
    @SerializedName("Etc/GMT-1") ETC_GMT_MINUS_1("(UTC+01:00) GMT+01:00 [Etc/GMT-1]", "Etc/GMT-1"),
    @SerializedName("Europe/Amsterdam") EUROPE_AMSTERDAM("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Amsterdam]", "Europe/Amsterdam"),
    @SerializedName("Europe/Andorra") EUROPE_ANDORRA("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Andorra]", "Europe/Andorra"),
    @SerializedName("Europe/Belgrade") EUROPE_BELGRADE("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Belgrade]", "Europe/Belgrade"),
    @SerializedName("Europe/Berlin") EUROPE_BERLIN("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Berlin]", "Europe/Berlin"),
    @SerializedName("Europe/Bratislava") EUROPE_BRATISLAVA("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Bratislava]", "Europe/Bratislava"),
    @SerializedName("Europe/Brussels") EUROPE_BRUSSELS("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Brussels]", "Europe/Brussels"),
    @SerializedName("Europe/Budapest") EUROPE_BUDAPEST("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Budapest]", "Europe/Budapest"),
    @SerializedName("Europe/Copenhagen") EUROPE_COPENHAGEN("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Copenhagen]", "Europe/Copenhagen"),
    @SerializedName("Europe/Gibraltar") EUROPE_GIBRALTAR("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Gibraltar]", "Europe/Gibraltar"),
    @SerializedName("Europe/Ljubljana") EUROPE_LJUBLJANA("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Ljubljana]", "Europe/Ljubljana"),
    @SerializedName("Europe/Luxembourg") EUROPE_LUXEMBOURG("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Luxembourg]", "Europe/Luxembourg"),
    @SerializedName("Europe/Madrid") EUROPE_MADRID("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Madrid]", "Europe/Madrid"),
    @SerializedName("Europe/Malta") EUROPE_MALTA("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Malta]", "Europe/Malta"),
    @SerializedName("Europe/Monaco") EUROPE_MONACO("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Monaco]", "Europe/Monaco"),
    @SerializedName("Europe/Oslo") EUROPE_OSLO("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Oslo]", "Europe/Oslo"),
    @SerializedName("Europe/Paris") EUROPE_PARIS("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Paris]", "Europe/Paris"),
    @SerializedName("Europe/Podgorica") EUROPE_PODGORICA("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Podgorica]", "Europe/Podgorica"),
    @SerializedName("Europe/Prague") EUROPE_PRAGUE("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Prague]", "Europe/Prague"),
    @SerializedName("Europe/Rome") EUROPE_ROME("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Rome]", "Europe/Rome"),
    @SerializedName("Europe/San_Marino") EUROPE_SAN_MARINO("(UTC+01:00) 中部ヨーロッパ時間 [Europe/San_Marino]", "Europe/San_Marino"),
    @SerializedName("Europe/Sarajevo") EUROPE_SARAJEVO("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Sarajevo]", "Europe/Sarajevo"),
    @SerializedName("Europe/Skopje") EUROPE_SKOPJE("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Skopje]", "Europe/Skopje"),
    @SerializedName("Europe/Stockholm") EUROPE_STOCKHOLM("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Stockholm]", "Europe/Stockholm"),
    @SerializedName("Europe/Tirane") EUROPE_TIRANE("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Tirane]", "Europe/Tirane"),
    @SerializedName("Europe/Vaduz") EUROPE_VADUZ("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Vaduz]", "Europe/Vaduz"),
    @SerializedName("Europe/Vatican") EUROPE_VATICAN("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Vatican]", "Europe/Vatican"),
    @SerializedName("Europe/Vienna") EUROPE_VIENNA("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Vienna]", "Europe/Vienna"),
    @SerializedName("Europe/Warsaw") EUROPE_WARSAW("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Warsaw]", "Europe/Warsaw"),
    @SerializedName("Europe/Zagreb") EUROPE_ZAGREB("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Zagreb]", "Europe/Zagreb"),
    @SerializedName("Europe/Zurich") EUROPE_ZURICH("(UTC+01:00) 中部ヨーロッパ時間 [Europe/Zurich]", "Europe/Zurich"),
    @SerializedName("Poland") POLAND("(UTC+01:00) 中部ヨーロッパ時間 [Poland]", "Poland"),
    /**
     * Indexes 338 through 381 hold the UTC+02:00 group. Asia/Istanbul, Europe/Istanbul and Turkey
     * are three separate constants sharing one label text. Gson round-trips each one only through
     * its own annotation string.
     */
    @SerializedName("Africa/Blantyre") AFRICA_BLANTYRE("(UTC+02:00) 中部アフリカ時間 [Africa/Blantyre]", "Africa/Blantyre"),
    @SerializedName("Africa/Bujumbura") AFRICA_BUJUMBURA("(UTC+02:00) 中部アフリカ時間 [Africa/Bujumbura]", "Africa/Bujumbura"),
    @SerializedName("Africa/Cairo") AFRICA_CAIRO("(UTC+02:00) 東ヨーロッパ時間 [Africa/Cairo]", "Africa/Cairo"),
    @SerializedName("Africa/Gaborone") AFRICA_GABORONE("(UTC+02:00) 中部アフリカ時間 [Africa/Gaborone]", "Africa/Gaborone"),
    @SerializedName("Africa/Harare") AFRICA_HARARE("(UTC+02:00) 中部アフリカ時間 [Africa/Harare]", "Africa/Harare"),
    @SerializedName("Africa/Johannesburg") AFRICA_JOHANNESBURG("(UTC+02:00) 南アフリカ標準時 [Africa/Johannesburg]", "Africa/Johannesburg"),
    @SerializedName("Africa/Kigali") AFRICA_KIGALI("(UTC+02:00) 中部アフリカ時間 [Africa/Kigali]", "Africa/Kigali"),
    @SerializedName("Africa/Lubumbashi") AFRICA_LUBUMBASHI("(UTC+02:00) 中部アフリカ時間 [Africa/Lubumbashi]", "Africa/Lubumbashi"),
    @SerializedName("Africa/Lusaka") AFRICA_LUSAKA("(UTC+02:00) 中部アフリカ時間 [Africa/Lusaka]", "Africa/Lusaka"),
    @SerializedName("Africa/Maputo") AFRICA_MAPUTO("(UTC+02:00) 中部アフリカ時間 [Africa/Maputo]", "Africa/Maputo"),
    @SerializedName("Africa/Maseru") AFRICA_MASERU("(UTC+02:00) 南アフリカ標準時 [Africa/Maseru]", "Africa/Maseru"),
    @SerializedName("Africa/Mbabane") AFRICA_MBABANE("(UTC+02:00) 南アフリカ標準時 [Africa/Mbabane]", "Africa/Mbabane"),
    @SerializedName("Africa/Tripoli") AFRICA_TRIPOLI("(UTC+02:00) 東ヨーロッパ時間 [Africa/Tripoli]", "Africa/Tripoli"),
    @SerializedName("Asia/Amman") ASIA_AMMAN("(UTC+02:00) 東ヨーロッパ時間 [Asia/Amman]", "Asia/Amman"),
    @SerializedName("Asia/Beirut") ASIA_BEIRUT("(UTC+02:00) 東ヨーロッパ時間 [Asia/Beirut]", "Asia/Beirut"),
    @SerializedName("Asia/Damascus") ASIA_DAMASCUS("(UTC+02:00) 東ヨーロッパ時間 [Asia/Damascus]", "Asia/Damascus"),
    @SerializedName("Asia/Gaza") ASIA_GAZA("(UTC+02:00) 東ヨーロッパ時間 [Asia/Gaza]", "Asia/Gaza"),
    @SerializedName("Asia/Istanbul") ASIA_ISTANBUL("(UTC+02:00) 東ヨーロッパ時間 [Asia/Istanbul]", "Asia/Istanbul"),
    @SerializedName("Asia/Jerusalem") ASIA_JERUSALEM("(UTC+02:00) イスラエル標準時 [Asia/Jerusalem]", "Asia/Jerusalem"),
    @SerializedName("Asia/Nicosia") ASIA_NICOSIA("(UTC+02:00) 東ヨーロッパ時間 [Asia/Nicosia]", "Asia/Nicosia"),
    @SerializedName("Asia/Tel_Aviv") ASIA_TEL_AVIV("(UTC+02:00) イスラエル標準時 [Asia/Tel_Aviv]", "Asia/Tel_Aviv"),
    @SerializedName("Egypt") EGYPT("(UTC+02:00) 東ヨーロッパ時間 [Egypt]", "Egypt"),
    /**
     * Etc/GMT-2 sits at index 360, between Egypt and Europe/Athens. The comparison reaches the
     * second character, where 'g' (0x67) < 't' (0x74) < 'u' (0x75).
     */
    @SerializedName("Etc/GMT-2") ETC_GMT_MINUS_2("(UTC+02:00) GMT+02:00 [Etc/GMT-2]", "Etc/GMT-2"),
    @SerializedName("Europe/Athens") EUROPE_ATHENS("(UTC+02:00) 東ヨーロッパ時間 [Europe/Athens]", "Europe/Athens"),
    @SerializedName("Europe/Bucharest") EUROPE_BUCHAREST("(UTC+02:00) 東ヨーロッパ時間 [Europe/Bucharest]", "Europe/Bucharest"),
    @SerializedName("Europe/Chisinau") EUROPE_CHISINAU("(UTC+02:00) 東ヨーロッパ時間 [Europe/Chisinau]", "Europe/Chisinau"),
    @SerializedName("Europe/Helsinki") EUROPE_HELSINKI("(UTC+02:00) 東ヨーロッパ時間 [Europe/Helsinki]", "Europe/Helsinki"),
    @SerializedName("Europe/Istanbul") EUROPE_ISTANBUL("(UTC+02:00) 東ヨーロッパ時間 [Europe/Istanbul]", "Europe/Istanbul"),
    @SerializedName("Europe/Kaliningrad") EUROPE_KALININGRAD("(UTC+02:00) 東ヨーロッパ時間 [Europe/Kaliningrad]", "Europe/Kaliningrad"),
    @SerializedName("Europe/Kiev") EUROPE_KIEV("(UTC+02:00) 東ヨーロッパ時間 [Europe/Kiev]", "Europe/Kiev"),
    @SerializedName("Europe/Mariehamn") EUROPE_MARIEHAMN("(UTC+02:00) 東ヨーロッパ時間 [Europe/Mariehamn]", "Europe/Mariehamn"),
    @SerializedName("Europe/Minsk") EUROPE_MINSK("(UTC+02:00) 東ヨーロッパ時間 [Europe/Minsk]", "Europe/Minsk"),
    @SerializedName("Europe/Nicosia") EUROPE_NICOSIA("(UTC+02:00) 東ヨーロッパ時間 [Europe/Nicosia]", "Europe/Nicosia"),
    @SerializedName("Europe/Riga") EUROPE_RIGA("(UTC+02:00) 東ヨーロッパ時間 [Europe/Riga]", "Europe/Riga"),
    @SerializedName("Europe/Simferopol") EUROPE_SIMFEROPOL("(UTC+02:00) 東ヨーロッパ時間 [Europe/Simferopol]", "Europe/Simferopol"),
    @SerializedName("Europe/Sofia") EUROPE_SOFIA("(UTC+02:00) 東ヨーロッパ時間 [Europe/Sofia]", "Europe/Sofia"),
    @SerializedName("Europe/Tallinn") EUROPE_TALLINN("(UTC+02:00) 東ヨーロッパ時間 [Europe/Tallinn]", "Europe/Tallinn"),
    @SerializedName("Europe/Tiraspol") EUROPE_TIRASPOL("(UTC+02:00) 東ヨーロッパ時間 [Europe/Tiraspol]", "Europe/Tiraspol"),
    @SerializedName("Europe/Uzhgorod") EUROPE_UZHGOROD("(UTC+02:00) 東ヨーロッパ時間 [Europe/Uzhgorod]", "Europe/Uzhgorod"),
    @SerializedName("Europe/Vilnius") EUROPE_VILNIUS("(UTC+02:00) 東ヨーロッパ時間 [Europe/Vilnius]", "Europe/Vilnius"),
    @SerializedName("Europe/Zaporozhye") EUROPE_ZAPOROZHYE("(UTC+02:00) 東ヨーロッパ時間 [Europe/Zaporozhye]", "Europe/Zaporozhye"),
    @SerializedName("Israel") ISRAEL("(UTC+02:00) イスラエル標準時 [Israel]", "Israel"),
    @SerializedName("Libya") LIBYA("(UTC+02:00) 東ヨーロッパ時間 [Libya]", "Libya"),
    @SerializedName("Turkey") TURKEY("(UTC+02:00) 東ヨーロッパ時間 [Turkey]", "Turkey"),
    /**
     * Indexes 382 through 405 hold the UTC+03:00 group. Antarctica/Syowa and the Asia entries
     * share the offset but carry different zone names. The bracketed ID at the end of each label
     * is what keeps the label texts distinct.
     */
    @SerializedName("Africa/Addis_Ababa") AFRICA_ADDIS_ABABA("(UTC+03:00) 東アフリカ時間 [Africa/Addis_Ababa]", "Africa/Addis_Ababa"),
    @SerializedName("Africa/Asmara") AFRICA_ASMARA("(UTC+03:00) 東アフリカ時間 [Africa/Asmara]", "Africa/Asmara"),
    @SerializedName("Africa/Asmera") AFRICA_ASMERA("(UTC+03:00) 東アフリカ時間 [Africa/Asmera]", "Africa/Asmera"),
    @SerializedName("Africa/Dar_es_Salaam") AFRICA_DAR_ES_SALAAM("(UTC+03:00) 東アフリカ時間 [Africa/Dar_es_Salaam]", "Africa/Dar_es_Salaam"),
    @SerializedName("Africa/Djibouti") AFRICA_DJIBOUTI("(UTC+03:00) 東アフリカ時間 [Africa/Djibouti]", "Africa/Djibouti"),
    @SerializedName("Africa/Kampala") AFRICA_KAMPALA("(UTC+03:00) 東アフリカ時間 [Africa/Kampala]", "Africa/Kampala"),
    @SerializedName("Africa/Khartoum") AFRICA_KHARTOUM("(UTC+03:00) 東アフリカ時間 [Africa/Khartoum]", "Africa/Khartoum"),
    @SerializedName("Africa/Mogadishu") AFRICA_MOGADISHU("(UTC+03:00) 東アフリカ時間 [Africa/Mogadishu]", "Africa/Mogadishu"),
    @SerializedName("Africa/Nairobi") AFRICA_NAIROBI("(UTC+03:00) 東アフリカ時間 [Africa/Nairobi]", "Africa/Nairobi"),
    @SerializedName("Antarctica/Syowa") ANTARCTICA_SYOWA("(UTC+03:00) 昭和基地時間 [Antarctica/Syowa]", "Antarctica/Syowa"),
    @SerializedName("Asia/Aden") ASIA_ADEN("(UTC+03:00) アラビア標準時 [Asia/Aden]", "Asia/Aden"),
    @SerializedName("Asia/Baghdad") ASIA_BAGHDAD("(UTC+03:00) アラビア標準時 [Asia/Baghdad]", "Asia/Baghdad"),
    @SerializedName("Asia/Bahrain") ASIA_BAHRAIN("(UTC+03:00) アラビア標準時 [Asia/Bahrain]", "Asia/Bahrain"),
    @SerializedName("Asia/Kuwait") ASIA_KUWAIT("(UTC+03:00) アラビア標準時 [Asia/Kuwait]", "Asia/Kuwait"),
    @SerializedName("Asia/Qatar") ASIA_QATAR("(UTC+03:00) アラビア標準時 [Asia/Qatar]", "Asia/Qatar"),
    @SerializedName("Asia/Riyadh") ASIA_RIYADH("(UTC+03:00) アラビア標準時 [Asia/Riyadh]", "Asia/Riyadh"),
    @SerializedName("Etc/GMT-3") ETC_GMT_MINUS_3("(UTC+03:00) GMT+03:00 [Etc/GMT-3]", "Etc/GMT-3"),
    @SerializedName("Europe/Moscow") EUROPE_MOSCOW("(UTC+03:00) モスクワ標準時 [Europe/Moscow]", "Europe/Moscow"),
    @SerializedName("Europe/Samara") EUROPE_SAMARA("(UTC+03:00) サマラ時間 [Europe/Samara]", "Europe/Samara"),
    @SerializedName("Europe/Volgograd") EUROPE_VOLGOGRAD("(UTC+03:00) ボルゴグラード時間 [Europe/Volgograd]", "Europe/Volgograd"),
    @SerializedName("Indian/Antananarivo") INDIAN_ANTANANARIVO("(UTC+03:00) 東アフリカ時間 [Indian/Antananarivo]", "Indian/Antananarivo"),
    @SerializedName("Indian/Comoro") INDIAN_COMORO("(UTC+03:00) 東アフリカ時間 [Indian/Comoro]", "Indian/Comoro"),
    @SerializedName("Indian/Mayotte") INDIAN_MAYOTTE("(UTC+03:00) 東アフリカ時間 [Indian/Mayotte]", "Indian/Mayotte"),
    /**
     * W-SU, at index 405, becomes W_MINUS_SU. It shares its label text with Europe/Moscow, and it
     * sorts last in the group because 'W' is the highest first letter here.
     */
    @SerializedName("W-SU") W_MINUS_SU("(UTC+03:00) モスクワ標準時 [W-SU]", "W-SU"),
    /**
     * Indexes 406 through 411 hold six constants with the same (UTC+03:07) offset text. Like the
     * Etc entries, their labels show GMT-style text instead of a zone name. The Asia/... IDs come
     * before the Mideast/... ones by first letter, and the trailing digits order the three in each
     * prefix.
     */
    @SerializedName("Asia/Riyadh87") ASIA_RIYADH87("(UTC+03:07) GMT+03:07 [Asia/Riyadh87]", "Asia/Riyadh87"),
    @SerializedName("Asia/Riyadh88") ASIA_RIYADH88("(UTC+03:07) GMT+03:07 [Asia/Riyadh88]", "Asia/Riyadh88"),
    @SerializedName("Asia/Riyadh89") ASIA_RIYADH89("(UTC+03:07) GMT+03:07 [Asia/Riyadh89]", "Asia/Riyadh89"),
    @SerializedName("Mideast/Riyadh87") MIDEAST_RIYADH87("(UTC+03:07) GMT+03:07 [Mideast/Riyadh87]", "Mideast/Riyadh87"),
    @SerializedName("Mideast/Riyadh88") MIDEAST_RIYADH88("(UTC+03:07) GMT+03:07 [Mideast/Riyadh88]", "Mideast/Riyadh88"),
    @SerializedName("Mideast/Riyadh89") MIDEAST_RIYADH89("(UTC+03:07) GMT+03:07 [Mideast/Riyadh89]", "Mideast/Riyadh89"),
    /**
     * Indexes 412 and 413 hold the UTC+03:30 group. Asia/Tehran and Iran share one label text.
     * Iran sorts after Asia/Tehran because 'I' is above 'A'.
     */
    @SerializedName("Asia/Tehran") ASIA_TEHRAN("(UTC+03:30) イラン標準時 [Asia/Tehran]", "Asia/Tehran"),
    @SerializedName("Iran") IRAN("(UTC+03:30) イラン標準時 [Iran]", "Iran"),
    /**
     * Indexes 414 through 422 hold the UTC+04:00 group. Etc/GMT-4 at index 419 shows (UTC+04:00)
     * GMT+04:00, again the inverse of the sign in its ID.
     */
    @SerializedName("Asia/Baku") ASIA_BAKU("(UTC+04:00) アゼルバイジャン時間 [Asia/Baku]", "Asia/Baku"),
    @SerializedName("Asia/Dubai") ASIA_DUBAI("(UTC+04:00) 湾岸標準時 [Asia/Dubai]", "Asia/Dubai"),
    @SerializedName("Asia/Muscat") ASIA_MUSCAT("(UTC+04:00) 湾岸標準時 [Asia/Muscat]", "Asia/Muscat"),
    @SerializedName("Asia/Tbilisi") ASIA_TBILISI("(UTC+04:00) グルジア時間 [Asia/Tbilisi]", "Asia/Tbilisi"),
    @SerializedName("Asia/Yerevan") ASIA_YEREVAN("(UTC+04:00) アルメニア時間 [Asia/Yerevan]", "Asia/Yerevan"),
    @SerializedName("Etc/GMT-4") ETC_GMT_MINUS_4("(UTC+04:00) GMT+04:00 [Etc/GMT-4]", "Etc/GMT-4"),
    @SerializedName("Indian/Mahe") INDIAN_MAHE("(UTC+04:00) セイシェル時間 [Indian/Mahe]", "Indian/Mahe"),
    @SerializedName("Indian/Mauritius") INDIAN_MAURITIUS("(UTC+04:00) モーリシャス時間 [Indian/Mauritius]", "Indian/Mauritius"),
    @SerializedName("Indian/Reunion") INDIAN_REUNION("(UTC+04:00) レユニオン時間 [Indian/Reunion]", "Indian/Reunion"),
    /**
     * This is the only UTC+04:30 entry, at index 423, placed between the +04:00 and +05:00 blocks
     * by ascending offset.
     */
    @SerializedName("Asia/Kabul") ASIA_KABUL("(UTC+04:30) アフガニスタン時間 [Asia/Kabul]", "Asia/Kabul"),
    /**
     * Indexes 424 through 437 hold the UTC+05:00 group. Asia/Ashgabat and Asia/Ashkhabad are
     * distinct constants one position apart, ordered by 'g' < 'k'.
     */
    @SerializedName("Antarctica/Mawson") ANTARCTICA_MAWSON("(UTC+05:00) モーソン時間 [Antarctica/Mawson]", "Antarctica/Mawson"),
    @SerializedName("Asia/Aqtau") ASIA_AQTAU("(UTC+05:00) アクタウ時間 [Asia/Aqtau]", "Asia/Aqtau"),
    @SerializedName("Asia/Aqtobe") ASIA_AQTOBE("(UTC+05:00) アクトベ時間 [Asia/Aqtobe]", "Asia/Aqtobe"),
    @SerializedName("Asia/Ashgabat") ASIA_ASHGABAT("(UTC+05:00) トルクメニスタン時間 [Asia/Ashgabat]", "Asia/Ashgabat"),
    @SerializedName("Asia/Ashkhabad") ASIA_ASHKHABAD("(UTC+05:00) トルクメニスタン時間 [Asia/Ashkhabad]", "Asia/Ashkhabad"),
    @SerializedName("Asia/Dushanbe") ASIA_DUSHANBE("(UTC+05:00) タジキスタン時間 [Asia/Dushanbe]", "Asia/Dushanbe"),
    @SerializedName("Asia/Karachi") ASIA_KARACHI("(UTC+05:00) パキスタン時間 [Asia/Karachi]", "Asia/Karachi"),
    @SerializedName("Asia/Oral") ASIA_ORAL("(UTC+05:00) オラル時間 [Asia/Oral]", "Asia/Oral"),
    @SerializedName("Asia/Samarkand") ASIA_SAMARKAND("(UTC+05:00) ウズベキスタン時間 [Asia/Samarkand]", "Asia/Samarkand"),
    @SerializedName("Asia/Tashkent") ASIA_TASHKENT("(UTC+05:00) ウズベキスタン時間 [Asia/Tashkent]", "Asia/Tashkent"),
    @SerializedName("Asia/Yekaterinburg") ASIA_YEKATERINBURG("(UTC+05:00) エカテリンブルグ時間 [Asia/Yekaterinburg]", "Asia/Yekaterinburg"),
    @SerializedName("Etc/GMT-5") ETC_GMT_MINUS_5("(UTC+05:00) GMT+05:00 [Etc/GMT-5]", "Etc/GMT-5"),
    @SerializedName("Indian/Kerguelen") INDIAN_KERGUELEN("(UTC+05:00) 仏南方領および南極時間 [Indian/Kerguelen]", "Indian/Kerguelen"),
    @SerializedName("Indian/Maldives") INDIAN_MALDIVES("(UTC+05:00) モルジブ時間 [Indian/Maldives]", "Indian/Maldives"),
    /**
     * Indexes 438 through 440 hold the UTC+05:30 group. Asia/Calcutta and Asia/Kolkata are
     * separate constants with identical label text apart from the bracket. Either ID round-trips
     * through Gson unchanged.
     */
    @SerializedName("Asia/Calcutta") ASIA_CALCUTTA("(UTC+05:30) インド標準時 [Asia/Calcutta]", "Asia/Calcutta"),
    @SerializedName("Asia/Colombo") ASIA_COLOMBO("(UTC+05:30) インド標準時 [Asia/Colombo]", "Asia/Colombo"),
    @SerializedName("Asia/Kolkata") ASIA_KOLKATA("(UTC+05:30) インド標準時 [Asia/Kolkata]", "Asia/Kolkata"),
    /**
     * Indexes 441 and 442 hold the UTC+05:45 group. Asia/Kathmandu precedes Asia/Katmandu because
     * at the fourth letter 'h' (0x68) sorts below 'm' (0x6D).
     */
    @SerializedName("Asia/Kathmandu") ASIA_KATHMANDU("(UTC+05:45) ネパール時間 [Asia/Kathmandu]", "Asia/Kathmandu"),
    @SerializedName("Asia/Katmandu") ASIA_KATMANDU("(UTC+05:45) ネパール時間 [Asia/Katmandu]", "Asia/Katmandu"),
    /**
     * Indexes 443 through 455 hold the UTC+06:00 group. Asia/Dacca and Asia/Dhaka, and likewise
     * Asia/Thimbu and Asia/Thimphu, are paired IDs that share label texts. Each pair member keeps
     * its own constant and annotation string.
     */
    @SerializedName("Antarctica/Vostok") ANTARCTICA_VOSTOK("(UTC+06:00) ボストーク基地時間 [Antarctica/Vostok]", "Antarctica/Vostok"),
    @SerializedName("Asia/Almaty") ASIA_ALMATY("(UTC+06:00) アルマアタ時間 [Asia/Almaty]", "Asia/Almaty"),
    @SerializedName("Asia/Bishkek") ASIA_BISHKEK("(UTC+06:00) キルギスタン時間 [Asia/Bishkek]", "Asia/Bishkek"),
    @SerializedName("Asia/Dacca") ASIA_DACCA("(UTC+06:00) バングラデシュ時間 [Asia/Dacca]", "Asia/Dacca"),
    @SerializedName("Asia/Dhaka") ASIA_DHAKA("(UTC+06:00) バングラデシュ時間 [Asia/Dhaka]", "Asia/Dhaka"),
    @SerializedName("Asia/Novokuznetsk") ASIA_NOVOKUZNETSK("(UTC+06:00) ノボシビルスク時間 [Asia/Novokuznetsk]", "Asia/Novokuznetsk"),
    @SerializedName("Asia/Novosibirsk") ASIA_NOVOSIBIRSK("(UTC+06:00) ノボシビルスク時間 [Asia/Novosibirsk]", "Asia/Novosibirsk"),
    @SerializedName("Asia/Omsk") ASIA_OMSK("(UTC+06:00) オムスク時間 [Asia/Omsk]", "Asia/Omsk"),
    @SerializedName("Asia/Qyzylorda") ASIA_QYZYLORDA("(UTC+06:00) キジルオルダ時間 [Asia/Qyzylorda]", "Asia/Qyzylorda"),
    @SerializedName("Asia/Thimbu") ASIA_THIMBU("(UTC+06:00) ブータン時間 [Asia/Thimbu]", "Asia/Thimbu"),
    @SerializedName("Asia/Thimphu") ASIA_THIMPHU("(UTC+06:00) ブータン時間 [Asia/Thimphu]", "Asia/Thimphu"),
    @SerializedName("Etc/GMT-6") ETC_GMT_MINUS_6("(UTC+06:00) GMT+06:00 [Etc/GMT-6]", "Etc/GMT-6"),
    @SerializedName("Indian/Chagos") INDIAN_CHAGOS("(UTC+06:00) インド洋地域時間 [Indian/Chagos]", "Indian/Chagos"),
    /**
     * Indexes 456 and 457 hold the UTC+06:30 group. This is another half-hour offset kept in the
     * same (UTC+hh:mm) label shape.
     */
    @SerializedName("Asia/Rangoon") ASIA_RANGOON("(UTC+06:30) ミャンマー時間 [Asia/Rangoon]", "Asia/Rangoon"),
    @SerializedName("Indian/Cocos") INDIAN_COCOS("(UTC+06:30) ココス諸島時間 [Indian/Cocos]", "Indian/Cocos"),
    /**
     * Indexes 458 through 469 hold the UTC+07:00 group. Etc/GMT-7 at index 468 shows +07:00 in
     * both parts of its label.
     */
    @SerializedName("Antarctica/Davis") ANTARCTICA_DAVIS("(UTC+07:00) デイビス時間 [Antarctica/Davis]", "Antarctica/Davis"),
    @SerializedName("Asia/Bangkok") ASIA_BANGKOK("(UTC+07:00) インドシナ時間 [Asia/Bangkok]", "Asia/Bangkok"),
    @SerializedName("Asia/Ho_Chi_Minh") ASIA_HO_CHI_MINH("(UTC+07:00) インドシナ時間 [Asia/Ho_Chi_Minh]", "Asia/Ho_Chi_Minh"),
    @SerializedName("Asia/Hovd") ASIA_HOVD("(UTC+07:00) ホブド時間 [Asia/Hovd]", "Asia/Hovd"),
    @SerializedName("Asia/Jakarta") ASIA_JAKARTA("(UTC+07:00) 西インドネシア時間 [Asia/Jakarta]", "Asia/Jakarta"),
    @SerializedName("Asia/Krasnoyarsk") ASIA_KRASNOYARSK("(UTC+07:00) クラスノヤルスク時間 [Asia/Krasnoyarsk]", "Asia/Krasnoyarsk"),
    @SerializedName("Asia/Phnom_Penh") ASIA_PHNOM_PENH("(UTC+07:00) インドシナ時間 [Asia/Phnom_Penh]", "Asia/Phnom_Penh"),
    @SerializedName("Asia/Pontianak") ASIA_PONTIANAK("(UTC+07:00) 西インドネシア時間 [Asia/Pontianak]", "Asia/Pontianak"),
    @SerializedName("Asia/Saigon") ASIA_SAIGON("(UTC+07:00) インドシナ時間 [Asia/Saigon]", "Asia/Saigon"),
    @SerializedName("Asia/Vientiane") ASIA_VIENTIANE("(UTC+07:00) インドシナ時間 [Asia/Vientiane]", "Asia/Vientiane"),
    @SerializedName("Etc/GMT-7") ETC_GMT_MINUS_7("(UTC+07:00) GMT+07:00 [Etc/GMT-7]", "Etc/GMT-7"),
    @SerializedName("Indian/Christmas") INDIAN_CHRISTMAS("(UTC+07:00) クリスマス諸島時間 [Indian/Christmas]", "Indian/Christmas"),
    /**
     * Indexes 470 through 496 hold the UTC+08:00 group. The label for Antarctica/Casey uses
     * English text for the zone name while most labels here are Japanese. Display code therefore
     * cannot assume one script across all labels.
     */
    @SerializedName("Antarctica/Casey") ANTARCTICA_CASEY("(UTC+08:00) Western Standard Time (Australia) [Antarctica/Casey]", "Antarctica/Casey"),
    @SerializedName("Asia/Brunei") ASIA_BRUNEI("(UTC+08:00) ブルネイ時間 [Asia/Brunei]", "Asia/Brunei"),
    @SerializedName("Asia/Choibalsan") ASIA_CHOIBALSAN("(UTC+08:00) チョイバルサン時間 [Asia/Choibalsan]", "Asia/Choibalsan"),
    @SerializedName("Asia/Chongqing") ASIA_CHONGQING("(UTC+08:00) 中国標準時 [Asia/Chongqing]", "Asia/Chongqing"),
    @SerializedName("Asia/Chungking") ASIA_CHUNGKING("(UTC+08:00) 中国標準時 [Asia/Chungking]", "Asia/Chungking"),
    @SerializedName("Asia/Harbin") ASIA_HARBIN("(UTC+08:00) 中国標準時 [Asia/Harbin]", "Asia/Harbin"),
    @SerializedName("Asia/Hong_Kong") ASIA_HONG_KONG("(UTC+08:00) 香港時間 [Asia/Hong_Kong]", "Asia/Hong_Kong"),
    @SerializedName("Asia/Irkutsk") ASIA_IRKUTSK("(UTC+08:00) イルクーツク時間 [Asia/Irkutsk]", "Asia/Irkutsk"),
    @SerializedName("Asia/Kashgar") ASIA_KASHGAR("(UTC+08:00) 中国標準時 [Asia/Kashgar]", "Asia/Kashgar"),
    @SerializedName("Asia/Kuala_Lumpur") ASIA_KUALA_LUMPUR("(UTC+08:00) マレーシア時間 [Asia/Kuala_Lumpur]", "Asia/Kuala_Lumpur"),
    @SerializedName("Asia/Kuching") ASIA_KUCHING("(UTC+08:00) マレーシア時間 [Asia/Kuching]", "Asia/Kuching"),
    @SerializedName("Asia/Macao") ASIA_MACAO("(UTC+08:00) 中国標準時 [Asia/Macao]", "Asia/Macao"),
    @SerializedName("Asia/Macau") ASIA_MACAU("(UTC+08:00) 中国標準時 [Asia/Macau]", "Asia/Macau"),
    @SerializedName("Asia/Makassar") ASIA_MAKASSAR("(UTC+08:00) 中央インドネシア時間 [Asia/Makassar]", "Asia/Makassar"),
    @SerializedName("Asia/Manila") ASIA_MANILA("(UTC+08:00) フィリピン時間 [Asia/Manila]", "Asia/Manila"),
    @SerializedName("Asia/Shanghai") ASIA_SHANGHAI("(UTC+08:00) 中国標準時 [Asia/Shanghai]", "Asia/Shanghai"),
    @SerializedName("Asia/Singapore") ASIA_SINGAPORE("(UTC+08:00) シンガポール時間 [Asia/Singapore]", "Asia/Singapore"),
    @SerializedName("Asia/Taipei") ASIA_TAIPEI("(UTC+08:00) 中国標準時 [Asia/Taipei]", "Asia/Taipei"),
    @SerializedName("Asia/Ujung_Pandang") ASIA_UJUNG_PANDANG("(UTC+08:00) 中央インドネシア時間 [Asia/Ujung_Pandang]", "Asia/Ujung_Pandang"),
    @SerializedName("Asia/Ulaanbaatar") ASIA_ULAANBAATAR("(UTC+08:00) ウラーンバートル時間 [Asia/Ulaanbaatar]", "Asia/Ulaanbaatar"),
    @SerializedName("Asia/Ulan_Bator") ASIA_ULAN_BATOR("(UTC+08:00) ウラーンバートル時間 [Asia/Ulan_Bator]", "Asia/Ulan_Bator"),
    @SerializedName("Asia/Urumqi") ASIA_URUMQI("(UTC+08:00) 中国標準時 [Asia/Urumqi]", "Asia/Urumqi"),
    @SerializedName("Australia/Perth") AUSTRALIA_PERTH("(UTC+08:00) 西部標準時 (オーストラリア) [Australia/Perth]", "Australia/Perth"),
    @SerializedName("Australia/West") AUSTRALIA_WEST("(UTC+08:00) 西部標準時 (オーストラリア) [Australia/West]", "Australia/West"),
    @SerializedName("Etc/GMT-8") ETC_GMT_MINUS_8("(UTC+08:00) GMT+08:00 [Etc/GMT-8]", "Etc/GMT-8"),
    @SerializedName("Hongkong") HONGKONG("(UTC+08:00) 香港時間 [Hongkong]", "Hongkong"),
    @SerializedName("Singapore") SINGAPORE("(UTC+08:00) シンガポール時間 [Singapore]", "Singapore"),
    /**
     * This is the only UTC+08:45 entry, at index 497. Its label adds a second parenthesised part
     * after the zone name, so the offset is only the first bracketed pair, not every pair in the
     * label.
     */
    @SerializedName("Australia/Eucla") AUSTRALIA_EUCLA("(UTC+08:45) 中西部標準時 (オーストラリア) [Australia/Eucla]", "Australia/Eucla"),
    /**
     * Indexes 498 through 506 hold the UTC+09:00 group. Asia/Tokyo is at index 502 and Japan at
     * index 505, and both show the same zone name. getTimezone(502) returns ASIA_TOKYO, and
     * getTimezone(505) returns JAPAN.
     */
    @SerializedName("Asia/Dili") ASIA_DILI("(UTC+09:00) 東ティモール時間 [Asia/Dili]", "Asia/Dili"),
    @SerializedName("Asia/Jayapura") ASIA_JAYAPURA("(UTC+09:00) 東インドネシア時間 [Asia/Jayapura]", "Asia/Jayapura"),
    @SerializedName("Asia/Pyongyang") ASIA_PYONGYANG("(UTC+09:00) 韓国標準時 [Asia/Pyongyang]", "Asia/Pyongyang"),
    @SerializedName("Asia/Seoul") ASIA_SEOUL("(UTC+09:00) 韓国標準時 [Asia/Seoul]", "Asia/Seoul"),
    @SerializedName("Asia/Tokyo") ASIA_TOKYO("(UTC+09:00) 日本標準時 [Asia/Tokyo]", "Asia/Tokyo"),
    @SerializedName("Asia/Yakutsk") ASIA_YAKUTSK("(UTC+09:00) ヤクーツク時間 [Asia/Yakutsk]", "Asia/Yakutsk"),
    @SerializedName("Etc/GMT-9") ETC_GMT_MINUS_9("(UTC+09:00) GMT+09:00 [Etc/GMT-9]", "Etc/GMT-9"),
    @SerializedName("Japan") JAPAN("(UTC+09:00) 日本標準時 [Japan]", "Japan"),
    @SerializedName("Pacific/Palau") PACIFIC_PALAU("(UTC+09:00) パラオ時間 [Pacific/Palau]", "Pacific/Palau"),
    /**
     * Indexes 507 through 512 hold the UTC+09:30 group. These labels also carry a second
     * parenthesised region after the zone name. Australia/Broken_Hill and Australia/Yancowinna
     * share the longest such suffix.
     */
    @SerializedName("Australia/Adelaide") AUSTRALIA_ADELAIDE("(UTC+09:30) 中部標準時 (南オーストラリア) [Australia/Adelaide]", "Australia/Adelaide"),
    @SerializedName("Australia/Broken_Hill") AUSTRALIA_BROKEN_HILL("(UTC+09:30) 中部標準時 (南オーストラリア/ニューサウスウェールズ) [Australia/Broken_Hill]", "Australia/Broken_Hill"),
    @SerializedName("Australia/Darwin") AUSTRALIA_DARWIN("(UTC+09:30) 中部標準時 (ノーザンテリトリー) [Australia/Darwin]", "Australia/Darwin"),
    @SerializedName("Australia/North") AUSTRALIA_NORTH("(UTC+09:30) 中部標準時 (ノーザンテリトリー) [Australia/North]", "Australia/North"),
    @SerializedName("Australia/South") AUSTRALIA_SOUTH("(UTC+09:30) 中部標準時 (南オーストラリア) [Australia/South]", "Australia/South"),
    @SerializedName("Australia/Yancowinna") AUSTRALIA_YANCOWINNA("(UTC+09:30) 中部標準時 (南オーストラリア/ニューサウスウェールズ) [Australia/Yancowinna]", "Australia/Yancowinna"),
    /**
     * Indexes 513 through 534 hold the UTC+10:00 group. The Australia entries carry a
     * parenthesised state after the zone name. Pacific/Chuuk, Pacific/Truk and Pacific/Yap share
     * one label text but remain three constants.
     */
    @SerializedName("Antarctica/DumontDUrville") ANTARCTICA_DUMONTDURVILLE("(UTC+10:00) デュモンデュルヴィル時間 [Antarctica/DumontDUrville]", "Antarctica/DumontDUrville"),
    @SerializedName("Asia/Sakhalin") ASIA_SAKHALIN("(UTC+10:00) 樺太時間 [Asia/Sakhalin]", "Asia/Sakhalin"),
    @SerializedName("Asia/Vladivostok") ASIA_VLADIVOSTOK("(UTC+10:00) ウラジオストク時間 [Asia/Vladivostok]", "Asia/Vladivostok"),
    @SerializedName("Australia/ACT") AUSTRALIA_ACT("(UTC+10:00) 東部標準時 (ニューサウスウェールズ) [Australia/ACT]", "Australia/ACT"),
    @SerializedName("Australia/Brisbane") AUSTRALIA_BRISBANE("(UTC+10:00) 東部標準時 (クイーンズランド) [Australia/Brisbane]", "Australia/Brisbane"),
    @SerializedName("Australia/Canberra") AUSTRALIA_CANBERRA("(UTC+10:00) 東部標準時 (ニューサウスウェールズ) [Australia/Canberra]", "Australia/Canberra"),
    @SerializedName("Australia/Currie") AUSTRALIA_CURRIE("(UTC+10:00) 東部標準時 (ニューサウスウェールズ) [Australia/Currie]", "Australia/Currie"),
    @SerializedName("Australia/Hobart") AUSTRALIA_HOBART("(UTC+10:00) 東部標準時 (タスマニア) [Australia/Hobart]", "Australia/Hobart"),
    @SerializedName("Australia/Lindeman") AUSTRALIA_LINDEMAN("(UTC+10:00) 東部標準時 (クイーンズランド) [Australia/Lindeman]", "Australia/Lindeman"),
    @SerializedName("Australia/Melbourne") AUSTRALIA_MELBOURNE("(UTC+10:00) 東部標準時 (ビクトリア) [Australia/Melbourne]", "Australia/Melbourne"),
    @SerializedName("Australia/NSW") AUSTRALIA_NSW("(UTC+10:00) 東部標準時 (ニューサウスウェールズ) [Australia/NSW]", "Australia/NSW"),
    @SerializedName("Australia/Queensland") AUSTRALIA_QUEENSLAND("(UTC+10:00) 東部標準時 (クイーンズランド) [Australia/Queensland]", "Australia/Queensland"),
    @SerializedName("Australia/Sydney") AUSTRALIA_SYDNEY("(UTC+10:00) 東部標準時 (ニューサウスウェールズ) [Australia/Sydney]", "Australia/Sydney"),
    @SerializedName("Australia/Tasmania") AUSTRALIA_TASMANIA("(UTC+10:00) 東部標準時 (タスマニア) [Australia/Tasmania]", "Australia/Tasmania"),
    @SerializedName("Australia/Victoria") AUSTRALIA_VICTORIA("(UTC+10:00) 東部標準時 (ビクトリア) [Australia/Victoria]", "Australia/Victoria"),
    @SerializedName("Etc/GMT-10") ETC_GMT_MINUS_10("(UTC+10:00) GMT+10:00 [Etc/GMT-10]", "Etc/GMT-10"),
    @SerializedName("Pacific/Chuuk") PACIFIC_CHUUK("(UTC+10:00) トラック時間 [Pacific/Chuuk]", "Pacific/Chuuk"),
    @SerializedName("Pacific/Guam") PACIFIC_GUAM("(UTC+10:00) グアム標準時 [Pacific/Guam]", "Pacific/Guam"),
    @SerializedName("Pacific/Port_Moresby") PACIFIC_PORT_MORESBY("(UTC+10:00) パプアニューギニア時間 [Pacific/Port_Moresby]", "Pacific/Port_Moresby"),
    @SerializedName("Pacific/Saipan") PACIFIC_SAIPAN("(UTC+10:00) グアム標準時 [Pacific/Saipan]", "Pacific/Saipan"),
    @SerializedName("Pacific/Truk") PACIFIC_TRUK("(UTC+10:00) トラック時間 [Pacific/Truk]", "Pacific/Truk"),
    @SerializedName("Pacific/Yap") PACIFIC_YAP("(UTC+10:00) トラック時間 [Pacific/Yap]", "Pacific/Yap"),
    /**
     * Indexes 535 and 536 hold the UTC+10:30 group. Australia/LHI sorts before Australia/Lord_Howe
     * because uppercase 'H' (0x48) is below lowercase 'o' (0x6F).
     */
    @SerializedName("Australia/LHI") AUSTRALIA_LHI("(UTC+10:30) ロードハウ島標準時 [Australia/LHI]", "Australia/LHI"),
    @SerializedName("Australia/Lord_Howe") AUSTRALIA_LORD_HOWE("(UTC+10:30) ロードハウ島標準時 [Australia/Lord_Howe]", "Australia/Lord_Howe"),
    /**
     * Indexes 537 through 547 hold the UTC+11:00 group. Antarctica/Macquarie has an English zone
     * name in its label, like Antarctica/Casey.
     */
    @SerializedName("Antarctica/Macquarie") ANTARCTICA_MACQUARIE("(UTC+11:00) Macquarie Island Time [Antarctica/Macquarie]", "Antarctica/Macquarie"),
    @SerializedName("Asia/Anadyr") ASIA_ANADYR("(UTC+11:00) アナドゥイリ時間 [Asia/Anadyr]", "Asia/Anadyr"),
    @SerializedName("Asia/Kamchatka") ASIA_KAMCHATKA("(UTC+11:00) ペトロパブロフスクカムチャツキー時間 [Asia/Kamchatka]", "Asia/Kamchatka"),
    @SerializedName("Asia/Magadan") ASIA_MAGADAN("(UTC+11:00) マガダン時間 [Asia/Magadan]", "Asia/Magadan"),
    @SerializedName("Etc/GMT-11") ETC_GMT_MINUS_11("(UTC+11:00) GMT+11:00 [Etc/GMT-11]", "Etc/GMT-11"),
    @SerializedName("Pacific/Efate") PACIFIC_EFATE("(UTC+11:00) バヌアツ時間 [Pacific/Efate]", "Pacific/Efate"),
    @SerializedName("Pacific/Guadalcanal") PACIFIC_GUADALCANAL("(UTC+11:00) ソロモン諸島時間 [Pacific/Guadalcanal]", "Pacific/Guadalcanal"),
    @SerializedName("Pacific/Kosrae") PACIFIC_KOSRAE("(UTC+11:00) コスラエ時間 [Pacific/Kosrae]", "Pacific/Kosrae"),
    @SerializedName("Pacific/Noumea") PACIFIC_NOUMEA("(UTC+11:00) ニューカレドニア時間 [Pacific/Noumea]", "Pacific/Noumea"),
    @SerializedName("Pacific/Pohnpei") PACIFIC_POHNPEI("(UTC+11:00) ポナペ時間 [Pacific/Pohnpei]", "Pacific/Pohnpei"),
    @SerializedName("Pacific/Ponape") PACIFIC_PONAPE("(UTC+11:00) ポナペ時間 [Pacific/Ponape]", "Pacific/Ponape"),
    /**
     * This is the only UTC+11:30 entry, at index 548.
     */
    @SerializedName("Pacific/Norfolk") PACIFIC_NORFOLK("(UTC+11:30) ノーフォーク時間 [Pacific/Norfolk]", "Pacific/Norfolk"),
    /**
     * Indexes 549 through 562 hold the UTC+12:00 group. Kwajalein and Pacific/Kwajalein are two
     * constants with the same label text. Kwajalein sorts before NZ because 'K' is below 'N'.
     */
    @SerializedName("Antarctica/McMurdo") ANTARCTICA_MCMURDO("(UTC+12:00) ニュージーランド標準時 [Antarctica/McMurdo]", "Antarctica/McMurdo"),
    @SerializedName("Antarctica/South_Pole") ANTARCTICA_SOUTH_POLE("(UTC+12:00) ニュージーランド標準時 [Antarctica/South_Pole]", "Antarctica/South_Pole"),
    @SerializedName("Etc/GMT-12") ETC_GMT_MINUS_12("(UTC+12:00) GMT+12:00 [Etc/GMT-12]", "Etc/GMT-12"),
    @SerializedName("Kwajalein") KWAJALEIN("(UTC+12:00) マーシャル島時間 [Kwajalein]", "Kwajalein"),
    @SerializedName("NZ") NZ("(UTC+12:00) ニュージーランド標準時 [NZ]", "NZ"),
    @SerializedName("Pacific/Auckland") PACIFIC_AUCKLAND("(UTC+12:00) ニュージーランド標準時 [Pacific/Auckland]", "Pacific/Auckland"),
    @SerializedName("Pacific/Fiji") PACIFIC_FIJI("(UTC+12:00) フィジー時間 [Pacific/Fiji]", "Pacific/Fiji"),
    @SerializedName("Pacific/Funafuti") PACIFIC_FUNAFUTI("(UTC+12:00) ツバル時間 [Pacific/Funafuti]", "Pacific/Funafuti"),
    @SerializedName("Pacific/Kwajalein") PACIFIC_KWAJALEIN("(UTC+12:00) マーシャル島時間 [Pacific/Kwajalein]", "Pacific/Kwajalein"),
    @SerializedName("Pacific/Majuro") PACIFIC_MAJURO("(UTC+12:00) マーシャル島時間 [Pacific/Majuro]", "Pacific/Majuro"),
    @SerializedName("Pacific/Nauru") PACIFIC_NAURU("(UTC+12:00) ナウル時間 [Pacific/Nauru]", "Pacific/Nauru"),
    @SerializedName("Pacific/Tarawa") PACIFIC_TARAWA("(UTC+12:00) ギルバート諸島時間 [Pacific/Tarawa]", "Pacific/Tarawa"),
    @SerializedName("Pacific/Wake") PACIFIC_WAKE("(UTC+12:00) ウェーク時間 [Pacific/Wake]", "Pacific/Wake"),
    @SerializedName("Pacific/Wallis") PACIFIC_WALLIS("(UTC+12:00) ワリス及びフツナ時間 [Pacific/Wallis]", "Pacific/Wallis"),
    /**
     * Indexes 563 and 564 hold the UTC+12:45 group. NZ-CHAT becomes NZ_MINUS_CHAT and sorts before
     * Pacific/Chatham by first letter.
     */
    @SerializedName("NZ-CHAT") NZ_MINUS_CHAT("(UTC+12:45) チャタム標準時 [NZ-CHAT]", "NZ-CHAT"),
    @SerializedName("Pacific/Chatham") PACIFIC_CHATHAM("(UTC+12:45) チャタム標準時 [Pacific/Chatham]", "Pacific/Chatham"),
    /**
     * Indexes 565 through 567 hold the UTC+13:00 group, beyond the ±12 hour range of the opening
     * entries. Etc/GMT-13 shows GMT+13:00.
     */
    @SerializedName("Etc/GMT-13") ETC_GMT_MINUS_13("(UTC+13:00) GMT+13:00 [Etc/GMT-13]", "Etc/GMT-13"),
    @SerializedName("Pacific/Enderbury") PACIFIC_ENDERBURY("(UTC+13:00) フェニックス諸島時間 [Pacific/Enderbury]", "Pacific/Enderbury"),
    @SerializedName("Pacific/Tongatapu") PACIFIC_TONGATAPU("(UTC+13:00) トンガ時間 [Pacific/Tongatapu]", "Pacific/Tongatapu"),
    /**
     * Indexes 568 and 569 hold the UTC+14:00 group. Pacific/Kiritimati, the next constant, is
     * index 569, the highest position getTimezone accepts; getTimezone(570) throws
     * ArrayIndexOutOfBoundsException.
     */
    @SerializedName("Etc/GMT-14") ETC_GMT_MINUS_14("(UTC+14:00) GMT+14:00 [Etc/GMT-14]", "Etc/GMT-14"),
    @SerializedName("Pacific/Kiritimati") PACIFIC_KIRITIMATI("(UTC+14:00) ライン諸島時間 [Pacific/Kiritimati]", "Pacific/Kiritimati");

    /**
     * This field holds the text shown to users, fixed per constant in the form "(UTC±hh:mm) zone
     * name [ID]", where the bracketed ID repeats apiString. Only the constructor assigns it here.
     * getDisplayStringArrayList copies these references into its list in declaration order.
     */
    public String displayString;
    public String apiString;

    /**
     * Runs once per constant while the enum class initialises, in declaration order, storing the
     * label and ID passed in each constant's argument list. Enum constructors cannot be called
     * from outside, so these 570 pairs are the only instances.
     */
    Timezone(String displayString, String apiString) {
        this.displayString = displayString;
        this.apiString = apiString;
    }

    /**
     * Maps a zero-based position to the constant declared at that position: 0 gives
     * ETC_GMT_PLUS_12, 31 gives AMERICA_LOS_ANGELES and 502 gives ASIA_TOKYO. values() returns a
     * new array in declaration order on every call, so each lookup copies 570 references. Valid
     * positions are 0 through 569; a negative or larger value throws
     * ArrayIndexOutOfBoundsException instead of returning null.
     */
    public static Timezone getTimezone(int position) {
        return Timezone.values()[position];
    }

    /**
     * Builds a new list of 570 labels, one per constant in declaration order, so element i equals
     * getTimezone(i).displayString. Element 0 is "(UTC-12:00) GMT-12:00 [Etc/GMT+12]". Each call
     * returns a fresh ArrayList, so a caller may change it without affecting the enum. Sorting or
     * filtering it breaks the index match with getTimezone.
     */
    public static ArrayList<String> getDisplayStringArrayList() {
        // Arrays.asList keeps the array's order, so the list here and the loop below visit
        // constants in the same order values() returns them.
        List<Timezone> timezones = new ArrayList<>(Arrays.asList(Timezone.values()));

        ArrayList<String> strings = new ArrayList<>();

        // Appends one label per constant. Labels that share zone-name text still differ through
        // their bracketed IDs, so the list holds no two equal strings unless two constants are
        // given the same label.
        for(Timezone timezone : timezones) {
            strings.add(timezone.displayString);
        }
        // The returned list has the same size and order as values(), which is what lets a position
        // chosen from it be passed straight to getTimezone.
        return strings;
    }
}
