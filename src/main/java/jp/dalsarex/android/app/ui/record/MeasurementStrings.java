/*
 * Collects the record module's string resource ids as int constants, each a direct copy of one
 * R.string entry with no aliases between them.
 */
package jp.dalsarex.android.app.ui.record;

/**
 * String ids of the record module (measurement, amount dialog and challenge progress texts).
 */
public final class MeasurementStrings {
    private MeasurementStrings() {
    }

    /**
     * Each constant is a resource id, not text, so the displayed string is looked up from
     * resources where it is used.
     */
    public static final int RUNNING_LABEL = R.string.running_label;
    public static final int STOPPED_LABEL = R.string.stopped_label;
    public static final int firstButtonText = R.string.first_button_text;
    public static final int firstButtonToggledText = R.string.first_button_toggled_text;
    public static final int networkError = R.string.network_error;
    /**
     * The progress titles and messages come in four matching pairs: low, half, almost and
     * complete.
     */
    public static final int progressMessageAlmost = R.string.progress_message_almost;
    public static final int progressMessageComplete = R.string.progress_message_complete;
    public static final int progressMessageHalf = R.string.progress_message_half;
    public static final int progressMessageLow = R.string.progress_message_low;
    public static final int progressTitleAlmost = R.string.progress_title_almost;
    public static final int progressTitleComplete = R.string.progress_title_complete;
    public static final int progressTitleHalf = R.string.progress_title_half;
    public static final int progressTitleLow = R.string.progress_title_low;
    public static final int recordAmount = R.string.record_amount;
}
