/*
 * Typed handle for a ranking row that exposes the rank, value and name texts, the root layout and
 * a nested thumbnail binding. It also holds the RankingLearningMaterial that a subclass binds into
 * them. Callers set the row's item with setMaterial, and bind attaches to an inflated view by the
 * ranking_material layout id.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.RankingLearningMaterial;
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;

public abstract class RankingMaterialBinding extends ViewDataBinding {
    @NonNull
    public final TextView rankText;
    /**
     * This is the binding for the included thumbnail layout, not a view; callers reach the
     * thumbnail's views through it.
     */
    @NonNull
    public final LearningMaterialThumbnailBinding thumbnailInclude;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView nameText;
    /**
     * The row's current item, which stays null until setMaterial is called.
     */
    protected RankingLearningMaterial mMaterial;
    protected RankingMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rankText
        , LearningMaterialThumbnailBinding thumbnailInclude
        , ConstraintLayout rootLayout
        , TextView valueText
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankText = rankText;
        this.thumbnailInclude = thumbnailInclude;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.nameText = nameText;
    }
    /**
     * Abstract setter for the layout's material variable.
     */
    public abstract void setMaterial(@Nullable RankingLearningMaterial material);

    @NonNull
    public static RankingMaterialBinding bind(@NonNull View root) {
        // Uses the library's default binding component.
        return bindRankingMaterialWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankingMaterialBinding bindRankingMaterialWithComponent(@NonNull View root
        , @Nullable Object bindingComponent) {
        return (RankingMaterialBinding)ViewDataBinding.bind(bindingComponent, root, CollegeLayoutIds.ranking_material);
    }

}
