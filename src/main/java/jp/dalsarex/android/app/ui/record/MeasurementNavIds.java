/*
 * Exposes the record module's view resource ids as int constants, most of them named after their
 * R.id entry. A few camel-case names alias the same ids, so two differently named constants can
 * compare equal.
 */
package jp.dalsarex.android.app.ui.record;

/**
 * View ids of the record module's layouts. amountChip and rangeChip are the two chips of the amount
 * dialog (firstChip and secondChip).
 */
public final class MeasurementNavIds {
    /**
     * The class is not instantiable and holds only constants.
     */
    private MeasurementNavIds() {
    }

    public static final int add_button = R.id.add_button;
    /**
     * amountChip and firstChip both hold R.id.first_chip, so code that matches on either one
     * refers to the same view.
     */
    public static final int amountChip = R.id.first_chip;
    public static final int app_bar = R.id.app_bar;
    public static final int cancelButton = R.id.cancel_button;
    public static final int chipGroup = R.id.chip_group;
    public static final int description_text = R.id.description_text;
    public static final int end_frame = R.id.end_frame;
    public static final int extra_container = R.id.extra_container;
    public static final int extra_icon = R.id.extra_icon;
    public static final int extra_layout = R.id.extra_layout;
    public static final int firstChip = R.id.first_chip;
    public static final int footer_layout = R.id.footer_layout;
    public static final int label_text = R.id.label_text;
    public static final int okButton = R.id.ok_button;
    /**
     * rangeChip and secondChip both hold R.id.second_chip, so a check against either one matches
     * the same chip.
     */
    public static final int rangeChip = R.id.second_chip;
    public static final int save_button = R.id.save_button;
    public static final int secondChip = R.id.second_chip;
    public static final int start_frame = R.id.start_frame;
    public static final int title_text = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_button = R.id.toolbar_button;
    public static final int toolbar_title = R.id.toolbar_title;
}
