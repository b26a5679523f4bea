/*
 * Declares the schedule editor's date-time row binding: three public text views and five nullable
 * variables. The variables are title, detail and subtitle text, plus title and subtitle
 * visibility, each with an abstract setter that the subclass implements.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FsPartScheduleEditDateTimeRowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView detailView;
    @NonNull
    public final android.widget.TextView subtitleView;
    /**
     * Each m-field keeps the last value its setter received until the next bind pass reads it.
     */
    protected String mTitleText;
    protected String mDetailText;
    /**
     * Boxed Booleans, so a visibility can be unset (null) as well as true or false.
     */
    protected Boolean mTitleVisible;
    protected Boolean mSubtitleVisible;
    protected String mSubtitleText;

    protected FsPartScheduleEditDateTimeRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView detailView
        , android.widget.TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.detailView = detailView;
        this.subtitleView = subtitleView;
    }
    public abstract void setTitleText(@Nullable String TitleText);
    public abstract void setDetailText(@Nullable String DetailText);
    public abstract void setTitleVisible(@Nullable Boolean TitleVisible);
    public abstract void setSubtitleVisible(@Nullable Boolean SubtitleVisible);
    public abstract void setSubtitleText(@Nullable String SubtitleText);
}
