/*
 * Computes how many whole seconds have passed between a measurement's recorded start and a given
 * time.
 */
package jp.dalsarex.android.app.repository;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

import jp.dalsarex.android.app.entity.room.MeasurementEntity;

public final class ElapsedSeconds {
    /**
     * 開始日時から経過した時間を計算する.
     * 経過時間は秒単位で表現される.
     *
     * @param timerRecord 開始日時が格納されたタイマーの記録.
     * @param now 現在日時.
     *
     * @return 開始してから経過時間(秒).
     */
    public static final long elapsedSeconds(MeasurementEntity timerRecord, OffsetDateTime now) {
        return secondsUntil(timerRecord, now);
    }

    private static final long secondsUntil(MeasurementEntity timerRecord, OffsetDateTime now) {
        // The start string is parsed as an ISO offset date-time, throwing DateTimeParseException
        // otherwise. until drops fractions, so start 10:00:00+09:00 and now 10:01:30.9+09:00 give
        // 90, and the result is negative when now precedes start.
        return OffsetDateTime.parse(timerRecord.getStartDateTime()).until(now, ChronoUnit.SECONDS);
    }
}
