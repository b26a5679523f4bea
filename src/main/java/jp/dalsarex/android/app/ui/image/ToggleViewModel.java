/*
 * View model holding a boolean LiveData that starts at false and that toggle() flips.
 */
package jp.dalsarex.android.app.ui.image;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ToggleViewModel extends ViewModel {
    private final MutableLiveData<Boolean> toggled = new MutableLiveData<>(false);

    public final void toggle() {
        MutableLiveData<Boolean> toggled = this.toggled;
        Boolean value = toggled.getValue();
        // A null value counts as false, so toggling null yields true. setValue must be called on
        // the main thread.
        toggled.setValue(!(value != null ? value : false));
    }

    @NonNull
    public final MutableLiveData<Boolean> getToggled() {
        return this.toggled;
    }
}
