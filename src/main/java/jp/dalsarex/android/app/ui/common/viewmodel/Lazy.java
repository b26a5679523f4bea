package jp.dalsarex.android.app.ui.common.viewmodel;

/** Holds a value that {@link #getValueOnce()} hands out only the first time. */
public class Lazy<T> {

    private final T value;
    private boolean consumed = false;

    public Lazy(T value) {
        this.value = value;
    }

    /**
     * Later calls return null. A null value is indistinguishable from one that was already
     * consumed.
     */
    final public T getValueOnce() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return value;
    }

    /**
     * Neither reads nor sets consumed, so peeking never uses up the value.
     */
    final public T peekValue() {
        return value;
    }
}
