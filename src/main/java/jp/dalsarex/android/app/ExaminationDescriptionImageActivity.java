/*
 * Shows one of three full-screen description images, chosen by the KEY_TYPE string extra, and
 * closes when the close button is tapped. onCreate logs the screen along with the type and then
 * maps "a", "b" or "c" to a drawable. Any other value leaves the image view as the layout defined
 * it.
 */
package jp.dalsarex.android.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.utils.Tracker;

public class ExaminationDescriptionImageActivity extends AppCompatActivity {

    /**
     * Intent extra key for the image type string.
     */
    public final static String KEY_TYPE = "key_type";

    @BindView(R.id.image_view)
    AppCompatImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_description_image);

        ButterKnife.bind(this);

        // The extra must be present: switching on a null String throws NullPointerException.
        String type = getIntent().getStringExtra(KEY_TYPE);
        Tracker.tracking("PracticeExamination/DescriptionScreen", "Type", type);
        switch (type) {
            case "a":
                this.imageView.setImageResource(R.drawable.examination_description_a);
                break;
            case "b":
                this.imageView.setImageResource(R.drawable.examination_description_b);
                break;
            case "c":
                this.imageView.setImageResource(R.drawable.examination_description_c);
                break;
        }
    }

    @OnClick(R.id.close_button)
    void closeButtonClickListener() {
        // Closing only finishes the activity; no result is set for the caller.
        finish();
    }

}
