/*
 * Maps study material codes to constants; a null or unknown code falls back to NO_MATERIAL rather
 * than failing.
 */
package jp.dalsarex.android.app.entity

enum class StudyMaterialType(val code: String) {
    YOUTUBE("youtube"),
    IMAGE("image"),
    NO_MATERIAL("no_material"),
    ;

    companion object {
        fun fromCode(code: String?): StudyMaterialType {
            return values().firstOrNull { it.code == code } ?: NO_MATERIAL
        }
    }
}
