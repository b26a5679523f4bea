/*
 * Groups prefectures into eleven regions and lists the regions to offer for selection. Each region
 * maps to its prefectures through the prefectures property, and regionsFor decides whether the
 * OTHER region appears.
 */
package jp.dalsarex.android.app.entity

/**
 * The constant order is the order in which regionsFor lists the regions.
 */
enum class Region {
    HOKKAIDO,
    TOHOKU,
    SHUTOKEN,
    KITAKANTOKOSHIN,
    HOKURIKU,
    TOKAI,
    KINKI,
    CHUGOKU,
    SHIKOKU,
    KYUSHU_OKINAWA,
    OTHER,
    ;

    /**
     * Builds a new list on every access; across all eleven regions 48 prefectures are listed, each
     * exactly once, with OTHER holding only Prefecture.OTHER.
     */
    val prefectures: List<Prefecture> get() {
        // The when has no else branch, so adding a Region constant will not compile until it gets
        // a prefecture list here.
        return when (this) {
            HOKKAIDO -> listOf(Prefecture.HOKKAIDO)
            TOHOKU -> listOf(
                Prefecture.AOMORI,
                Prefecture.IWATE,
                Prefecture.MIYAGI,
                Prefecture.AKITA,
                Prefecture.YAMAGATA,
                Prefecture.FUKUSHIMA
            )
            // Ibaraki, Tochigi and Gunma are not here; they belong to KITAKANTOKOSHIN together
            // with Yamanashi and Nagano.
            SHUTOKEN -> listOf(Prefecture.SAITAMA, Prefecture.CHIBA, Prefecture.TOKYO, Prefecture.KANAGAWA)
            KITAKANTOKOSHIN -> listOf(
                Prefecture.IBARAKI,
                Prefecture.TOCHIGI,
                Prefecture.GUNMA,
                Prefecture.YAMANASHI,
                Prefecture.NAGANO
            )
            // Niigata is grouped here rather than with KITAKANTOKOSHIN.
            HOKURIKU -> listOf(
                Prefecture.NIIGATA,
                Prefecture.TOYAMA,
                Prefecture.ISHIKAWA,
                Prefecture.FUKUI,
            )
            TOKAI -> listOf(
                Prefecture.GIFU,
                Prefecture.SHIZUOKA,
                Prefecture.AICHI,
                Prefecture.MIE,
            )
            KINKI -> listOf(
                Prefecture.SHIGA,
                Prefecture.KYOTO,
                Prefecture.OSAKA,
                Prefecture.HYOGO,
                Prefecture.NARA,
                Prefecture.WAKAYAMA,
            )
            CHUGOKU -> listOf(
                Prefecture.TOTTORI,
                Prefecture.SHIMANE,
                Prefecture.OKAYAMA,
                Prefecture.HIROSHIMA,
                Prefecture.YAMAGUCHI,
            )
            SHIKOKU -> listOf(
                Prefecture.TOKUSHIMA,
                Prefecture.KAGAWA,
                Prefecture.EHIME,
                Prefecture.KOCHI,
            )
            KYUSHU_OKINAWA -> listOf(
                Prefecture.FUKUOKA,
                Prefecture.SAGA,
                Prefecture.NAGASAKI,
                Prefecture.KUMAMOTO,
                Prefecture.OITA,
                Prefecture.MIYAZAKI,
                Prefecture.KAGOSHIMA,
                Prefecture.OKINAWA,
            )
            OTHER -> listOf(
                Prefecture.OTHER
            )
        }
    }

    companion object {
        /**
         * With isGuide false, OTHER is left out and ten regions are returned; with isGuide true,
         * all eleven are returned.
         */
        fun regionsFor(isGuide: Boolean): List<Region> {
            return if (isGuide) {
                // Declaration order, so OTHER comes last.
                values().toList()
            } else {
                // filter keeps declaration order, so the list runs from HOKKAIDO through
                // KYUSHU_OKINAWA.
                values().filter { it != OTHER }
            }
        }
    }
}
