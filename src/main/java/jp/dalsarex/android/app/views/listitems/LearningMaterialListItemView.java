package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.AddLearningMaterialActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.views.parts.LearningMaterialPartView;

public class LearningMaterialListItemView extends RelativeLayout {

  @BindView(R.id.learning_material_view) LearningMaterialPartView learningMaterialView;
  @BindView(R.id.add_button) ImageButton addButton;
  @BindView(R.id.already_added_image_view) AppCompatImageView alreadyAddedImageView;

  private boolean initialized = false;
  private LearningMaterial learningMaterial;

  public LearningMaterialListItemView(Context context) {
    this(context, null);
  }

  public LearningMaterialListItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LearningMaterialListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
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

  public void bindTo(LearningMaterial learningMaterial) {
    this.learningMaterial = learningMaterial;
    learningMaterialView.bindTo(this.learningMaterial);
    if (learningMaterial.studying) {
      addButton.setVisibility(GONE);
      alreadyAddedImageView.setVisibility(VISIBLE);
    } else {
      addButton.setVisibility(VISIBLE);
      alreadyAddedImageView.setVisibility(GONE);
    }
  }

  @OnClick(R.id.add_button) void addButtonClickListener() {
    Intent intent = new Intent(getContext(), AddLearningMaterialActivity.class);
    intent.putExtra("key_material_code", learningMaterial.materialCode);
    getContext().startActivity(intent);
  }
}
