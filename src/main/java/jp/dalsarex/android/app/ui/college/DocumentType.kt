/*
 * Maps a document request label to a type and answers whether that type covers pamphlets,
 * applications or both.
 */
package jp.dalsarex.android.app.ui.college

/**
 * 資料請求のタイプを表す。
 */
enum class DocumentType(val label: String) {
    NONE(""),
    PAMPHLET("pamphlet"),
    APPLICATION("application"),
    BOTH("both");

    companion object {
        /**
         * A null or unmatched label gives NONE, so both checks below return false for it.
         */
        fun fromLabel(label: String?): DocumentType {
            return values().firstOrNull { it.label == label } ?: NONE
        }

        /**
         * [label] が応募資料をあらわしている場合は true
         */
        @JvmStatic
        fun isApplicationType(label: String?): Boolean {
            // For example, "both" maps to BOTH, so this check and isPamphletType are both true,
            // while "pamphlet" gives false here.
            return when (fromLabel(label)) {
                APPLICATION, BOTH -> true
                else -> false
            }
        }

        @JvmStatic
        fun isPamphletType(label: String?): Boolean {
            return when (fromLabel(label)) {
                PAMPHLET, BOTH -> true
                else -> false
            }
        }
    }
}
