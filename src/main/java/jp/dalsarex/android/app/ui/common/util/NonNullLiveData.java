package jp.dalsarex.android.app.ui.common.util;

import androidx.lifecycle.LiveData;

/**
 * A {@link LiveData} created with an initial value.
 *
 * @param <T> the type of data held by this instance
 */
public final class NonNullLiveData<T> extends LiveData<T> {
    /**
     * The value goes straight to LiveData, so getValue returns it before any update.
     */
    public NonNullLiveData(T value) {
        super(value);
    }
}
