/*
 * Maps Japan's prefecture codes 1 to 47, plus 48 for an overseas entry, to Japanese display names
 * and region names, and Gson reads and writes each constant as its code string. Constants are
 * declared grouped by region rather than in code order. Both list() and groups() keep that
 * declaration order, so regions come out in first-seen order with their prefectures inside. key()
 * and label() serve GroupedItemItem with the code and the name, and byCode() is the reverse lookup
 * from an int code.
 */
package jp.dalsarex.android.app.enums;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.dalsarex.android.app.models.GroupedItemGroup;
import jp.dalsarex.android.app.models.GroupedItemItem;

public enum Prefecture implements GroupedItemItem {
    @SerializedName("1") HOKKAIDO(1, "北海道", "北海道"),
    @SerializedName("2") AOMORI(2, "青森県", "東北"),
    @SerializedName("3") IWATE(3, "岩手県", "東北"),
    @SerializedName("4") MIYAGI(4, "宮城県", "東北"),
    @SerializedName("5") AKITA(5, "秋田県", "東北"),
    @SerializedName("6") YAMAGATA(6, "山形県", "東北"),
    @SerializedName("7") FUKUSHIMA(7, "福島県", "東北"),
    /**
     * Codes 11 to 14 come before 8 to 10 here, so ordinal order differs from code order and
     * groups() emits 首都圏 before 北関東甲信.
     */
    @SerializedName("11") SAITAMA(11, "埼玉県", "首都圏"),
    @SerializedName("12") CHIBA(12, "千葉県", "首都圏"),
    @SerializedName("13") TOKYO(13, "東京都", "首都圏"),
    @SerializedName("14") KANAGAWA(14, "神奈川県", "首都圏"),
    @SerializedName("8") IBARAKI(8, "茨城県", "北関東甲信"),
    @SerializedName("9") TOCHIGI(9, "栃木県", "北関東甲信"),
    @SerializedName("10") GUNMA(10, "群馬県", "北関東甲信"),
    @SerializedName("19") YAMANASHI(19, "山梨県", "北関東甲信"),
    @SerializedName("20") NAGANO(20, "長野県", "北関東甲信"),
    @SerializedName("15") NIIGATA(15, "新潟県", "北陸"),
    @SerializedName("16") TOYAMA(16, "富山県", "北陸"),
    @SerializedName("17") ISHIKAWA(17, "石川県", "北陸"),
    @SerializedName("18") FUKUI(18, "福井県", "北陸"),
    @SerializedName("21") GIFU(21, "岐阜県", "東海"),
    @SerializedName("22") SHIZUOKA(22, "静岡県", "東海"),
    @SerializedName("23") AICHI(23, "愛知県", "東海"),
    @SerializedName("24") MIE(24, "三重県", "東海"),
    @SerializedName("25") SHIGA(25, "滋賀県", "近畿"),
    @SerializedName("26") KYOTO(26, "京都府", "近畿"),
    @SerializedName("27") OSAKA(27, "大阪府", "近畿"),
    @SerializedName("28") HYOGO(28, "兵庫県", "近畿"),
    @SerializedName("29") NARA(29, "奈良県", "近畿"),
    @SerializedName("30") WAKAYAMA(30, "和歌山県", "近畿"),
    @SerializedName("31") TOTTORI(31, "鳥取県", "中国"),
    @SerializedName("32") SHIMANE(32, "島根県", "中国"),
    @SerializedName("33") OKAYAMA(33, "岡山県", "中国"),
    @SerializedName("34") HIROSHIMA(34, "広島県", "中国"),
    @SerializedName("35") YAMAGUCHI(35, "山口県", "中国"),
    @SerializedName("36") TOKUSHIMA(36, "徳島県", "四国"),
    @SerializedName("37") KAGAWA(37, "香川県", "四国"),
    @SerializedName("38") EHIME(38, "愛媛県", "四国"),
    @SerializedName("39") KOCHI(39, "高知県", "四国"),
    @SerializedName("40") FUKUOKA(40, "福岡県", "九州・沖縄"),
    @SerializedName("41") SAGA(41, "佐賀県", "九州・沖縄"),
    @SerializedName("42") NAGASAKI(42, "長崎県", "九州・沖縄"),
    @SerializedName("43") KUMAMOTO(43, "熊本県", "九州・沖縄"),
    @SerializedName("44") OITA(44, "大分県", "九州・沖縄"),
    @SerializedName("45") MIYAZAKI(45, "宮崎県", "九州・沖縄"),
    @SerializedName("46") KAGOSHIMA(46, "鹿児島県", "九州・沖縄"),
    @SerializedName("47") OKINAWA(47, "沖縄県", "九州・沖縄"),
    /**
     * OTHER must stay the last constant, because list(false) drops it by removing the final
     * element rather than by identity.
     */
    @SerializedName("48") OTHER(48, "海外", "その他");

    /**
     * code is both the Gson name and the value returned by toString() and key(); the two strings
     * are fixed display texts.
     */
    private int code;
    private String prefName;
    private String regionName;

    Prefecture(int code, String prefName, String regionName) {
        this.code = code;
        this.prefName = prefName;
        this.regionName = regionName;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }

    @Override
    public String key() {
        return String.valueOf(code);
    }

    @Override
    public String label() {
        return prefName;
    }

    public int code() {
        return code;
    }

    public String prefName() {
        return prefName;
    }

    public String regionName() {
        return regionName;
    }

    /**
     * Linear scan over every constant; any code outside the table, such as 0 or 49, returns null,
     * so callers must handle null.
     */
    @Nullable
    public static Prefecture byCode(int code) {
        for (int i = 0, count = values().length; i < count; i++) {
            if (values()[i].code == code) {
                return values()[i];
            }
        }
        return null;
    }

    public static List<Prefecture> list(boolean needOther) {
        // Copies into a new ArrayList so the removal below and any caller edits leave the enum's
        // own array untouched.
        List<Prefecture> prefectures = new ArrayList<>(Arrays.asList(Prefecture.values()));
        if (!needOther) {
            // OTHER is the last entry
            prefectures.remove(prefectures.size() - 1);
        }
        return prefectures;
    }

    /**
     * Buckets prefectures by regionName in one pass, searching the existing groups by name and
     * appending a new group when none matches. With needOther false this gives ten groups,
     * starting with 北海道 (HOKKAIDO only) and then 東北 (AOMORI to FUKUSHIMA); with true, an eleventh
     * group その他 holds OTHER.
     */
    public static List<GroupedItemGroup> groups(boolean needOther) {
        List<Prefecture> prefectures = Prefecture.list(needOther);
        List<GroupedItemGroup> groups = new ArrayList<>();
        for (Prefecture p : prefectures) {
            GroupedItemGroup group = null;
            for (GroupedItemGroup g : groups) {
                // Regions match by string equality and the lookup covers all earlier groups, so a
                // region is never split into two groups even if its constants were not adjacent.
                if (g.groupName.equals(p.regionName)) {
                    group = g;
                    break;
                }
            }
            if (group == null) {
                group = new GroupedItemGroup();
                group.groupName = p.regionName;
                groups.add(group);
            }
            group.items.add(p);
        }
        return groups;
    }
}
