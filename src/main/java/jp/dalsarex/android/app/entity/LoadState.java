/*
 * Three load states, covering success, error and still in progress, with no data attached.
 */
package jp.dalsarex.android.app.entity;

public enum LoadState {
    SUCCESS,
    ERROR,
    LOADING
}
