package jp.dalsarex.android.app.ui.eventcountdown;

public final class EventCountdownLayoutIds2 {

    /**
     * These fixed ids stay correct only while the generated layout ids keep these numbers.
     */
    public static final int ACTIVITY_LAYOUT = 2131558408;
    public static final int DETAIL_LAYOUT = 2131558410;

}
