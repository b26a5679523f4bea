/*
 * Checks and cleans user text: trim first NFKC-normalizes, then strips leading and trailing
 * characters whose code is at or below the space, and isKatakana and isBlank judge that trimmed
 * form, so full-width spaces and half-width katakana count as their normalized forms.
 */
package jp.dalsarex.android.app.format

import java.text.Normalizer

/**
 * 文字列ユーティリティ.
 */
object TextUtils {

    /**
     * 要求された文字列全体がカタカナで構成されているかを調べる.
     *
     * @param string trim対象の文字列
     * @return 文字列全体がカタカナであればtrue
     */
    fun isKatakana(string: String?): Boolean {
        // Null or empty input becomes "" here, so the loop never runs and the method returns true.
        val str = trim(string)
        for (c in str.toCharArray()) {
            if (Character.UnicodeBlock.of(c) != Character.UnicodeBlock.KATAKANA) {
                return false
            }
        }
        return true
    }

    fun isBlank(string: String?): Boolean {
        if (string.isNullOrEmpty()) {
            return true
        }
        return trim(string).isEmpty()
    }

    /**
     * 文字列を正規化する.
     *
     * @param str 正規化対象の文字列
     * @return 正規化後の文字列
     */
    fun normalize(str: String?): String {
        return if (str.isNullOrEmpty()) {
            ""
        } else Normalizer.normalize(str, Normalizer.Form.NFKC)
    }

    /**
     * 空白文字の削除.
     *
     * @param string trim対象の文字列
     * @return 空白文字を除去した文字列
     */
    fun trim(string: String?): String {
        if (string.isNullOrEmpty()) {
            return ""
        }

        val str = normalize(string)
        var st = 0
        var len = str.length - 1
        var restartedTail = false

        // The head phase advances st over whitespace, then the tail phase lowers len; for "  ab "
        // st ends at 2 and len at 3, giving "ab".
        while (st <= len) {
            val p = if (restartedTail) len else st
            val ch = str[p]

            if (!restartedTail) {
                if (ch.code <= ' '.code) {
                    // 空白文字
                    st++
                } else {
                    restartedTail = true
                }
            } else {
                if (ch.code <= ' '.code) {
                    // 空白文字
                    len--
                } else {
                    break
                }
            }
        }

        // All-whitespace input leaves st at len + 1, so this yields an empty string.
        return str.substring(st, len + 1)
    }
}
