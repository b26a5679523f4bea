/*
 * Binds the views of a MessageConversationActivity layout to its fields and routes clicks on three
 * buttons to its handler methods, then undoes all of it in unbind. The constructor looks up each
 * view by id under the source view and requires it to exist with the stated type. It keeps the
 * clickable views in private fields so unbind can detach their listeners. unbind may be called
 * only once; afterwards every view field of the activity that was set here is null.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageConversationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MessageConversationActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity's own fields have been
   * nulled.
   */
  private View addStudyGoalButtonView;
  private View sendImageButtonView;
  private View sendButtonView;

  @UiThread
  public MessageConversationActivity_ViewBinding(MessageConversationActivity target) {
    // The window's decor view is the root holding the activity's whole content, so every id below
    // is searched there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageConversationActivity_ViewBinding(final MessageConversationActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast for the field, remembered for
    // unbind and given a listener.
    View view;
    // Each required lookup fails at once with the given description when the id is absent or the
    // view has another type, rather than leaving the field null.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarIconImageView = Utils.findRequiredViewAsType(source, R.id.toolbar_icon_image_view, "field 'toolbarIconImageView'", AppCompatImageView.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'toolbarTitleTextView'", AppCompatTextView.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.addStudyGoalButtonLayout = Utils.findRequiredViewAsType(source, R.id.add_study_goal_button_layout, "field 'addStudyGoalButtonLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.add_study_goal_button, "field 'addStudyGoalButton' and method 'addStudyGoalButtonClickListener'");
    target.addStudyGoalButton = Utils.castView(view, R.id.add_study_goal_button, "field 'addStudyGoalButton'", AppCompatButton.class);
    addStudyGoalButtonView = view;
    // The debouncing listener drops clicks that arrive in rapid succession, so a double tap calls
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addStudyGoalButtonClickListener();
      }
    });
    target.sendFormLayout = Utils.findRequiredViewAsType(source, R.id.send_form_layout, "field 'sendFormLayout'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.send_image_button, "field 'sendImageButton' and method 'sendImageButtonClickListener'");
    target.sendImageButton = Utils.castView(view, R.id.send_image_button, "field 'sendImageButton'", AppCompatImageButton.class);
    sendImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendImageButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'sendButtonClickListener'");
    target.sendButton = Utils.castView(view, R.id.send_button, "field 'sendButton'", AppCompatButton.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageConversationActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.toolbar = null;
    target.toolbarIconImageView = null;
    target.toolbarTitleTextView = null;
    target.loadingMask = null;
    target.recyclerView = null;
    target.addStudyGoalButtonLayout = null;
    target.addStudyGoalButton = null;
    target.sendFormLayout = null;
    target.editText = null;
    target.sendImageButton = null;
    target.sendButton = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    addStudyGoalButtonView.setOnClickListener(null);
    addStudyGoalButtonView = null;
    sendImageButtonView.setOnClickListener(null);
    sendImageButtonView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
