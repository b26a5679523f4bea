/*
 * Maps each Prefecture and each Region to its name entry in ResourceIds. Both functions are
 * expression bodies with no declared return type, so they return whatever type the ResourceIds
 * fields have. Neither has an else branch, so adding a Prefecture or Region constant stops
 * compilation until a branch is added. Because each constant matches exactly one branch, the order
 * of the branches does not affect the result.
 */
@file:JvmName("PrefectureResourceKt")

package jp.dalsarex.android.app.ui.common.extensions

import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.Region
import jp.dalsarex.android.app.ui.common.ResourceIds

/**
 * Has 48 branches: 47 named prefectures followed by OTHER. Each returns its own ResourceIds field,
 * and no two branches share a field.
 */
fun Prefecture.resolvePrefectureNameRes() = when (this) {
    Prefecture.HOKKAIDO -> ResourceIds.prefectureHokkaido
    Prefecture.AOMORI -> ResourceIds.prefectureAomori
    Prefecture.IWATE -> ResourceIds.prefectureIwate
    Prefecture.MIYAGI -> ResourceIds.prefectureMiyagi
    Prefecture.AKITA -> ResourceIds.prefectureAkita
    Prefecture.YAMAGATA -> ResourceIds.prefectureYamagata
    Prefecture.FUKUSHIMA -> ResourceIds.prefectureFukushima
    Prefecture.SAITAMA -> ResourceIds.prefectureSaitama
    Prefecture.CHIBA -> ResourceIds.prefectureChiba
    Prefecture.TOKYO -> ResourceIds.prefectureTokyo
    Prefecture.KANAGAWA -> ResourceIds.prefectureKanagawa
    Prefecture.IBARAKI -> ResourceIds.prefectureIbaraki
    Prefecture.TOCHIGI -> ResourceIds.prefectureTochigi
    Prefecture.GUNMA -> ResourceIds.prefectureGunma
    Prefecture.YAMANASHI -> ResourceIds.prefectureYamanashi
    Prefecture.NAGANO -> ResourceIds.prefectureNagano
    Prefecture.NIIGATA -> ResourceIds.prefectureNiigata
    Prefecture.TOYAMA -> ResourceIds.prefectureToyama
    Prefecture.ISHIKAWA -> ResourceIds.prefectureIshikawa
    Prefecture.FUKUI -> ResourceIds.prefectureFukui
    Prefecture.GIFU -> ResourceIds.prefectureGifu
    Prefecture.SHIZUOKA -> ResourceIds.prefectureShizuoka
    Prefecture.AICHI -> ResourceIds.prefectureAichi
    Prefecture.MIE -> ResourceIds.prefectureMie
    Prefecture.SHIGA -> ResourceIds.prefectureShiga
    Prefecture.KYOTO -> ResourceIds.prefectureKyoto
    Prefecture.OSAKA -> ResourceIds.prefectureOsaka
    Prefecture.HYOGO -> ResourceIds.prefectureHyogo
    Prefecture.NARA -> ResourceIds.prefectureNara
    Prefecture.WAKAYAMA -> ResourceIds.prefectureWakayama
    Prefecture.TOTTORI -> ResourceIds.prefectureTottori
    Prefecture.SHIMANE -> ResourceIds.prefectureShimane
    Prefecture.OKAYAMA -> ResourceIds.prefectureOkayama
    Prefecture.HIROSHIMA -> ResourceIds.prefectureHiroshima
    Prefecture.YAMAGUCHI -> ResourceIds.prefectureYamaguchi
    Prefecture.TOKUSHIMA -> ResourceIds.prefectureTokushima
    Prefecture.KAGAWA -> ResourceIds.prefectureKagawa
    Prefecture.EHIME -> ResourceIds.prefectureEhime
    Prefecture.KOCHI -> ResourceIds.prefectureKochi
    Prefecture.FUKUOKA -> ResourceIds.prefectureFukuoka
    Prefecture.SAGA -> ResourceIds.prefectureSaga
    Prefecture.NAGASAKI -> ResourceIds.prefectureNagasaki
    Prefecture.KUMAMOTO -> ResourceIds.prefectureKumamoto
    Prefecture.OITA -> ResourceIds.prefectureOita
    Prefecture.MIYAZAKI -> ResourceIds.prefectureMiyazaki
    Prefecture.KAGOSHIMA -> ResourceIds.prefectureKagoshima
    Prefecture.OKINAWA -> ResourceIds.prefectureOkinawa
    // OTHER has its own name entry, separate from Region.OTHER's regionOther.
    Prefecture.OTHER -> ResourceIds.prefectureOther
}

/**
 * Has 11 branches: ten named regions followed by OTHER. This does not derive a region from a
 * prefecture; it only names a Region value the caller already has.
 */
fun Region.resolveRegionNameRes() = when (this) {
    Region.HOKKAIDO -> ResourceIds.regionHokkaido
    Region.TOHOKU -> ResourceIds.regionTohoku
    Region.SHUTOKEN -> ResourceIds.regionShutoken
    Region.KITAKANTOKOSHIN -> ResourceIds.regionKitakantokoshin
    Region.HOKURIKU -> ResourceIds.regionHokuriku
    Region.TOKAI -> ResourceIds.regionTokai
    Region.KINKI -> ResourceIds.regionKinki
    Region.CHUGOKU -> ResourceIds.regionChugoku
    Region.SHIKOKU -> ResourceIds.regionShikoku
    Region.KYUSHU_OKINAWA -> ResourceIds.regionKyushuOkinawa
    Region.OTHER -> ResourceIds.regionOther
}
