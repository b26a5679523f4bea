/*
 * Drives a chain of calls. onCreate starts the Facebook read-permission login. The SDK reports
 * back through onActivityResult into callbackManager and loginCallback. A successful token is then
 * turned into a Firebase credential, and the result of that sign-in builds the returned account.
 * Every branch ends in finish, through either onFirebaseSignIn or showErrorAndFinish, so the
 * activity lives only as long as one attempt. Callers start it with createIntent and read the
 * account from the auth_result_data extra.
 */
package jp.dalsarex.android.app.ui.walkthrough.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings

/**
 * Runs Facebook login, exchanges the token for a Firebase sign-in and returns an
 * SnsAccount.Facebook with RESULT_OK; cancel and every failure end with RESULT_CANCELED and
 * no data.
 */
class LoginFacebookActivity : AppCompatActivity(WalkthroughLayouts.snsLoginActivity) {

    /**
     * Created once per instance. The same object must be both registered with LoginManager and fed
     * in onActivityResult, or the login result never reaches loginCallback.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    private val loginCallback = object : FacebookCallback<LoginResult> {
        // Cancel passes no exception, so it shows the toast and cancels but records nothing to
        // Crashlytics.
        override fun onCancel() = showErrorAndFinish()
        override fun onError(e: FacebookException) = onFacebookError(e)
        override fun onSuccess(result: LoginResult) = onFacebookToken(result.accessToken)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on every creation, a recreated one too, and before the login starts, so the
        // result routed through this instance's callbackManager reaches loginCallback.
        LoginManager.getInstance().registerCallback(callbackManager, loginCallback)

        // After recreation the login started by the first creation is not launched a second time.
        if (savedInstanceState != null) {
            return
        }

        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
    }

    private fun onFacebookToken(accessToken: AccessToken) = signInWithFacebook(accessToken)

    private fun onFacebookError(e: FacebookException) {
        showErrorAndFinish(e)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to the Facebook SDK, which dispatches it to loginCallback. Without this
        // forwarding, no branch of the callback runs.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun signInWithFacebook(accessToken: AccessToken) {
        val authCredential = FacebookAuthProvider.getCredential(accessToken.token)
        Firebase.auth.signInWithCredential(authCredential)
            .addOnSuccessListener { onFirebaseSignIn(accessToken, it) }
            .addOnFailureListener { e -> onFirebaseError(e) }
    }

    private fun onFirebaseSignIn(accessToken: AccessToken, authResult: AuthResult) {
        val user = authResult.additionalUserInfo
            ?: return showErrorAndFinish(Exception("Cannot get Facebook UserName"))
        val userName = UserNameReader.getDisplayName(user)
        // time holds the token's expiry in milliseconds since the epoch, taken from the Date
        // returned by expires.
        val data = SnsAccount.Facebook(
            accessToken = accessToken.token,
            userId = accessToken.userId,
            userName = userName,
            time = accessToken.expires.time
        )

        Intent().apply {
            putExtra("auth_result_data", data)
        }.also {
            setResult(RESULT_OK, it)
        }
        finish()
    }

    private fun onFirebaseError(e: Exception) {
        showErrorAndFinish(e)
    }

    private fun showErrorAndFinish(e: Exception? = null) {
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        Toast.makeText(this, WalkthroughStrings.facebookLoginFailed, Toast.LENGTH_LONG).show()
        setResult(RESULT_CANCELED, null)
        finish()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, LoginFacebookActivity::class.java)
    }
}
