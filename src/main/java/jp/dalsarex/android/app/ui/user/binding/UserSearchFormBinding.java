/*
 * Keeps a keyword in two-way sync with the search input: setKeyword stores the value, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings writes it into the input. Edits in the input
 * reach the inverse listener, which reads the text and calls setKeyword, closing the loop. Bit 0x2
 * marks a full invalidation, and only that bit installs the text watcher. The remaining views are
 * held as typed references and are not bound to any variable.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.user.UserDataBindingVariables;
import jp.dalsarex.android.app.ui.user.UserIds;

public class UserSearchFormBinding extends UserSearchKeywordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(UserIds.appBarLayout, 2);
    sViewsWithIds.put(UserIds.toolbar, 3);
    sViewsWithIds.put(UserIds.textInputLayout, 4);
    sViewsWithIds.put(UserIds.cardView, 5);
    sViewsWithIds.put(UserIds.contentLayout, 6);
    sViewsWithIds.put(UserIds.iconView, 7);
    sViewsWithIds.put(UserIds.headerText, 8);
    sViewsWithIds.put(UserIds.messageText, 9);
    sViewsWithIds.put(UserIds.recyclerView, 10);
    // Slots 2 to 11 are found by id; slots 0 and 1, absent here, are matched through their view
    // tags.
    sViewsWithIds.put(UserIds.frameLayout, 11);
  }

  // listeners
  private InverseBindingListener inverseBindingListener = new InverseBindingListener() {

    // Called after the input's text changes; feeding the text back through setKeyword marks 0x1,
    // and the rebind then calls setText with that same text.
    @Override
    public void onChange() {
      // Inverse of keyword
      String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
      // localize variables for thread safety
      String keyword = UserSearchFormBinding.this.keyword;
      UserSearchFormBinding binding = UserSearchFormBinding.this;
      if (binding != null) {
        binding.setKeyword(callbackArg_0);
      }
    }
  };

  public UserSearchFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
  }

  private UserSearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (FrameLayout) bindings[11]
        , (ImageView) bindings[7]
        , (TextView) bindings[9]
        , (RecyclerView) bindings[10]
        , (LinearLayout) bindings[0]
        , (MaterialCardView) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextInputEditText) bindings[1]
        , (TextInputLayout) bindings[4]
        , (TextView) bindings[8]
        , (Toolbar) bindings[3]
    );
    this.historyContainer.setTag(null);
    // The two tag-matched views have their lookup tags cleared once captured.
    this.searchInput.setTag(null);

    setRootTag(root);
    // Replaces the all-ones starting flags with 0x2 so the first pass both sets the text and
    // installs the watcher.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only the keyword id is accepted; other ids return false, and a non-String value throws
    // ClassCastException.
    if (UserDataBindingVariables.keyword == variableId) {
      setKeyword((String) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKeyword(@Nullable String keyword) {
    this.keyword = keyword;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(UserDataBindingVariables.keyword);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    String keyword = this.keyword;

    if ((dirtyFlags & 0x3L) != 0) {
      // setText returns early when the text is unchanged, so writing back a keyword that came from
      // the input does not reset the text or fire the listener again.
      TextViewBindingAdapter.setText(this.searchInput, keyword);
    }
    // The watcher carries only the inverse listener and is attached on a full invalidation, not on
    // each keyword change.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
    }
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
