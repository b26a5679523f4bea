/*
 * Declares the college search screen binding. It exposes the input field, buttons, check boxes,
 * chip groups, recycler views, cards and containers as public fields and holds the search view
 * model. It obtains the binding for an already inflated root with the search layout id. The
 * subclass creates it from mapped views through the constructor and implements setViewModel.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;
import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel;

public abstract class CollegeSearchBinding extends ViewDataBinding {

    // views here
    public final FrameLayout frameLayout;

    public final Button button;

    public final TextInputEditText inputText;

    public final LinearLayout containerLayout;

    public final ChipGroup chipGroup;

    public final RecyclerView recyclerView;

    public final CheckBox checkBox;

    public final CheckBox checkBoxSecond;

    public final ChipGroup chipGroupSecond;

    public final CheckBox checkBoxThird;

    public final MaterialCardView cardView;

    public final RecyclerView recyclerViewSecond;

    public final Button resetButton;

    public final MaterialCardView cardViewSecond;

    public final ChipGroup chipGroupThird;

    public final MaterialCardView cardViewThird;

    // properties here
    protected CollegeDetailSearchViewModel viewModel;

    /**
     * Called by the subclass with the views it mapped; localFieldCount tells the base class how
     * many observable fields the subclass will register.
     */
    protected CollegeSearchBinding(Object _bindingComponent, View _root, int localFieldCount, FrameLayout frameLayout, Button button, TextView labelText, TextInputEditText inputText, TextInputLayout inputTextLayout, TextView titleText, LinearLayout containerLayout, MaterialCardView cardView, ConstraintLayout chipGroupContainer, TextView titleList, TextView titleChip, ChipGroup chipGroup, RecyclerView recyclerView, CheckBox checkBox, CheckBox checkBoxSecond, ChipGroup chipGroupSecond, TextView titleSecond, CheckBox checkBoxThird, MaterialCardView cardView2, RecyclerView recyclerViewSecond, Button resetButton, MaterialCardView cardViewSecond, LinearLayout containerLayout4, ChipGroup chipGroupThird, MaterialCardView cardView4, MaterialCardView cardViewThird
    ) {
        super(_bindingComponent, _root, localFieldCount);

        this.frameLayout = frameLayout;
        this.button = button;
        this.inputText = inputText;
        this.containerLayout = containerLayout;
        this.chipGroup = chipGroup;
        this.recyclerView = recyclerView;
        this.checkBox = checkBox;
        this.checkBoxSecond = checkBoxSecond;
        this.chipGroupSecond = chipGroupSecond;
        this.checkBoxThird = checkBoxThird;
        this.cardView = cardView2;
        this.recyclerViewSecond = recyclerViewSecond;
        this.resetButton = resetButton;
        this.cardViewSecond = cardViewSecond;
        this.chipGroupThird = chipGroupThird;
        this.cardViewThird = cardViewThird;
    }

    /**
     * Delegates to bindWith with the library's default binding component.
     */
    public static CollegeSearchBinding bindView(View _root) {
        return bindWith(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollegeSearchBinding bindWith(View _root, Object _bindingComponent) {
        // The cast fails with a ClassCastException when the binding returned for this layout id
        // belongs to another class.
        return (CollegeSearchBinding) bind(_bindingComponent, _root, CollegeLayoutIds.collegeSearch);
    }

    /**
     * Implemented by the concrete binding, which decides how the model's data reaches the views.
     */
    public abstract void setViewModel(CollegeDetailSearchViewModel viewModel);
}
