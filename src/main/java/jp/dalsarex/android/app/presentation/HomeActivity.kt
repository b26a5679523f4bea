/*
 * Runs the home screen: a nav host with bottom tabs, a drawer with an event list and a quiz list,
 * the post button, and dialogs shown at start or on resume. onCreate binds the layout to
 * NavigationViewModel, builds the tabs and the drawer, then observes HomeViewModel. Its one-shot
 * events open the user's follow-up screens, the 401 sheet, the start-up screens and the tutorial,
 * and its unread flag sets the notification badge. IntentFactory writes extras that pick the start
 * tab, a timeline sub-tab and a pending type, and onNewIntent applies them again to a running
 * instance.
 */
package jp.dalsarex.android.app.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import java.time.LocalDate
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.NavigationDrawerBindingImpl
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.navigation.DialogNavigator
import jp.dalsarex.android.app.presentation.ad.SideMenuEventActivity
import jp.dalsarex.android.app.presentation.home.notification.detail.WhatsNewActivity
import jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTab
import jp.dalsarex.android.app.presentation.navigation.HomeDestination
import jp.dalsarex.android.app.presentation.navigation.HomeTab
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel
import jp.dalsarex.android.app.presentation.navigation.NavigationViewModel
import jp.dalsarex.android.app.presentation.navigation.QuizListAdapter
import jp.dalsarex.android.app.presentation.navigation.SideMenuEventAdapter
import jp.dalsarex.android.app.presentation.navigation.StartupScreen
import jp.dalsarex.android.app.presentation.navigation.toHomeTab
import jp.dalsarex.android.app.ui.achievement.StudyAchievementActivity
import jp.dalsarex.android.app.ui.barcode.UserQrCodeActivity
import jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultActivity
import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivity
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity
import jp.dalsarex.android.app.ui.common.extensions.isDarkMode
import jp.dalsarex.android.app.ui.common.extensions.logNonNetworkError
import jp.dalsarex.android.app.ui.common.tutorial.ActivityTabType
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivity
import jp.dalsarex.android.app.ui.help.FeedbackActivity
import jp.dalsarex.android.app.ui.help.HelpActivity
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity
import jp.dalsarex.android.app.ui.messages.MessageActivity
import jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity
import jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity
import jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity
import jp.dalsarex.android.app.ui.settings.SettingsActivity
import jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity
import jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity
import jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity
import jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity
import jp.dalsarex.android.app.ui.user.follow.FollowActivity
import jp.dalsarex.android.app.ui.user.search.UsersRecommendActivity
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivity
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The home screen: four bottom tabs (timeline, bookshelf, report, notifications) in the nav host,
 * the side menu (drawer) and the start-up screens. The launcher, deep links and push notifications
 * open it through [intentFactory]; the extras choose the tab and what to open on top of it.
 */
class HomeActivity : DaggerAppCompatActivity() {

    /**
     * Where a pending intent built by [IntentFactory.createIntent] comes from: the study reminder
     * (LOCAL) or the notification of a running measurement (MEASUREMENT).
     */
    enum class PendingType {
        /**
         * handlePendingType tests only MEASUREMENT, so LOCAL opens the POST tab with no further
         * step unless an offline record is stored.
         */
        LOCAL,
        MEASUREMENT
    }

    /**
     * Builds the intents that open this screen. Each one carries the tab to show as the
     * [HomeTab.code] under [EXTRA_TAB]; without it the last tab is shown.
     */
    object IntentFactory {
        /**
         * A null tab leaves EXTRA_TAB unset, so setUpTabs falls back to the last bottom tab saved
         * in HomeViewModel.
         */
        private fun create(context: Context, tab: HomeTab?): Intent =
            Intent(context, HomeActivity::class.java).apply {
                tab?.let { putExtra(EXTRA_TAB, it.code) }
            }

        fun createHomeIntent(context: Context): Intent = create(context, null)

        fun createRestartIntent(context: Context): Intent = create(context, HomeTab.POST)

        fun createLoginIntent(context: Context): Intent = create(context, HomeTab.POST)

        fun createSignupIntent(context: Context): Intent = create(context, HomeTab.TIMELINE)

        fun createDrawerIntent(context: Context): Intent = create(context, HomeTab.POST)

        fun createTimelineIntent(context: Context): Intent = create(context, HomeTab.TIMELINE)

        /**
         * Adds the timeline sub-tab id, which prepareTimelineTab turns into a page position when
         * the activity is created or gets the intent.
         */
        fun createTimelineArticleIntent(context: Context): Intent =
            create(context, HomeTab.TIMELINE).putExtra(EXTRA_TIMELINE_TAB, HomeTimelineTab.ARTICLE.tabId)

        fun createReportIntent(context: Context): Intent = create(context, HomeTab.REPORT)

        fun createNotificationIntent(context: Context): Intent = create(context, HomeTab.NOTIFICATION)

        /**
         * The enum is stored by name and matched back against PendingType.values(), so renaming a
         * constant breaks intents already waiting in pending notifications.
         */
        fun createIntent(context: Context, pendingType: PendingType): Intent =
            create(context, HomeTab.POST).putExtra(EXTRA_PENDING_TYPE, pendingType.name)
    }

    companion object {
        /**
         * The keys are private, so code outside this class builds these intents only through
         * IntentFactory or the companion helpers.
         */
        private const val EXTRA_TAB = "tab"
        private const val EXTRA_TIMELINE_TAB = "timelineTab"
        private const val EXTRA_PENDING_TYPE = "pendingType"

        /** The store review is asked for at these record counts, at most this many times. */
        private val STORE_REVIEW_LOG_COUNTS = listOf(10, 30, 50)
        /**
         * Compared with >=, so with a stored count of 9 one more dialog can show and raise it to
         * 10, after which none do.
         */
        private const val STORE_REVIEW_MAX_SHOW_COUNT = 10

        /**
         * Exposes the IntentFactory object itself, so callers can reach all its builders through
         * the companion.
         */
        val intentFactory = IntentFactory

        fun homeIntent(context: Context): Intent = intentFactory.createHomeIntent(context)

        fun reportIntent(context: Context): Intent = intentFactory.createReportIntent(context)

        fun timelineIntent(context: Context): Intent = intentFactory.createTimelineIntent(context)

        fun notificationIntent(context: Context): Intent = intentFactory.createNotificationIntent(context)
    }

    /**
     * DaggerAppCompatActivity injects these fields inside its onCreate, so they are usable only
     * after super.onCreate has run.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var homeViewModelFactory: ViewModelFactory<HomeViewModel>

    @Inject
    lateinit var navigationViewModelFactory: ViewModelFactory<NavigationViewModel>

    @Inject
    lateinit var presenter: TutorialPresenter

    @Inject
    lateinit var splashRouter: DialogNavigator

    /**
     * The delegate is lazy, and the factory is read on first use, which comes after injection.
     * Reading the property before super.onCreate would touch an uninitialized lateinit.
     */
    private val homeViewModel: HomeViewModel by viewModels { homeViewModelFactory }

    private val navigationViewModel: NavigationViewModel by viewModels { navigationViewModelFactory }

    /**
     * Set first thing in onCreate. Every other method reads it, so none of them may run before
     * setContentView.
     */
    private lateinit var binding: NavigationDrawerBindingImpl

    private lateinit var navController: NavController

    /**
     * Built together with the activity, unlike sideMenuEventAdapter, which setUpDrawer builds with
     * the dark-mode flag.
     */
    private val quizListAdapter = QuizListAdapter()

    private lateinit var sideMenuEventAdapter: SideMenuEventAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.navigation_drawer)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(navigationViewModel)
        // The drawer header is an include: it gets the same view model.
        binding.menuAdapter.setViewModel(navigationViewModel)

        val content = binding.headerView
        setSupportActionBar(content.toolbar)
        // The toggle draws the drawer icon on the toolbar. syncState, called after the listener is
        // added, matches the icon to whether the drawer is open.
        val drawerToggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            content.toolbar,
            R.string.home_drawer_open,
            R.string.home_drawer_close
        )
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()

        // True only on a fresh start, so after recreation the timeline position is not set again
        // from the same intent.
        setUpTabs(savedInstanceState == null)
        setUpDrawer()

        content.postFab.setOnClickListener {
            startActivity(StudyRecordCreateActivity.createIntent(this))
        }

        // setUpDrawer runs first so that sideMenuEventAdapter exists before onUserFetched can
        // submit to it.
        observeHomeViewModel()

        // Skipped after recreation, so the record screen and the emergency dialog are not opened a
        // second time for the same launch.
        if (savedInstanceState == null) {
            handlePendingType(intent)
            showEmergencyCommand()
        }
        // Unlike the two calls above, this one also runs after every recreation, such as a
        // rotation.
        homeViewModel.checkUpdate()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        // From here on, getIntent returns this intent instead of the one that started the
        // activity.
        setIntent(intent)
        // Without EXTRA_TAB the current tab stays, and any timeline sub-tab extra is then ignored
        // as well, because only selectTab applies it.
        intent.getStringExtra(EXTRA_TAB)?.let { selectTab(HomeTab.fromCode(it), intent) }
        // Runs for every new intent, tab or not, so a stored offline record opens the record
        // screen again each time.
        handlePendingType(intent)
    }

    override fun onResume() {
        super.onResume()
        // Both fetches repeat on each resume, so coming back from another screen refreshes the
        // user data and the unread badge.
        homeViewModel.fetchUserData()
        homeViewModel.fetchUnreadNotification()
        // The flag it reads is cleared at once, so one created record leads to at most one check.
        showStoreReviewIfNeeded()
    }

    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The nav host shows one tab at a time; its graph starts at the tab the intent names, or at
     * the last tab the user opened.
     */
    private fun setUpTabs(firstLaunch: Boolean) {
        // Throws ClassCastException if nav_host_fragment is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val requestedTab = intent.getStringExtra(EXTRA_TAB)?.let { HomeTab.fromCode(it) }
        val startTab = requestedTab ?: homeViewModel.lastBottomTab.toHomeTab()
        // Runs before the graph is set, because setting the graph creates the start tab's
        // fragment.
        if (firstLaunch) prepareTimelineTab(intent)
        val graph = navController.navInflater.inflate(R.navigation.home_nav_graph)
        // The graph's own start is replaced at run time. For example, an intent from
        // createNotificationIntent starts on HomeTab.NOTIFICATION.tabId.
        graph.startDestination = startTab.tabId
        navController.graph = graph

        val bottomNav = binding.headerView.bottomNav
        // Tapping an item navigates to the destination with the same id, so each menu item id must
        // equal its tab's tabId.
        bottomNav.setupWithNavController(navController)
        // NavController calls a new listener at once for the current destination, so the saved tab
        // and the title are set at launch too.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val tab = HomeTab.fromTabId(destination.id)
            // The last tab is kept, so the next start opens it again.
            homeViewModel.setLastBottomTab(tab.toTabType())
            supportActionBar?.title = getString(tabTitle(tab))
        }
    }

    private fun selectTab(tab: HomeTab, intent: Intent) {
        prepareTimelineTab(intent)
        // Setting selectedItemId goes through the link made in setUpTabs, so the destination
        // listener saves the tab and sets the title.
        binding.headerView.bottomNav.selectedItemId = tab.tabId
    }

    /**
     * A link to the articles opens the timeline tab on its article page.
     */
    private fun prepareTimelineTab(intent: Intent) {
        // A missing or unknown sub-tab id returns early and leaves the stored position unchanged.
        val timelineTab = HomeTimelineTab.fromTabId(intent.getStringExtra(EXTRA_TIMELINE_TAB)) ?: return
        // The position depends on homeViewModel.storeReview, so the same sub-tab can map to
        // different pages.
        homeViewModel.setTimelinePosition(timelineTab.getPosition(homeViewModel.storeReview))
    }

    /**
     * The when covers every HomeTab value, so adding a tab without a title here stops the build.
     */
    private fun tabTitle(tab: HomeTab): Int = when (tab) {
        HomeTab.TIMELINE -> R.string.home_tab_timeline
        HomeTab.POST -> R.string.home_tab_record
        HomeTab.REPORT -> R.string.home_tab_report
        HomeTab.NOTIFICATION -> R.string.home_tab_notification
    }

    /**
     * The notification of a running measurement leads back to the record screen, which resumes
     * the measurement.
     */
    private fun handlePendingType(intent: Intent) {
        // firstOrNull gives null for a missing or unknown name, where valueOf would throw.
        val pendingType = intent.getStringExtra(EXTRA_PENDING_TYPE)
            ?.let { name -> PendingType.values().firstOrNull { it.name == name } }
        // Launched in lifecycleScope so the offline-record check can suspend. The job is cancelled
        // if the activity is destroyed first.
        lifecycleScope.launch {
            // For example, a plain home intent with an offline record saved still opens the record
            // screen. A MEASUREMENT intent opens it without the check being made.
            if (pendingType == PendingType.MEASUREMENT || homeViewModel.checkIsOfflineRecordPresent()) {
                startActivity(StudyRecordCreateActivity.createIntent(this@HomeActivity))
            }
        }
    }

    private fun setUpDrawer() {
        // Built here rather than as a field initializer, because isDarkMode is read from the
        // activity.
        sideMenuEventAdapter = SideMenuEventAdapter(isDarkMode())
        binding.topRecyclerView.adapter = sideMenuEventAdapter
        binding.bottomRecyclerView.adapter = quizListAdapter

        // With no banner URLs, pendingMessage is left as it is. Otherwise the dark or light URL is
        // chosen from the current mode.
        navigationViewModel.premiumBannerUrls?.let { urls ->
            navigationViewModel.pendingMessage.value = if (isDarkMode()) urls.dark else urls.light
        }

        // On failure the quiz list keeps whatever it showed before, and the error goes to
        // logNonNetworkError.
        navigationViewModel.fetchQuizList().observe(this) { result ->
            result.onSuccess { quizListAdapter.submitList(it) }
                .onFailure { it.logNonNetworkError("Fetch Quiz List") }
        }

        navigationViewModel.transitionEvents.observe(this) { event ->
            val destination = event.getValueOnce() ?: return@observe
            // The drawer closes before the new screen starts, so it is shut when the user comes
            // back.
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            openDestination(destination)
        }
    }

    /**
     * Opens the screen behind a side-menu entry.
     */
    private fun openDestination(destination: HomeDestination) {
        // Read once before the when, though only the follow and follower entries use it.
        val username = homeViewModel.linkingCode
        // Used as a value, so the when must cover every HomeDestination, and a new entry will not
        // compile until it gets an intent here.
        val intent = when (destination) {
            HomeDestination.PROFILE -> UserDetailMeActivity.newIntent(this)
            HomeDestination.MESSAGE -> MessageActivity.createNormalIntent(this)
            HomeDestination.FRIEND_SEARCH -> UsersRecommendActivity.createIntent(this)
            HomeDestination.USER_QR -> Intent(this, UserQrCodeActivity::class.java)
            HomeDestination.STUDY_GOAL -> SettingStudyGoalActivity.createIntent(this)
            HomeDestination.FOLLOW_LIST -> FollowActivity.createFollowIntent(this, username)
            HomeDestination.FOLLOWER_LIST -> FollowActivity.createFollowerIntent(this, username)
            HomeDestination.REMINDER -> SettingReminderActivity.createIntent(this)
            HomeDestination.STUDY_ACHIEVEMENT -> StudyAchievementActivity.createIntent(this)
            HomeDestination.MATERIAL_SEARCH -> LearningMaterialSearchTopActivity.createIntent(this, false)
            HomeDestination.COLLEGE_SEARCH -> CollegeDetailSearchActivity.newIntent(this)
            HomeDestination.COLLEGE_DOCUMENT -> CollegeDocumentActivity.createSearchIntent(this)
            HomeDestination.SETTINGS -> SettingsActivity.createIntent(this)
            HomeDestination.HELP -> HelpActivity.createIntent(this)
            // Premium users see the state of their plan, the others the plan to buy.
            HomeDestination.PREMIUM -> if (homeViewModel.storeReview) {
                PremiumStatusActivity.createIntent(this)
            } else {
                PremiumPlanActivity.createIntent(this)
            }
        }
        startActivity(intent)
    }

    private fun observeHomeViewModel() {
        // An event whose getValueOnce gives null is skipped, so a value is handled once even if
        // the observer fires again.
        homeViewModel.ownerUserLiveData.observe(this) { event ->
            val user = event.getValueOnce() ?: return@observe
            onUserFetched(user)
        }

        homeViewModel.errorLiveData.observe(this) { event ->
            val error = event.getValueOnce() ?: return@observe
            // An expired session (401) logs the user out and asks to sign in again.
            if (error is HttpException && error.code() == 401) {
                // Only a 401 HttpException shows the sheet. Every other error, HTTP or not, goes
                // to logNonNetworkError.
                splashRouter.showSheet(supportFragmentManager)
            } else {
                error.logNonNetworkError("Home")
            }
        }

        homeViewModel.eventLiveData.observe(this) { event ->
            when (event.getValueOnce() ?: return@observe) {
                // WhatsNew and EventCountdownSplash open nothing when their data in homeViewModel
                // is null.
                StartupScreen.WhatsNew -> homeViewModel.whatsNew?.let {
                    startActivity(WhatsNewActivity.createIntent(this, it.title, it.contents))
                }
                StartupScreen.StudyChallengeLastWeekResult ->
                    startActivity(StudyChallengeLastWeekResultActivity.createIntent(this))
                StartupScreen.EventCountdownSplash -> homeViewModel.eventCountdown?.let {
                    startActivity(EventCountdownSplashActivity.createIntent(this, it))
                }
            }
        }

        // The bookshelf tab asks for the record tutorial, which points at the post button.
        homeViewModel.booleanEventLiveData.observe(this) { event ->
            if (event.getValueOnce() != true) return@observe
            // showTutorial runs in a coroutine, so it may suspend. It points at postFab for the
            // CreateRecode tab type.
            lifecycleScope.launch {
                presenter.showTutorial(this@HomeActivity, ActivityTabType.CreateRecode, binding.headerView.postFab)
            }
        }

        // Not an event: each new value sets the badge again, and null counts as no unread
        // notifications.
        homeViewModel.steakNotificationLiveData.observe(this) { hasUnread ->
            val bottomNav = binding.headerView.bottomNav
            if (hasUnread == true) {
                // A badge with no number set shows as a plain dot.
                bottomNav.getOrCreateBadge(HomeTab.NOTIFICATION.tabId)
            } else {
                bottomNav.removeBadge(HomeTab.NOTIFICATION.tabId)
            }
        }
    }

    private fun onUserFetched(user: User) {
        // The user is stored, pushed to Firebase settings and given to the drawer model before any
        // screen below can be opened.
        homeViewModel.setOwnerData(user)
        homeViewModel.updateFirebaseSettings(user)
        navigationViewModel.updateUser(user)
        // Events can be hidden from school users and from premium users.
        sideMenuEventAdapter.submitList(
            navigationViewModel.filterSideMenuEvents(user.getHasForSchoolUser(), user.premium)
        )

        // The high-school prompt comes first. When it opens, the account-linking check is skipped
        // on this fetch.
        if (homeViewModel.needInputPromotionHighSchoolName()) {
            startActivity(InputPromotionHighSchoolNameActivity.createIntent(this))
            return
        }
        if (homeViewModel.needUpdateNotice()) {
            lifecycleScope.launch {
                // getOrDefault(true) treats a failed check as linked, so on this path a failure
                // never shows the dialog.
                val linked = runCatching { homeViewModel.isAccountLinked() }
                    .onFailure { it.logNonNetworkError("Check Account Linking") }
                    .getOrDefault(true)
                if (!linked) showAccountLinkingDialog()
            }
        }
    }

    /**
     * Suggests adding a login method to an account that has neither a confirmed mail address nor
     * a linked service, at most once per the interval set in Remote Config.
     */
    private fun showAccountLinkingDialog() {
        // LocalDate.toString gives yyyy-MM-dd text. It is saved before the dialog shows, so
        // dismissing the dialog still counts as a request.
        homeViewModel.setLastRequestLinkingDate(LocalDate.now().toString())
        // The negative button has no listener, so it only closes the dialog.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.home_account_linking_title)
            .setMessage(R.string.home_account_linking_message)
            .setPositiveButton(R.string.home_account_linking_positive) { _, _ ->
                startActivity(SettingSocialMediaActivity.createIntent(this))
            }
            .setNegativeButton(R.string.home_account_linking_negative, null)
            .show()
    }

    /**
     * Shows the notice of the emergency file on S3, when it has one.
     */
    private fun showEmergencyCommand() {
        lifecycleScope.launch {
            // An exception thrown by the fetch lands in onFailure, and no dialog shows.
            runCatching { homeViewModel.getEmergencyCommand() }
                .onSuccess { command ->
                    val title = command.emergency.title
                    val body = command.emergency.body
                    // Either part is enough. An empty title with a body gives a dialog that has
                    // only the message.
                    if (!title.isNullOrEmpty() || !body.isNullOrEmpty()) {
                        MaterialAlertDialogBuilder(this@HomeActivity)
                            .setTitle(title)
                            .setMessage(body)
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                    }
                }
                .onFailure { it.logNonNetworkError("Fetch Emergency Command") }
        }
    }

    /**
     * After a record is created, the store review is asked for at the 10th, 30th and 50th record,
     * until it has been asked for ten times.
     */
    private fun showStoreReviewIfNeeded() {
        // The flag is cleared before the other checks, so each created record is checked once,
        // even when no dialog follows.
        if (!homeViewModel.isAfterStudyRecordCreate) return
        homeViewModel.setAfterStudyRecordCreate(false)
        val showCount = homeViewModel.requestStoreReviewDialogShowCount
        // The log count must be exactly 10, 30 or 50, so a count of 31 shows nothing even when
        // fewer than ten dialogs have been shown.
        if (showCount >= STORE_REVIEW_MAX_SHOW_COUNT ||
            homeViewModel.logCount !in STORE_REVIEW_LOG_COUNTS
        ) return
        // The count rises before the dialog shows, so a dialog closed with any button still counts
        // toward the limit.
        homeViewModel.setRequestStoreReviewDialogShowCount(showCount + 1)
        // With setCancelable(false), back and taps outside do not close the dialog, so the user
        // must choose one of the three buttons.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.request_store_review_dialog_title)
            .setMessage(R.string.request_store_review_dialog_content)
            .setCancelable(false)
            .setPositiveButton(R.string.request_store_review_dialog_positive) { _, _ ->
                homeViewModel.writeStoreReview()
                // Opens the store URL through whichever app handles ACTION_VIEW for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_url))))
            }
            .setNegativeButton(R.string.request_store_review_dialog_negative) { _, _ ->
                startActivity(FeedbackActivity.createIntent(this))
            }
            .setNeutralButton(R.string.request_store_review_dialog_neutral, null)
            .show()
    }
}
