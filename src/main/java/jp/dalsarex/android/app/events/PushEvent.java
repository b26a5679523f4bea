package jp.dalsarex.android.app.events;

/**
 * push通知を受けたときのイベント
 */
public class PushEvent {

    /**
     * All fields are public and mutable; PUSHED is the only event type.
     */
    public PushEvent.EventType type;
    public String pushType;
    public String message;
    public String number;

    /**
     * @param type         EventType種別
     * @param pushType     push通知種別
     * @param message      push通知に表示するメッセージ
     * @param number       push通知に表示する数字
     */
    public PushEvent(EventType type, String pushType, String message, String number) {
        this.type = type;
        this.pushType = pushType;
        this.message = message;
        this.number = number;
    }

    public enum EventType {
        PUSHED,
    }
}
