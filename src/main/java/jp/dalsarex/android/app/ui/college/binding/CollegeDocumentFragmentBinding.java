/*
 * Holds the views of the fragment_college_document layout as public final fields for a subclass
 * that binds them to a CollegeDocumentViewModel. A subclass calls the protected constructor with
 * the views in a fixed parameter order. Callers get an instance through the bind helpers, which
 * look the binding up by layout ID, or from that subclass directly.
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
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel;

public abstract class CollegeDocumentFragmentBinding extends ViewDataBinding {
    public final Button applyButton;

    public final Button clearButton;

    public final MaterialCardView collegeTypeCard;

    public final ChipGroup collegeTypeChips;

    public final ChipGroup departmentChips;

    public final FrameLayout container;

    public final TextInputEditText keywordInput;

    public final LinearLayout filterLayout;

    public final MaterialCardView goalCard;

    public final RecyclerView historyList;

    public final MaterialCardView historyCard;

    public final CheckBox juniorCollegeCheckBox;

    public final CheckBox nationalPublicCheckBox;

    public final CheckBox proprietaryCheckBox;

    public final RecyclerView recommendList;

    public final Button searchButton;

    /**
     * Set by subclasses in their setViewModel implementation and read when their bindings run.
     */
    protected CollegeDocumentViewModel viewModel;

    /**
     * The parameter order is a contract with the subclass constructor; swapping two views of the
     * same type would still compile but wire the wrong view to a field.
     */
    protected CollegeDocumentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container2, Button searchButton2, TextView otherTitle, TextInputEditText keywordInput2, TextInputLayout keywordLayout, TextView hint, MaterialCardView recommendCard, ConstraintLayout footer, TextView goalText, TextView historyTitle, LinearLayout filterLayout2, Button clearButton2, RecyclerView historyList2, CheckBox nationalPublicCheckBox2, CheckBox proprietaryCheckBox2, ChipGroup departmentChips2, TextView departmentTitle, CheckBox juniorCollegeCheckBox2, MaterialCardView goalCard2, RecyclerView recommendList2, Button applyButton2, MaterialCardView collegeTypeCard2, LinearLayout historyLayout, ChipGroup collegeTypeChips2, MaterialCardView typeCard, MaterialCardView historyCard2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
        this.searchButton = searchButton2;
        this.keywordInput = keywordInput2;
        this.filterLayout = filterLayout2;
        this.clearButton = clearButton2;
        this.historyList = historyList2;
        this.nationalPublicCheckBox = nationalPublicCheckBox2;
        this.proprietaryCheckBox = proprietaryCheckBox2;
        this.departmentChips = departmentChips2;
        this.juniorCollegeCheckBox = juniorCollegeCheckBox2;
        this.goalCard = goalCard2;
        this.recommendList = recommendList2;
        this.applyButton = applyButton2;
        this.collegeTypeCard = collegeTypeCard2;
        this.collegeTypeChips = collegeTypeChips2;
        this.historyCard = historyCard2;
    }

    public static CollegeDocumentFragmentBinding bind(View view) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollegeDocumentFragmentBinding bind(View view, Object component) {
        // Resolves the binding for a view inflated from fragment_college_document and casts it, so
        // it suits only views of that layout.
        return (CollegeDocumentFragmentBinding) ViewDataBinding.bind(component, view, CollegeLayoutIds.fragment_college_document);
    }

    public abstract void setViewModel(CollegeDocumentViewModel viewModel2);

}
