/*
 * Base class for the data binding of the examination_result_detail layout: it holds the row's text
 * views as public fields along with the bound UserExamination, and leaves setting that value to
 * the concrete binding. bind and bindWithComponent go through ViewDataBinding.bind, which asks the
 * data binding mapper to build the generated binding for that layout id and returns it cast to
 * this type.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.UserExamination;
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts;

/**
 * Base binding for examination_result_detail. Thirteen TextViews are passed in, but only the nine
 * named ones are kept. textView4, textView7, textView11 and textView13 are dropped.
 */
public abstract class RecyclerItemExaminationResultUserExaminationBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Null until setExamination runs; the concrete binding reads it each time it binds.
     */
    protected UserExamination examination;

    public final TextView descriptionView;

    public final TextView scoreView;

    public final TextView dateView;

    public final TextView timeView;

    public final TextView countView;

    public final TextView rankView;

    public final TextView noteView;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order;
     * localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots it
     * tracks.
     */
    protected RecyclerItemExaminationResultUserExaminationBinding(Object bindingComponent, View root, int localFieldCount
            , TextView title
            , TextView subtitle
            , TextView description
            , TextView textView4
            , TextView score
            , TextView date
            , TextView textView7
            , TextView time
            , TextView count
            , TextView rank
            , TextView textView11
            , TextView note
            , TextView textView13
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.subtitleView = subtitle;
        this.descriptionView = description;
        this.scoreView = score;
        this.dateView = date;
        this.timeView = time;
        this.countView = count;
        this.rankView = rank;
        this.noteView = note;
    }

    /**
     * The examination field is protected so that an implementing subclass can hold the value set
     * here.
     */
    public abstract void setExamination(UserExamination examination);

    /**
     * Uses the default DataBindingComponent.
     */
    public static RecyclerItemExaminationResultUserExaminationBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemExaminationResultUserExaminationBinding bindWithComponent(View view, Object bindingComponent) {
        // The cast holds only when view was inflated from examination_result_detail, since that is
        // the layout id the mapper is asked for.
        return (RecyclerItemExaminationResultUserExaminationBinding) ViewDataBinding.bind(bindingComponent, view, ExaminationLayouts.examination_result_detail);
    }
}
