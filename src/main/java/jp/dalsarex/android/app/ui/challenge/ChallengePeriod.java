/*
 * Enumerates two periods, each carrying a fixed int offset: CURRENT_WEEK holds 0 and LAST_WEEK
 * holds -1.
 */
package jp.dalsarex.android.app.ui.challenge;

public enum ChallengePeriod {
    CURRENT_WEEK(0),
    LAST_WEEK(-1);

    private final int offset;

    ChallengePeriod(int offset) {
        this.offset = offset;
    }

    public final int getOffset() {
        return offset;
    }

    public final boolean isCurrentWeek() {
        return this == CURRENT_WEEK;
    }
}
