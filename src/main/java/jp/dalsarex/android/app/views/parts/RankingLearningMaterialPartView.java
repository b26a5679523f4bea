/*
 * Shows one row of a learning-material ranking: a rank badge, the material's image, its title and
 * a count. The child views are looked up once, in onFinishInflate, through ButterKnife and the
 * matching _ViewBinding class. After that, bind can be called any number of times to refill the
 * row from a RankingLearningMaterial.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.RankingLearningMaterial;
import jp.dalsarex.android.app.utils.AmountFormatter;
import jp.dalsarex.android.app.utils.DrawableUtils;

public class RankingLearningMaterialPartView extends RelativeLayout {
  @BindView(R.id.rank_text_view) AppCompatTextView rankTextView;
  @BindView(R.id.learning_material_image_view) LearningMaterialImageView learningMaterialImageView;
  @BindView(R.id.title_text_view) AppCompatTextView titleTextView;
  @BindView(R.id.count_text_view) AppCompatTextView countTextView;

  public RankingLearningMaterialPartView(Context context) {
    super(context);
  }

  public RankingLearningMaterialPartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RankingLearningMaterialPartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding waits until inflation has finished because the four fields are found by id among the
    // inflated children. Calling bind before this, or on an instance built in code without that
    // layout, leaves them null.
    init();
  }

  private void init() {
    ButterKnife.bind(this);
  }

  /**
   * Every call overwrites the badge, image, title and count, so the same view can be rebound to
   * another entry.
   */
  public void bind(@NonNull RankingLearningMaterial rankingLearningMaterial) {
    rankTextView.setText(String.valueOf(rankingLearningMaterial.rank));

    // Ranks 1 to 3 get their own badge drawable; for example, rank 2 shows "2" on bg_rank_2. Any
    // other rank clears the background, so a row rebound from a top-three entry loses its old
    // badge.
    if (rankingLearningMaterial.rank == 1) {
      rankTextView.setBackgroundDrawable(DrawableUtils.drawable(getContext(), R.drawable.bg_rank_1));
    } else if (rankingLearningMaterial.rank == 2) {
      rankTextView.setBackgroundDrawable(DrawableUtils.drawable(getContext(), R.drawable.bg_rank_2));
    } else if (rankingLearningMaterial.rank == 3) {
      rankTextView.setBackgroundDrawable(DrawableUtils.drawable(getContext(), R.drawable.bg_rank_3));
    } else {
      rankTextView.setBackgroundDrawable(null);
    }

    learningMaterialImageView.bindTo(rankingLearningMaterial.materialCode,
        rankingLearningMaterial.materialImageUrl);

    titleTextView.setText(rankingLearningMaterial.materialTitle);

    // AmountFormatter builds the count text with the suffix "回" appended.
    countTextView.setText(AmountFormatter.toSpannableStringBuilder(getContext(),
        rankingLearningMaterial.count, "回", true));
  }
}
