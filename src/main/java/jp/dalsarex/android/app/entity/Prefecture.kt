package jp.dalsarex.android.app.entity

/**
 * The 47 prefectures and OTHER (overseas), with their location codes as the server sends them.
 * Same constants and order as enums.Prefecture of the older screens; OTHER stays last.
 */
enum class Prefecture(val code: Int, val label: String, val regionName: String) {
    HOKKAIDO(1, "北海道", "北海道"),
    AOMORI(2, "青森県", "東北"),
    IWATE(3, "岩手県", "東北"),
    MIYAGI(4, "宮城県", "東北"),
    AKITA(5, "秋田県", "東北"),
    YAMAGATA(6, "山形県", "東北"),
    FUKUSHIMA(7, "福島県", "東北"),
    SAITAMA(11, "埼玉県", "首都圏"),
    CHIBA(12, "千葉県", "首都圏"),
    TOKYO(13, "東京都", "首都圏"),
    KANAGAWA(14, "神奈川県", "首都圏"),
    IBARAKI(8, "茨城県", "北関東甲信"),
    TOCHIGI(9, "栃木県", "北関東甲信"),
    GUNMA(10, "群馬県", "北関東甲信"),
    YAMANASHI(19, "山梨県", "北関東甲信"),
    NAGANO(20, "長野県", "北関東甲信"),
    NIIGATA(15, "新潟県", "北陸"),
    TOYAMA(16, "富山県", "北陸"),
    ISHIKAWA(17, "石川県", "北陸"),
    FUKUI(18, "福井県", "北陸"),
    GIFU(21, "岐阜県", "東海"),
    SHIZUOKA(22, "静岡県", "東海"),
    AICHI(23, "愛知県", "東海"),
    MIE(24, "三重県", "東海"),
    SHIGA(25, "滋賀県", "近畿"),
    KYOTO(26, "京都府", "近畿"),
    OSAKA(27, "大阪府", "近畿"),
    HYOGO(28, "兵庫県", "近畿"),
    NARA(29, "奈良県", "近畿"),
    WAKAYAMA(30, "和歌山県", "近畿"),
    TOTTORI(31, "鳥取県", "中国"),
    SHIMANE(32, "島根県", "中国"),
    OKAYAMA(33, "岡山県", "中国"),
    HIROSHIMA(34, "広島県", "中国"),
    YAMAGUCHI(35, "山口県", "中国"),
    TOKUSHIMA(36, "徳島県", "四国"),
    KAGAWA(37, "香川県", "四国"),
    EHIME(38, "愛媛県", "四国"),
    KOCHI(39, "高知県", "四国"),
    FUKUOKA(40, "福岡県", "九州・沖縄"),
    SAGA(41, "佐賀県", "九州・沖縄"),
    NAGASAKI(42, "長崎県", "九州・沖縄"),
    KUMAMOTO(43, "熊本県", "九州・沖縄"),
    OITA(44, "大分県", "九州・沖縄"),
    MIYAZAKI(45, "宮崎県", "九州・沖縄"),
    KAGOSHIMA(46, "鹿児島県", "九州・沖縄"),
    OKINAWA(47, "沖縄県", "九州・沖縄"),
    OTHER(48, "海外", "その他");

    val id: Int
        get() = code

    companion object {
        /**
         * Returns null for a null code or one not declared here, for example 0 or 49.
         */
        fun fromCode(code: Int?): Prefecture? = values().firstOrNull { it.code == code }

        fun byCode(code: Int): Prefecture? = fromCode(code)

        /**
         * All prefectures in declaration order; without OTHER when needOther is false.
         */
        fun list(needOther: Boolean): List<Prefecture> =
            if (needOther) values().toList() else values().filter { it != OTHER }

        /**
         * The choices of a prefecture filter: every prefecture and OTHER.
         */
        fun prefectureItems(): List<Prefecture> = list(true)

        val lookup: Lookup = Lookup
    }

    /**
     * Finds a prefecture by its location code.
     */
    object Lookup {
        fun find(code: Int?): Prefecture? = fromCode(code)
    }

    /**
     * Builds the prefecture choices of the college and document searches and resolves stored codes.
     */
    object CollegeTypeFactory {
        fun create(needOther: Boolean): List<Prefecture> = list(needOther)

        fun create(code: Int?): Prefecture? = fromCode(code)

        fun fromCode(code: Int?): Prefecture? = Prefecture.fromCode(code)
    }
}
