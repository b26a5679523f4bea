/*
 * The abstract base of the data-bound barcode scan binding. It holds the four child views as final
 * fields and the current view model. Subclasses supply setViewModel and the binding logic that
 * fills the views from that model.
 */
package jp.dalsarex.android.app.ui.barcode.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.dalsarex.android.app.ui.barcode.BarcodeViewModel;

public abstract class BarcodeScanBindingBase extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView titleView;

  /**
   * Assigned by the subclass's setViewModel and read during executeBindings; null until a view
   * model is set.
   */
  protected BarcodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks;
   * BarcodeScanBindingImpl passes 1, for the view model's text LiveData.
   */
  protected BarcodeScanBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ConstraintLayout container, PreviewView previewView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.container = container;
    this.previewView = previewView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable BarcodeViewModel viewModel);
}
