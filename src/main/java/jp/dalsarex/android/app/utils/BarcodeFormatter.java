/*
 * Wraps one barcode string and answers questions about it: whether it is an ISBN13 (13 digits
 * starting 978 or 979) and whether it starts with 192. For ISBN13 input it also gives the ISBN10
 * form and a material code built from that. Every conversion first calls isISBN13Code and returns
 * null when that fails, so callers need to handle null.
 */
package jp.dalsarex.android.app.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Barcodeの値をコード種別毎にフォーマット
 *
 * 基本的に、バーコードの読み取り対象は、ISBN13コードとする
 */
public class BarcodeFormatter {

    private final String barcode;

    /**
     * コンストラクタ
     * @param barcode バーコード文字列
     */
    public BarcodeFormatter(final String barcode) {
        this.barcode = barcode;
    }

    /**
     * Getter barcode
     * @return 元のバーコード文字列
     */
    public String getBarcode() {
        return barcode;
    }

    /**
     * ISBN13コード の判定を行う
     * @return ISBN13コードの場合はtrue
     */
    public boolean isISBN13Code() {
        // 13桁の数字
        Pattern p = Pattern.compile("^97[89][0-9]{10}$");
        // matches() requires the whole string to fit, so any leading or trailing characters fail
        // the check.
        Matcher m = p.matcher(getBarcode());
        return m.matches();
    }

    /**
     * 元のバーコード文字列値からISBN10コードへ変換
     * ※ ISBN13コードでない場合は、nullを返却する
     * @return ISBN10コード
     */
    public String toISBN10Code() {
        if(!isISBN13Code()) {
            return null;
        }

        // Drops the 978/979 prefix and the ISBN13 check digit, leaving the nine digits that ISBN10
        // shares.
        String string = barcode.substring(3, barcode.length() - 1);
        // チェックデジットの計算
        String checkDigit = calculateISBN10CheckDigit();
        // ISBN10
        return string + checkDigit;
    }

    /**
     * ISBN13コードから、ISBN10コードのチェックデジットを計算して返却
     * ※ ISBN13コードでない場合は、nullを返却する
     * @return ISBN10コードのチェックデジット
     */
    public String calculateISBN10CheckDigit() {
        if(!isISBN13Code()) {
            return null;
        }

        // ISBN10の計算
        int number;
        int i;
        int result = 0;

        // The same nine digits as in toISBN10Code; the weights fall from 10 to 2 across them.
        String string = barcode.substring(3, barcode.length() - 1);

        int length = string.length();
        for(i = 0 ; i < length ; i++) {
            // iケタの数字を数値化
            number = Integer.parseInt("" + string.charAt(i));
            // 重み付きの合計
            result = result + number * (10 - i);
        }

        // 11で割った余りからチェックデジットを計算
        int mod = result % 11;
        // Example: for 9784101010014 the digits 410101001 give a weighted sum of 63. 63 % 11 is 8,
        // and 11 - 8 gives check digit 3, so the ISBN10 is 4101010013.
        if(mod == 0) {
            return String.valueOf("0");
        } else {
            mod = 11 - mod;
            // A result of 10 does not fit in one digit, so it is written as X.
            if(mod == 10) {
                return String.valueOf("X");
            } else {
                return String.valueOf(mod);
            }
        }
    }

    /**
     * JAL商品コードの判定
     *
     * @return true : 192で始まる13桁のコード
     */
    public boolean isJALLowerBarcode() {
        Pattern p = Pattern.compile("^192[0-9]{10}");
        Matcher m = p.matcher(getBarcode());

        return m.matches();
    }

    /**
     * 元のバーコード文字列値からMaterialコードを作成
     * ※ ISBN13コードでない場合は、nullを返却する
     * @return Materialコード
     */
    public String toMaterialCode() {
        if(!isISBN13Code()) {
            return null;
        }
        // The result is "ASIN" followed by the ten-character ISBN10.
        return "ASIN" + toISBN10Code();
    }

    /**
     * 書籍を判定
     * @return true : 書籍である / false : 書籍ではない
     */
    public boolean isBookBarcode() {
        // JAL商品コードの判定では、falseを返却する
        if(isJALLowerBarcode()) {
            // Codes starting with 192 are reported as non-books before the ISBN13 test runs.
            return false;
        }

        // ISBN13コードの判定
        return isISBN13Code();
    }
}
