/*
 * Gives campus card code typed access to its name, address, map and access views and to the campus
 * being shown. It obtains a binding for an already inflated root by calling the base class bind
 * with the campus layout id. Subclasses supply the views and decide how setCampus updates them.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import jp.dalsarex.android.app.entity.network.CollegeDetailCampus;
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;

public abstract class CollegeCampusBinding extends ViewDataBinding {

    // views here
    public final TextView nameView;

    public final TextView addressView;

    public final MapView mapView;

    public final TextView accessView;

    // properties here
    protected CollegeDetailCampus campus;

    /**
     * Subclasses pass the views they mapped; localFieldCount tells the base class how many
     * observable fields they register.
     */
    protected CollegeCampusBinding(Object _bindingComponent, View _root, int localFieldCount, TextView nameView, TextView addressView, MapView mapView, TextView accessView
    ) {
        super(_bindingComponent, _root, localFieldCount);

        this.nameView = nameView;
        this.addressView = addressView;
        this.mapView = mapView;
        this.accessView = accessView;
    }

    public static CollegeCampusBinding bindView(View _root) {
        return bindWith(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollegeCampusBinding bindWith(View _root, Object _bindingComponent) {
        // The cast fails with a ClassCastException if the binding returned for this layout id is
        // of another class.
        return (CollegeCampusBinding) bind(_bindingComponent, _root, CollegeLayoutIds.collegeCampus);
    }

    public abstract void setCampus(CollegeDetailCampus campus);
}
