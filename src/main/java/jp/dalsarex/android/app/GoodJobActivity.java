/*
 * Shows a Five interstitial ad sized to the screen width, with a footer holding the ad's button
 * text and advertiser name. The ad's state is read right after loadAd, with no load callback. If
 * it is not LOADED at that moment, the activity closes at once. The close button also finishes the
 * activity.
 */
package jp.dalsarex.android.app;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.five_corp.oemad.OemFiveAdState;
import com.five_corp.oemad.OemFiveAdW320H180;

import jp.dalsarex.android.app.enums.AdFive;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;

public class GoodJobActivity extends AppCompatActivity {

    @BindView(R.id.container) RelativeLayout container;
    @BindView(R.id.five_footer) RelativeLayout fiveFooter;
    @BindView(R.id.five_button) AppCompatButton fiveButton;
    @BindView(R.id.five_text_view) AppCompatTextView fiveTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_job);
        ButterKnife.bind(this);

        // 端末の情報を取得
        DisplayMetrics metrics = DisplayMetricsUtils.getDisplayMetrics(this);
        // Five AD SDK
        final OemFiveAdW320H180 oemFiveAdW320H180 = new OemFiveAdW320H180(this,
                AdFive.INTERSTITIAL.slotId(), metrics.widthPixels);
        // The state check below runs straight after this call, so only an ad that already reports
        // LOADED gets shown.
        oemFiveAdW320H180.loadAd();
        // 広告取得の成否判定
        if (oemFiveAdW320H180.getState() == OemFiveAdState.LOADED) {
            // A view can have only one parent, and addView throws if the ad is still attached
            // elsewhere, so it is detached first.
            if(oemFiveAdW320H180.getParent() != null){
                ((ViewGroup) oemFiveAdW320H180.getParent()).removeView(oemFiveAdW320H180);
            }
            // The ad starts muted.
            oemFiveAdW320H180.enableSound(false);
            container.addView(oemFiveAdW320H180);
            fiveFooter.setVisibility(View.VISIBLE);

            // ボタンのテキスト設定
            if (TextUtils.isEmpty(oemFiveAdW320H180.getButtonText())) {
                fiveButton.setVisibility(View.GONE);
            } else {
                fiveButton.setVisibility(View.VISIBLE);
                fiveButton.setText(oemFiveAdW320H180.getButtonText());
            }
            // テキストの設定
            if (TextUtils.isEmpty(oemFiveAdW320H180.getAdvertiserName())) {
                fiveTextView.setVisibility(View.GONE);
            } else {
                fiveTextView.setVisibility(View.VISIBLE);
                fiveTextView.setText(oemFiveAdW320H180.getAdvertiserName());
            }

            fiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer button forwards its tap to the ad's own click handling.
                    oemFiveAdW320H180.click();
                }
            });
        } else {
            // No ad could be shown, so the screen closes instead of staying empty.
            finish();
        }
    }

    @OnClick(R.id.close_button)
    void closeButtonClickListener() {
        finish();
    }

}
