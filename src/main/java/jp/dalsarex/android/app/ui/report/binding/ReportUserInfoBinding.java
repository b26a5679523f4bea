/*
 * Declares the views and variables of a user info row: a constraint layout, name, level, subtitle
 * and status texts, and an included thumbnail binding. The title, user and loading variables are
 * kept in protected fields. Their abstract setters let a concrete binding store the value and
 * schedule a refresh of the views that use it.
 */
package jp.dalsarex.android.app.ui.report.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.UserRecord;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;

public abstract class ReportUserInfoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final TextView levelText;
    /**
     * A nested binding for an included layout, not a plain view, so the concrete class must
     * forward pending checks and invalidation to it.
     */
    public final LearningMaterialThumbnailBinding thumbnail;
    public final TextView subtitleText;
    public final TextView statusText;

    /**
     * Set only through the abstract setters; the concrete binding reads them during its binding
     * pass.
     */
    protected String title;
    protected UserRecord user;
    protected Boolean loading;

    protected ReportUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView nameText, TextView levelText, LearningMaterialThumbnailBinding thumbnail, TextView subtitleText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.thumbnail = thumbnail;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    public abstract void setTitle(String title);

    public abstract void setUser(UserRecord user);

    public abstract void setLoading(Boolean loading);
}
