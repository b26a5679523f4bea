/*
 * Key listener for decimal input. It first applies DigitsKeyListener's own filtering, then checks
 * the text that would result from the edit against two limits, and rejects the edit by returning
 * an empty string. The resulting text is split at the dot, and each side is parsed as an int and
 * compared with its limit.
 */
package jp.dalsarex.android.app.utils;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;

/**
 * digitDecimal を制限するためのDigitsKeyListener
 */
public class DecimalDigitLimitFilter extends DigitsKeyListener {

    private final int UPPER_POINT_DIGITS_NUM;
    private final int LOWER_POINT_DIGITS_NUM;

    /**
     * コンストラクタ
     *
     * @param upperDigitsNum  小数点より上の桁数
     * @param lowerDigitsNum  小数点以下の桁数
     */
    public DecimalDigitLimitFilter(final int upperDigitsNum, final int lowerDigitsNum) {
        // Unsigned input with a decimal point, so only digits and a dot pass the base filter.
        super(false, true);
        // Negative limits are clamped to 0.
        UPPER_POINT_DIGITS_NUM = upperDigitsNum < 0 ? 0 : upperDigitsNum;
        LOWER_POINT_DIGITS_NUM = lowerDigitsNum < 0 ? 0 : lowerDigitsNum;
    }

    @Override
    public CharSequence filter(final CharSequence source,
                               final int start, final int end,
                               final Spanned dest,
                               final int dstart, final int dend) {

        CharSequence cs = super.filter(source, start, end, dest, dstart, dend);

        // A null from the base filter means it accepted the input unchanged; any other result is
        // returned as is, without the limit checks.
        if (cs == null) {

            // 新しい値を生成
            cs = "";

            try {

                // cs starts as the empty string, so if anything below throws, the edit is
                // rejected.
                StringBuilder sb = new StringBuilder(dest);
                if (TextUtils.isEmpty(source)) {
                    sb.replace(dstart, dend, "");
                } else {
                    // Splices the new characters into the current text to get the value as it
                    // would read after the edit.
                    sb.replace(dstart, dend, source.subSequence(start, end).toString());
                }
                final String inserted = sb.toString();

                if (TextUtils.isEmpty(inserted)) {
                    // An edit that leaves the field empty is always accepted.
                    cs = null;
                } else {

                    int indexOfDot = inserted.indexOf(".");
                    // Example: "12." is checked as "12".
                    if (indexOfDot < 0 || indexOfDot == inserted.length() - 1) {
                        // 文字列に.がない、もしくは末尾に.がある時は整数として判定
                        if (indexOfDot == inserted.length() - 1) {
                            // 末尾に.がある時は、.を削除してから判定
                            sb = new StringBuilder(inserted.replace(".", ""));
                        }
                        int upperIntNum = Integer.valueOf(sb.toString());
                        if (upperIntNum > UPPER_POINT_DIGITS_NUM) {
                            return "";
                        }

                    } else if (indexOfDot == 0) {

                        // A leading dot, as in ".5", checks the digits after it against the lower
                        // limit.
                        sb = new StringBuilder(inserted.replace(".", ""));

                        // 文字列の先頭が.の場合
                        int lowerIntegerNum = Integer.valueOf(sb.toString());
                        if (lowerIntegerNum > LOWER_POINT_DIGITS_NUM) {
                            return "";
                        }
                    } else {
                        // Example: "3.25" splits into 3 and 25, which are compared with the upper
                        // and lower limits.
                        String[] upperAndLower = inserted.split("\\.");
                        int upperIntNum = Integer.valueOf(upperAndLower[0]);
                        int lowerIntNum = Integer.valueOf(upperAndLower[1]);

                        // 文字列の先頭 から 最初の.までの整数部分・小数点に続く数字をチェック
                        if (upperIntNum > UPPER_POINT_DIGITS_NUM ||
                                lowerIntNum > LOWER_POINT_DIGITS_NUM) {
                            return "";
                        }
                    }
                    // 制限内の値はそのまま受け入れる
                    cs = null;
                }

            } catch (Exception e) {
                // 例外発生時は支障がないものとしてそのまま続行
            }
        }
        // null keeps the edit; "" discards it.
        return cs;
    }
}
