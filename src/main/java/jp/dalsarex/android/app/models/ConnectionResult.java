/*
 * Holds per-network connection outcomes for Facebook and Twitter, each with an error flag and an
 * optional code.
 */
package jp.dalsarex.android.app.models;

public class ConnectionResult {

	public Result facebook;

	public Result twitter;

	public static class Result {
		public boolean hasError;
		public Integer errorCode;
	}
}
