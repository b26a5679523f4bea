/*
 * Abstract data binding base for a header layout with an app bar, a day counter, a floating action
 * button, a status area with a GaugeView, and a toolbar. The constructor takes thirteen views but
 * keeps only five as public fields; it drops the rest and declares no variables.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.dalsarex.android.app.ui.common.view.gauge.GaugeView;

public abstract class ChallengeHeaderBinding extends ViewDataBinding {
  public final TextView dayCountView;

  public final FloatingActionButton fab;

  public final TextView statusView;

  public final GaugeView gaugeView;

  public final Toolbar toolbar;

  protected ChallengeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView dayCountView, TextView dayLabel1, CollapsingToolbarLayout title,
      FloatingActionButton fab, RelativeLayout statusContainer, ConstraintLayout status,
      TextView statusLabel, TextView statusLabel1, TextView statusText, GaugeView gaugeView,
      TextView statusText1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayCountView = dayCountView;
    this.fab = fab;
    // statusView holds the statusLabel1 argument, which ChallengeHeaderBindingImpl fills from
    // rawBindings slot 10.
    this.statusView = statusLabel1;
    this.gaugeView = gaugeView;
    this.toolbar = toolbar;
  }
}
