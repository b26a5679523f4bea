/*
 * Abstract binding type exposing a layout's floating action button, privacy visibility spinner,
 * recycler view, save button and toolbar, plus a bindable SettingStudyGoalViewModel. GoalsBinding
 * maps the views, passes them to this constructor and implements setViewModel to store the model
 * and request a rebind; getViewModel returns whatever was last stored.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalViewModel;

public abstract class GoalsBaseBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ProfilePrivacyVisibilitySpinner visibilitySpinner;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected SettingStudyGoalViewModel viewModel;

    /**
     * localFieldCount is the number of LiveData observer slots the subclass uses; GoalsBinding
     * passes 2.
     */
    protected GoalsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , com.google.android.material.floatingactionbutton.FloatingActionButton fab
            , com.google.android.material.card.MaterialCardView materialCardView
            , android.widget.LinearLayout emptyLayout
            , jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner visibilitySpinner
            , android.widget.TextView emptyText
            , com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView
            , android.widget.Button saveButton
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.visibilitySpinner = visibilitySpinner;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    /**
     * A null model is accepted; GoalsBinding then drops its LiveData observers on the next rebind
     * and shows its default view state.
     */
    public abstract void setViewModel(@Nullable SettingStudyGoalViewModel viewModel);

    public SettingStudyGoalViewModel getViewModel() {
        return viewModel;
    }
}
