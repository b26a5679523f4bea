/*
 * Shows one campus: its name (hidden when empty), its address and access text, and a map centered
 * on the address. bind stores the campus and requests the map asynchronously. onMapReady later
 * geocodes the stored address with the platform Geocoder and moves the camera there at zoom 14.
 * The loading overlay is shown on every bind and hidden only when geocoding succeeds, so any
 * failure leaves it covering the map.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.CollegeOverviewCampus;

public class CollegeOverviewCampusPartView extends RelativeLayout implements OnMapReadyCallback {

    /**
     * Read later by onMapReady, so it holds the campus from the most recent bind.
     */
    private CollegeOverviewCampus campus;

    @BindView(R.id.campus_name_text_view)
    AppCompatTextView campusNameTextView;

    @BindView(R.id.map_view)
    MapView mapView;

    @BindView(R.id.map_progress_bar_layout)
    FrameLayout mapProgressBarLayout;

    @BindView(R.id.campus_address_text_view)
    AppCompatTextView campusAddressTextView;

    @BindView(R.id.campus_access_text_view)
    AppCompatTextView campusAccessTextView;

    public CollegeOverviewCampusPartView(final Context context) {
        super(context);
    }

    public CollegeOverviewCampusPartView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CollegeOverviewCampusPartView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        init();
    }

    private void init() {
        ButterKnife.bind(this);
        // MapView needs its onCreate lifecycle call before getMapAsync; null means there is no
        // saved map state to restore.
        mapView.onCreate(null);
    }

    public void bind(@NonNull final CollegeOverviewCampus campus) {
        this.campus = campus;

        if (TextUtils.isEmpty(campus.name)) {
            campusNameTextView.setVisibility(GONE);
        } else {
            campusNameTextView.setVisibility(VISIBLE);
            campusNameTextView.setText(campus.name);
        }
        campusAddressTextView.setText(campus.address);
        campusAccessTextView.setText(campus.access);

        // Covers the map until the new campus is located, so a camera still on a previous campus
        // is not shown.
        mapProgressBarLayout.setVisibility(VISIBLE);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        final Geocoder coder = new Geocoder(getContext(), Locale.getDefault());
        try {
            String addressText;
            // Geocode only the leading part of this address
            if (campus.address.startsWith("サンプル住所1-1")) {
                addressText = "サンプル住所1-1";
            } else {
                addressText = campus.address;
            }
            // Asks for at most one match; an empty result makes get(0) below throw, which the
            // catch handles the same way as a geocoder I/O failure.
            List<Address> locations = coder.getFromLocationName(addressText, 1);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locations.get(0).getLatitude(), locations.get(0).getLongitude()), 14));
            mapProgressBarLayout.setVisibility(GONE);
        } catch (final Exception e) {
            // On failure the camera stays where it was and the overlay stays visible.
            Crashlytics.logException(e);
        }
    }
}
