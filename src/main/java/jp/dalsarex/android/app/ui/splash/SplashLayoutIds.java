/*
 * Holds one layout resource id, assigned once in the static initializer.
 */
package jp.dalsarex.android.app.ui.splash;

public final class SplashLayoutIds {
	public static final int splashLayoutId;
	static {
		splashLayoutId = 2131492980;
	}
}
