/*
 * Maps the countdown module's layout names to resource ids, in an upper-case set for the mapper
 * and list items and a lower-case set for the screens. Several names in the two sets resolve to
 * the same layout and so to identical ids.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

/**
 * Layout resources of the countdown module under the names its mapper and list items use. The
 * countdown row is the shared part_event_countdown card.
 */
public final class EventCountdownLayoutIds {
    public static final int EVENT_COUNTDOWN_ITEM = R.layout.part_event_countdown;
    /**
     * The spacer name resolves to the message part, the same id as part_event_countdown_message.
     */
    public static final int EVENT_COUNTDOWN_ITEM_SPACER = R.layout.part_event_countdown_message;
    /**
     * Same id as view_event_countdown further down.
     */
    public static final int EVENT_COUNTDOWN_ITEM_TOP = R.layout.view_event_countdown;
    /**
     * Same id as part_event_countdown_empty.
     */
    public static final int EVENT_COUNTDOWN_MESSAGE_EMPTY = R.layout.part_event_countdown_empty;
    public static final int activity_event_countdown = R.layout.activity_event_countdown;
    public static final int activity_event_countdown_detail = R.layout.activity_event_countdown_detail;
    public static final int activity_event_countdown_input = R.layout.activity_event_countdown_input;
    public static final int activity_event_countdown_preset_image_select = R.layout.activity_event_countdown_preset_image_select;
    public static final int activity_event_countdown_splash = R.layout.activity_event_countdown_splash;
    public static final int part_event_countdown_empty = R.layout.part_event_countdown_empty;
    public static final int part_event_countdown_message = R.layout.part_event_countdown_message;
    public static final int part_event_countdown_preset_image_thumbnail = R.layout.part_event_countdown_preset_image_thumbnail;
    public static final int view_event_countdown = R.layout.view_event_countdown;

    /**
     * Unlike every name above, these two are plain int literals rather than R references.
     */
    public static final int ACTIVITY_LAYOUT = 2131558408;
    public static final int DETAIL_LAYOUT = 2131558410;
}
