/*
 * Launches the Google sign-in intent once per fresh creation, then chains two asynchronous tasks.
 * First the returned intent is parsed into a GoogleSignInAccount. Then that account's ID token is
 * exchanged for a Firebase sign-in. Only after Firebase succeeds is an SnsAccount.Google built and
 * put under the auth_result_data extra. Each failure point logs its own message plus the exception
 * to Crashlytics before failWithError shows a toast and finishes.
 */
package jp.dalsarex.android.app.ui.walkthrough.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings

/**
 * Runs Google sign-in, then Firebase sign-in with the Google ID token, and returns an
 * SnsAccount.Google with RESULT_OK; failures are logged to Crashlytics and end with
 * RESULT_CANCELED.
 */
class LoginGoogleActivity : AppCompatActivity(WalkthroughLayouts.snsLoginActivity) {

    /**
     * Lazy because getString needs the activity's context, which is not attached while field
     * initializers run. Requesting the ID token with the server client id is what makes
     * acct.idToken available to Firebase later.
     */
    private val googleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(WalkthroughStrings.googleServerClientId))
            .requestEmail()
            .build()
    }
    private val googleSignInClient by lazy {
        GoogleSignIn.getClient(this, googleSignInOptions)
    }

    private val crashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    private val signInLauncher =
        registerActivityResultCallback { result ->
            val data = result.data ?: return@registerActivityResultCallback
            GoogleSignIn.getSignedInAccountFromIntent(data)
                .addOnSuccessListener { onGoogleAccount(it) }
                .addOnFailureListener {
                    crashlytics.log("Google Login error. Failed login process.")
                    crashlytics.recordException(it)
                    failWithError()
                }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the earlier sign-in launch is not repeated.
        if (savedInstanceState != null) {
            return
        }

        signInLauncher.launch(googleSignInClient.signInIntent)
    }

    private fun onGoogleAccount(account: GoogleSignInAccount) {
        firebaseAuthWithGoogle(account)
    }

    private fun failWithError() {
        Toast.makeText(this, WalkthroughStrings.googleLoginFailed, Toast.LENGTH_LONG).show()
        setResult(RESULT_CANCELED, null)
        finish()
    }

    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        // Only the ID token is passed; the access-token argument is null.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        Firebase.auth.signInWithCredential(credential)
            .addOnSuccessListener { onFirebaseAuthWithGoogle(acct, it) }
            .addOnFailureListener { onFirebaseAuthFailure(it) }
    }

    /**
     * runCatching turns any null among idToken, id and displayName into a NullPointerException
     * thrown by !!. That exception lands in onFailure instead of crashing, so an account without,
     * for example, a display name is rejected with RESULT_CANCELED.
     */
    private fun onFirebaseAuthWithGoogle(
        acct: GoogleSignInAccount,
        authResult: AuthResult,
    ) = runCatching {
        SnsAccount.Google(
            accessToken = acct.idToken!!,
            userId = acct.id!!,
            userName = acct.displayName!!,
        )
    }.onSuccess {
        Intent().apply {
            putExtra("auth_result_data", it)
        }.also { intent ->
            setResult(RESULT_OK, intent)
        }
        finish()
    }.onFailure {
        crashlytics.log("Google Login error. User's parameter is null.")
        crashlytics.recordException(it)
        failWithError()
    }

    private fun onFirebaseAuthFailure(e: Exception) {
        crashlytics.log("Firebase Login error. Failed login process.")
        crashlytics.recordException(e)
        failWithError()
    }

    companion object {
        fun createIntent(context: Context) = Intent(
            context,
            LoginGoogleActivity::class.java,
        )
    }
}
