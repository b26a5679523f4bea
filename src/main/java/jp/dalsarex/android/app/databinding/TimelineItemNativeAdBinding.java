/*
 * Binds a native ad timeline item. inflate loads the layout, and bind checks five views in order,
 * keeping the media frame, call-to-action button, overlay frame and text view as fields. The
 * footer layout must be present but is not kept. The text field holds the view with id
 * native_ad_text_view.
 */
package jp.dalsarex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.dalsarex.android.app.R;
import androidx.viewbinding.ViewBinding;

/** Binding class for timeline_item_native_ad.xml */
public final class TimelineItemNativeAdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout adMedia;

  public final Button callToAction;

  public final FrameLayout mediaOverlay;

  public final TextView text;

  private TimelineItemNativeAdBinding(LinearLayout rootView, FrameLayout adMedia, Button callToAction,
      FrameLayout mediaOverlay, LinearLayout nativeAdFooter, TextView nativeAdTextView) {
    this.rootView = rootView;
    this.adMedia = adMedia;
    this.callToAction = callToAction;
    this.mediaOverlay = mediaOverlay;
    this.text = nativeAdTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TimelineItemNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.timeline_item_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TimelineItemNativeAdBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so the exception names the first missing view; a missing
    // button reports R.id.button_call_to_action.
    missingId: {
      id = R.id.ad_media;
      FrameLayout adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }
      id = R.id.button_call_to_action;
      Button callToAction = rootView.findViewById(id);
      if (callToAction == null) {
        break missingId;
      }
      id = R.id.media_overlay;
      FrameLayout mediaOverlay = rootView.findViewById(id);
      if (mediaOverlay == null) {
        break missingId;
      }
      id = R.id.native_ad_footer;
      LinearLayout nativeAdFooter = rootView.findViewById(id);
      if (nativeAdFooter == null) {
        break missingId;
      }
      id = R.id.native_ad_text_view;
      TextView nativeAdTextView = rootView.findViewById(id);
      if (nativeAdTextView == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TimelineItemNativeAdBinding((LinearLayout) rootView, adMedia, callToAction, mediaOverlay, nativeAdFooter, nativeAdTextView);
    }
    // getResourceName resolves the id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
