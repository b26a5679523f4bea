/*
 * Turns a scanned barcode into an ASIN-style ten-character code when it is a 13-digit ISBN
 * starting with 978 or 979. It drops the 3-digit prefix and the final check digit, then appends a
 * newly computed ISBN-10 check digit. Any other barcode yields an empty ASIN.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

class BarcodeIsbn(private val barcode: String) {

    /**
     * This is computed once, at construction. isIsbn13 and checkDigit are getters, so they work
     * here even though they are declared later.
     */
    private val barcodeAsin = if (!isIsbn13) "" else "ASIN${this.toAsin()}"

    /**
     * チェックデジットを算出するロジック。
     * ISBN13の先頭3桁と末尾のチェックデジットを除いた9桁から、ISBN-10のチェックデジットを求める。
     * ISBN13でない場合はnullを返す。
     */
    private val checkDigit: String?
        get() {
            if (!isIsbn13) return null

            val asinNoCheckDigit = barcode.substring(3, barcode.length - 1)

            // The nine digits are weighted 10 down to 2. For example, 9784003101018 gives
            // 400310101, whose weighted sum is 73; 73 % 11 = 7, so the check digit is 11 - 7 = 4.
            var digit = 10
            var digitSum = 0
            for (index in asinNoCheckDigit.indices) {
                digitSum += asinNoCheckDigit[index].toString().toInt() * digit
                digit--
            }

            val checkDigitInt = 11 - digitSum % 11
            return when (checkDigitInt) {
                10 -> "X" // "10"の場合はＸへ変換する

                11 -> "0" // "11"の場合は0へ変換する

                else -> checkDigitInt.toString()
            }
        }

    /**
     * バーコードの数字列がISBN13かどうかの判定。
     * 0～9の数字のみを含む13桁の構成で、最初の3桁が978か979か
     */
    private val isIsbn13: Boolean
        get() = "^97[89][0-9]{10}$".toRegex().matches(barcode)

    private fun toAsin(): String? {
        if (!isIsbn13) return null

        val asinNoCheckDigit = barcode.substring(3, barcode.length - 1)
        return asinNoCheckDigit + checkDigit
    }

    fun getAsin(): String {
        return barcodeAsin
    }

    fun isBook(): Boolean = !hasPrefix192() && isIsbn13

    fun hasPrefix192(): Boolean {
        return "^192[0-9]{10}".toRegex().matches(barcode)
    }
}
