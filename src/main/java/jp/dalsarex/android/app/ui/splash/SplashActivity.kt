/*
 * Entry screen that shows its layout and starts the inherited force-update check. It then opens
 * either the walkthrough or home, depending on needsWalkthrough, and finishes itself so that it
 * does not stay in the back stack.
 */
package jp.dalsarex.android.app.ui.splash

import android.os.Bundle
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.navigation.ResultNavigator
import javax.inject.Inject

internal class SplashActivity :
    LaunchActivity() {

    @Inject
    lateinit var homeRouter: AccountNavigator

    @Inject
    lateinit var walkthroughRouter: ResultNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Must follow super.onCreate, because the check reads the view model, which needs the
        // injected factory.
        checkForceUpdate()
    }

    override fun navigateNext(launchedData: LaunchedData?, needsWalkthrough: Boolean) {
        if (needsWalkthrough) {
            walkthroughRouter.openCancel(this)
        } else {
            homeRouter.openWithFlag(this, false)
        }
        finish()
    }
}
