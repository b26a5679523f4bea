/*
 * Abstract data-binding base for a study-goal item. It exposes an icon and a label, holds the
 * StudyGoal variable, and offers static bind helpers for a view that is already inflated.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.StudyGoal;
import jp.dalsarex.android.app.ui.settings.DataBindingIds;

public abstract class StudyGoalBinding extends ViewDataBinding {

    // views
    public final ImageView icon;
    public final TextView label;
    // variables
    protected StudyGoal studyGoal;

    protected StudyGoalBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon0, TextView label1
    ) {
        super(bindingComponent, root, localFieldCount);

        this.icon = icon0;
        this.label = label1;
    }

    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static StudyGoalBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyGoalBinding bind(View root, Object bindingComponent) {
        // Binds root as layout DataBindingIds.itemStudyGoal, and the cast assumes that layout
        // produces a StudyGoalBinding.
        return (StudyGoalBinding) ViewDataBinding.bind(bindingComponent, root, DataBindingIds.itemStudyGoal);
    }

    public abstract void setStudyGoal(StudyGoal studyGoal);

    /**
     * Returns studyGoal, which is null until it is set.
     */
    public StudyGoal getStudyGoal() {
        return studyGoal;
    }
}
