/*
 * Models a school year as a pair of a category code (grade) and a year within that category, where
 * year 0 marks either a whole category or a category that has no years. The companion turns codes
 * back into entries and labels, builds the picker lists from the selectable flag, and classifies
 * category codes. Every check there compares grade only, so year never affects its result.
 */
package jp.dalsarex.android.app.entity.network

enum class SchoolGrade(
    val label: String,
    val grade: Int,
    val year: Int,
    val selectable: Boolean,
) {
    /**
     * Each year-0 entry with selectable = false stands for its whole category. fromGradeAndYear
     * can return it, but gradesFor never lists it.
     */
    JUNIOR_HIGH_SCHOOL("中学生", 0, 0, selectable = false),
    JUNIOR_HIGH_SCHOOL_1("中学１年生", 0, 1, selectable = true),
    JUNIOR_HIGH_SCHOOL_2("中学２年生", 0, 2, selectable = true),
    JUNIOR_HIGH_SCHOOL_3("中学３年生", 0, 3, selectable = true),
    HIGH_SCHOOL("高校生", 1, 0, selectable = false),
    HIGH_SCHOOL_1("高校１年生", 1, 1, selectable = true),
    HIGH_SCHOOL_2("高校２年生", 1, 2, selectable = true),
    HIGH_SCHOOL_3("高校３年生", 1, 3, selectable = true),
    RONIN("浪人生", 2, 0, selectable = true),
    COLLEGE_GRADUATE("大学生・院生", 3, 0, selectable = false),
    COLLEGE_1("大学１年生", 3, 1, selectable = true),
    COLLEGE_2("大学２年生", 3, 2, selectable = true),
    COLLEGE_3("大学３年生", 3, 3, selectable = true),
    COLLEGE_4("大学４年生", 3, 4, selectable = true),
    COLLEGE_5("大学５年生", 3, 5, selectable = true),
    COLLEGE_6("大学６年生", 3, 6, selectable = true),
    /**
     * Codes do not follow declaration order: GRADUATE is 7, VOCATIONAL is 6 and SOCIETY is 4.
     */
    GRADUATE("大学院生", 7, 0, selectable = true),
    VOCATIONAL("専門学校生", 6, 0, selectable = true),
    SOCIETY("社会人", 4, 0, selectable = true),
    OTHER("その他", 5, 0, selectable = false),

    // For School ユーザのみ
    FS_ELEMENTARY_SCHOOL("小学生 (For School)", 8, 0, selectable = false),
    FS_ELEMENTARY_SCHOOL_1("小学１年生 (For School)", 8, 1, selectable = false),
    FS_ELEMENTARY_SCHOOL_2("小学２年生 (For School)", 8, 2, selectable = false),
    FS_ELEMENTARY_SCHOOL_3("小学３年生 (For School)", 8, 3, selectable = false),
    FS_ELEMENTARY_SCHOOL_4("小学４年生 (For School)", 8, 4, selectable = false),
    FS_ELEMENTARY_SCHOOL_5("小学５年生 (For School)", 8, 5, selectable = false),
    FS_ELEMENTARY_SCHOOL_6("小学６年生 (For School)", 8, 6, selectable = false),
    ;

    companion object {
        /**
         * Maps a category code to the label of that category's year-0 entry, except code 3, which
         * returns its own literal rather than COLLEGE_GRADUATE.label. Any unlisted code, such as 9
         * or -1, falls back to OTHER.label.
         */
        fun labelFor(grade: Int): String {
            return when (grade) {
                JUNIOR_HIGH_SCHOOL.grade -> JUNIOR_HIGH_SCHOOL.label
                HIGH_SCHOOL.grade -> HIGH_SCHOOL.label
                RONIN.grade -> RONIN.label
                COLLEGE_GRADUATE.grade -> "大学生"
                SOCIETY.grade -> SOCIETY.label
                OTHER.grade -> OTHER.label
                GRADUATE.grade -> GRADUATE.label
                VOCATIONAL.grade -> VOCATIONAL.label
                FS_ELEMENTARY_SCHOOL.grade -> FS_ELEMENTARY_SCHOOL.label
                else -> OTHER.label
            }
        }

        /**
         * A null year counts as 0, so (3, null) gives COLLEGE_GRADUATE. Each (grade, year) pair is
         * unique, and a pair with no entry, such as (3, 7), returns JUNIOR_HIGH_SCHOOL_1 instead
         * of failing.
         */
        fun fromGradeAndYear(grade: Int, year: Int?): SchoolGrade {
            return values().firstOrNull { it.grade == grade && it.year == (year ?: 0) }
                ?: JUNIOR_HIGH_SCHOOL_1
        }

        private fun getSelectableGrades(): List<SchoolGrade> {
            // Keeps declaration order and yields 16 entries, leaving out the category entries,
            // OTHER and every FS_ entry.
            return values().filter { it.selectable }
        }

        private fun getGradesForFsElementary(): List<SchoolGrade> {
            // Puts the six FS elementary years ahead of the 16 selectable entries, giving 22;
            // FS_ELEMENTARY_SCHOOL itself is not included.
            return listOf(
                FS_ELEMENTARY_SCHOOL_1,
                FS_ELEMENTARY_SCHOOL_2,
                FS_ELEMENTARY_SCHOOL_3,
                FS_ELEMENTARY_SCHOOL_4,
                FS_ELEMENTARY_SCHOOL_5,
                FS_ELEMENTARY_SCHOOL_6,
            ) + getSelectableGrades()
        }

        fun gradesFor(withFsElementary: Boolean): List<SchoolGrade> {
            return when (withFsElementary) {
                true -> {
                    getGradesForFsElementary()
                }
                false -> {
                    getSelectableGrades()
                }
            }
        }

        fun isHighSchoolOrRonin(grade: Int): Boolean {
            // Every HIGH_SCHOOL entry shares code 1, so this is true exactly for codes 1 and 2.
            return when (grade) {
                HIGH_SCHOOL.grade,
                HIGH_SCHOOL_1.grade,
                HIGH_SCHOOL_2.grade,
                HIGH_SCHOOL_3.grade,
                RONIN.grade,
                -> {
                    true
                }
                else -> false
            }
        }

        fun isHighSchoolGrade(grade: Int): Boolean {
            return when (grade) {
                HIGH_SCHOOL.grade,
                HIGH_SCHOOL_1.grade,
                HIGH_SCHOOL_2.grade,
                HIGH_SCHOOL_3.grade,
                -> {
                    true
                }
                else -> false
            }
        }

        /**
         * True for codes 0, 1 and 8; RONIN (2) and every other code return false.
         */
        fun isPreCollegeGrade(grade: Int): Boolean {
            return when (grade) {
                JUNIOR_HIGH_SCHOOL.grade,
                JUNIOR_HIGH_SCHOOL_1.grade,
                JUNIOR_HIGH_SCHOOL_2.grade,
                JUNIOR_HIGH_SCHOOL_3.grade,
                HIGH_SCHOOL.grade,
                HIGH_SCHOOL_1.grade,
                HIGH_SCHOOL_2.grade,
                HIGH_SCHOOL_3.grade,
                FS_ELEMENTARY_SCHOOL.grade,
                FS_ELEMENTARY_SCHOOL_1.grade,
                FS_ELEMENTARY_SCHOOL_2.grade,
                FS_ELEMENTARY_SCHOOL_3.grade,
                FS_ELEMENTARY_SCHOOL_4.grade,
                FS_ELEMENTARY_SCHOOL_5.grade,
                FS_ELEMENTARY_SCHOOL_6.grade,
                -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }
}
