package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import jp.dalsarex.android.app.R;

public class ExaminationJudgmentLineView extends RelativeLayout {
  @BindView(R.id.title_text_view) AppCompatTextView titleTextView;
  @BindView(R.id.college_name_text_view) AppCompatTextView nameTextView;
  @BindView(R.id.college_judgment_text_view) AppCompatTextView judgmentTextView;

  /**
   * init sets this flag so that attaching the view does not bind it a second time after inflation
   * has already done so.
   */
  private boolean initialized = false;

  public ExaminationJudgmentLineView(final Context context) {
    this(context, null);
  }

  public ExaminationJudgmentLineView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExaminationJudgmentLineView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!initialized) {
      init();
    }
  }

  private void init() {
    initialized = true;
    ButterKnife.bind(this);
  }

  public void setDesiredRanking(final int rank) {
    // Fills the rank into a fixed format using the default locale; for example, rank 2 inserts
    // "2".
    titleTextView.setText(String.format(Locale.getDefault(), "第%d志望", rank));
  }

  public void setCollegeName(final String collegeName) {
    // Skips the update, instead of failing, when binding has not happened yet; setJudgment uses
    // the same guard.
    if (nameTextView != null) {
      nameTextView.setText(collegeName);
    }
  }

  public void setJudgment(final String judgment) {
    if (judgmentTextView != null) {
      judgmentTextView.setText(judgment);
    }
  }
}
