/*
 * Abstract data-binding base for the college detail summary layout. It holds public final
 * references to the layout's views and a protected detail variable, and leaves setDetail abstract
 * for a concrete binding. The static bind methods attach to an existing view tree through the
 * college_detail layout id and cast the result.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.network.CollegeDetail;

public abstract class FragmentCollegeDetailSummaryBinding extends ViewDataBinding {

    /**
     * This class declares the field but never writes it; setDetail is left to the concrete
     * binding.
     */
    protected jp.dalsarex.android.app.entity.network.CollegeDetail detail;

    public final android.widget.TextView nameText;

    public final android.widget.TextView addressText;

    public final android.widget.LinearLayout contentLayout;

    public final android.widget.TextView phoneText;

    public final com.google.android.material.card.MaterialCardView mapCard;

    public final android.widget.Button actionButton;

    public final android.widget.TextView openingText;

    public final android.widget.TextView closingText;

    public final android.widget.LinearLayout nameLayout;

    public final android.widget.TextView accessText;

    public final android.widget.TextView feeText;

    public final android.widget.TextView noteText;

    public final androidx.constraintlayout.widget.ConstraintLayout extraLayout;

    /**
     * Views are taken in this parameter order, which differs from the field order (extraLayout
     * comes sixth). A subclass must pass its views in exactly this sequence.
     */
    protected FragmentCollegeDetailSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, TextView addressText, LinearLayout contentLayout, TextView phoneText,
        MaterialCardView mapCard, ConstraintLayout extraLayout, Button actionButton,
        TextView openingText, TextView closingText, LinearLayout nameLayout, TextView accessText,
        TextView feeText, TextView noteText, FragmentContainerView mapFragmentContainer) {

        // _localFieldCount is the number of observed fields that the concrete binding will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.addressText = addressText;
        this.contentLayout = contentLayout;
        this.phoneText = phoneText;
        this.mapCard = mapCard;
        this.actionButton = actionButton;
        this.openingText = openingText;
        this.closingText = closingText;
        this.nameLayout = nameLayout;
        this.accessText = accessText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.extraLayout = extraLayout;
    }

    public static FragmentCollegeDetailSummaryBinding bind(View root) {
        // Uses the component set as default on DataBindingUtil, which is null if none was set.
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollegeDetailSummaryBinding bindWithComponent(View root, Object bindingComponent) {
        return (FragmentCollegeDetailSummaryBinding)ViewDataBinding.bind(bindingComponent, root, jp.dalsarex.android.app.ui.college.CollegeLayoutIds.college_detail);
    }

    public abstract void setDetail(CollegeDetail collegeDetail);
}
