/*
 * Timeline entry that loads and holds one in-feed ad. When asked, loadAd tries the Five slot first
 * and falls through to DFP unless the Five view reports LOADED right after loadAd(). DFP first
 * requests a 320x250 unit; if that fails, publisherAdView is replaced by a banner unit. isFive and
 * isDFP record which ad object holds the ad. impression() records a manual DFP impression at most
 * once per instance.
 */
package jp.dalsarex.android.app.models;

import android.content.Context;
import android.util.DisplayMetrics;

import com.five_corp.oemad.OemFiveAdState;
import com.five_corp.oemad.OemFiveAdW320H180;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.enums.AdFive;
import jp.dalsarex.android.app.enums.TimelineFeedType;
import jp.dalsarex.android.app.utils.DfpUtils;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;

public class TimelineAd implements TimelineEvent {

    private static final int DFP_AD_WIDTH = 320;
    private static final int DFP_AD_HEIGHT = 250;

    public boolean isFive;
    public boolean isDFP;

    public PublisherAdView publisherAdView;
    public OemFiveAdW320H180 fiveW320H180;

    /**
     * Set on the first DFP impression and never reset, so later impression() calls do nothing.
     */
    private boolean hasImpression;

    private AdDfp adDfp = AdDfp.IN_FEED;
    private AdDfp adDfpBanner = AdDfp.IN_FEED_BANNER;

    /**
     * 広告読み込み
     *
     * @param context Context
     * @param useFive FiveAD使用フラグ
     */
    public void loadAd(Context context, boolean useFive, AdListener adListener) {
        if (useFive) {
            // FIVE読み込み
            final DisplayMetrics metrics = DisplayMetricsUtils.getDisplayMetrics(context);
            // The Five view is sized to the full display width in pixels.
            fiveW320H180 = new OemFiveAdW320H180(context, AdFive.IN_FEED.slotId(), metrics.widthPixels);
            fiveW320H180.loadAd();

            // The state is read immediately after loadAd(). Anything other than LOADED at that
            // moment sends this entry to DFP, and isFive stays false.
            if (fiveW320H180.getState() == OemFiveAdState.LOADED) {
                // FIVE読み込み完了
                isFive = true;

                // 音声をミュート
                fiveW320H180.enableSound(false);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else {
                // DFP読み込み
                isDFP = true;
                loadDfp(context, adListener);
            }
        } else {
            // DFP読み込み
            isDFP = true;
            loadDfp(context, adListener);
        }
    }

    /**
     * DFPインプレッション計測
     */
    public void impression() {
        // Counts only DFP ads, using whichever PublisherAdView was created last; after a fallback
        // that is the banner view.
        if (isDFP && !hasImpression) {
            hasImpression = true;
            publisherAdView.recordManualImpression();
        }
    }

    /**
     * DFP読み込み
     *
     * @param context    Context
     * @param adListener 広告読み込み処理リスナー
     */
    private void loadDfp(final Context context, final AdListener adListener) {
        publisherAdView = new PublisherAdView(context);

        // 手動インプレッション計測設定
        publisherAdView.setManualImpressionsEnabled(true);

        // 広告設定
        publisherAdView.setAdUnitId(adDfp.getAdUnitId());
        // Fixed 320x250 size from DFP_AD_WIDTH and DFP_AD_HEIGHT; the banner fallback takes its
        // size from its AdDfp entry instead.
        publisherAdView.setAdSizes(new AdSize(DFP_AD_WIDTH, DFP_AD_HEIGHT));
        // A 320x250 failure never reaches adListener. It only starts the banner attempt, so the
        // caller hears of a failure only if the banner fails too.
        publisherAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                // 320x250の読み込みに失敗した場合はバナーで代替する
                loadDfpBanner(context, adListener);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
        publisherAdView.loadAd(DfpUtils.buildPublisherAdRequest(context));
    }

    /**
     * DFPバナー読み込み
     *
     * @param context    Context
     * @param adListener 広告読み込み処理リスナー
     */
    private void loadDfpBanner(Context context, final AdListener adListener) {
        publisherAdView = new PublisherAdView(context);

        // 手動インプレッション計測設定
        publisherAdView.setManualImpressionsEnabled(true);

        // 広告設定
        publisherAdView.setAdUnitId(adDfpBanner.getAdUnitId());
        publisherAdView.setAdSizes(adDfpBanner.getAdSize());
        publisherAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                // isDFP was set before loading started; clearing it here makes impression() a
                // no-op.
                isDFP = false;

                // 読み込み処理リスナー呼び出し
                if (adListener != null) {
                    adListener.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
        publisherAdView.loadAd(DfpUtils.buildPublisherAdRequest(context));
    }

    /**
     * Callback for loadAd. onAdLoaded fires on a Five, 320x250 or banner success; onAdFailedToLoad
     * fires only after both DFP attempts fail.
     */
    public interface AdListener {
        void onAdLoaded();

        void onAdFailedToLoad();
    }

    /**
     * Always reports ADS, whichever network supplied the ad.
     */
    @Override
    public TimelineFeedType getEventType() {
        return TimelineFeedType.ADS;
    }
}
