/*
 * Study goal row showing an icon loaded from the goal's imageUrl and the goal's label. ButterKnife
 * binds both views once, after XML inflation or on first attach for views created in code.
 * bindTo() then fills them from a StudyGoal.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.StudyGoal;

public class StudyGoalRootListItemView extends LinearLayout {

  private boolean initialized = false;

  @BindView(R.id.icon_image_view)
  AppCompatImageView iconImageView;
  @BindView(R.id.label_text_view)
  TextView labelTextView;

  public StudyGoalRootListItemView(Context context) {
    this(context, null);
  }

  public StudyGoalRootListItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StudyGoalRootListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Covers views constructed in code, which never get onFinishInflate; the flag prevents binding
    // twice.
    if (!initialized) {
      init();
    }
  }

  private void init() {
    initialized = true;
    ButterKnife.bind(this);
  }

  public void bindTo(StudyGoal studyGoal) {
    // Picasso fetches and decodes the image asynchronously and sets it on iconImageView when
    // ready, while the label is set immediately.
    Picasso.with(getContext()).load(studyGoal.imageUrl).into(iconImageView);
    labelTextView.setText(studyGoal.label);
  }
}
