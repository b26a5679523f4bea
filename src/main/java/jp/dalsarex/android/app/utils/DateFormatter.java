package jp.dalsarex.android.app.utils;

import com.crashlytics.android.Crashlytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * {@link java.util.Date} のフォーマットを整形するUtils
 */
public class DateFormatter {

    private DateFormatter() {
    }

    /**
     * 日付をフォーマット
     *
     * @param dateStr       {@link java.lang.String}
     * @param formatPattern {@link java.lang.String}
     * @return             {@link java.lang.String}
     */
    public static String format(final String dateStr,
                                final String formatPattern){
        String changeDateStr = dateStr;
        // Text that cannot be parsed is returned unchanged.
        Date date = getDate(dateStr);
        if(date != null){
            changeDateStr = format(date, formatPattern);
        }
        return changeDateStr;
    }

    /**
     * 日付をフォーマット
     *
     * @param date          {@link java.util.Date}
     * @param formatPattern {@link java.lang.String}
     * @return             {@link java.lang.String}
     */
    public static String format(final Date date, final String formatPattern) {
        String changeDateStr = "";
        // A null date gives "".
        if(date == null) return changeDateStr;

        // Locale.ENGLISH keeps month and day names in English whatever the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatPattern, Locale.ENGLISH);
        changeDateStr = dateFormat.format(date);
        return changeDateStr;
    }

    /**
     * 文字列の日付を「yyyy-MM-dd'T'HH:mm:ss」フォーマットでパースしてDate型に変換
     *
     * @param dateStr       {@link java.lang.String}
     * @return             {@link java.util.Date}
     */
    public static Date getDate(final String dateStr) {
        // The pattern has no time zone, so the text is read in the device's default zone. parse
        // stops after the seconds and ignores any trailing text.
        return getDate(dateStr, "yyyy-MM-dd'T'HH:mm:ss");
    }

    /**
     * 文字列の日付をDate型に変換
     *
     * @param dateStr       {@link java.lang.String}
     * @param formatPattern {@link java.lang.String}
     * @return             {@link java.util.Date}
     */
    public static Date getDate(final String dateStr, final String formatPattern) {
        Date date = null;
        try {
            // A new formatter on every call, because SimpleDateFormat is not thread-safe.
            SimpleDateFormat format = new SimpleDateFormat(formatPattern, Locale.ENGLISH);
            date = format.parse(dateStr);
        } catch (Exception e) {
            // Any failure, including a null dateStr, is logged and the method returns null.
            Crashlytics.logException(e);
        }
        return date;
    }
}
