/*
 * Study goal row showing the label, an optional badge with the goal's usersCount, and a text color
 * chosen by selection. ButterKnife binds its three child views once, after XML inflation or on
 * first attach. bindTo() sets badge visibility and text color in both branches on every call, so
 * reused rows keep no stale state.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.StudyGoal;

public class StudyGoalSecondListItemView extends RelativeLayout {

  private boolean initialized = false;

  @BindView(R.id.text_view)
  AppCompatTextView textView;
  @BindView(R.id.number_badge_layout)
  LinearLayout numberBadgeLayout;
  @BindView(R.id.number_badge_text_view)
  AppCompatTextView numberBadgeTextView;

  public StudyGoalSecondListItemView(Context context) {
    this(context, null);
  }

  public StudyGoalSecondListItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StudyGoalSecondListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    if (!initialized) {
      init();
    }
  }

  private void init() {
    initialized = true;
    ButterKnife.bind(this);
  }

  public void bindTo(StudyGoal studyGoal, boolean selected, boolean showNumberBadge) {
    String text = studyGoal.label;

    textView.setText(text);

    // The badge appears only when the caller asks for it and a count exists. For example,
    // usersCount 12 with showNumberBadge true shows "12", while a null count hides the whole badge
    // layout whatever the flag says.
    if (studyGoal.usersCount != null && showNumberBadge) {
      numberBadgeTextView.setText(String.valueOf(studyGoal.usersCount));
      numberBadgeLayout.setVisibility(VISIBLE);
    } else {
      numberBadgeLayout.setVisibility(GONE);
    }

    // Selected rows get text_color_black_38 and the others text_color_black_87; both branches set
    // a color, so a reused row drops its earlier one.
    if (selected) {
      textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_black_38));
    } else {
      textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_black_87));
    }
  }
}
