/*
 * Abstract binding for the quiz result part layout. It exposes that layout's button, image, title
 * and subtitle views and a QuizResult variable, which QuizResultBindingImpl applies. The inflate
 * overloads inflate the timeline quiz part layout and return its binding; TimelineQuizBindingImpl
 * reaches the same layout as an included part.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.QuizResult;

public abstract class QuizResultBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView image;

  public final TextView title;

  public final TextView subtitle;

  protected QuizResult result;

  protected QuizResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView image, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setResult(QuizResult result);

  /**
   * attachToRoot has the usual LayoutInflater meaning, and the default binding component from
   * DataBindingUtil is passed on.
   */
  public static QuizResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (QuizResultBinding)inflateInternal(inflater, jp.dalsarex.android.app.ui.common.LayoutIds.timelineItemQuizPart, root, attachToRoot, bindingComponent);
  }
}
