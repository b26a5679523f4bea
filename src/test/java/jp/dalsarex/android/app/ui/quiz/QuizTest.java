/*
 * Takes a signed-in user from the quiz top screen to one chapter's web page, then calls the
 * JavaScript bridge that page registered, as the page's script would, and checks what reaches the
 * server's timeline feed. openChapter seeds the server with the user, the quiz organizer and one
 * quiz with a single chapter, taps that chapter's row, and builds the ChapterActivity from the
 * intent the tap started. The tests post RESULT through the bridge from another thread, twice in a
 * row, or with its score removed, and read the user's feed back from the server.
 */
package jp.dalsarex.android.app.ui.quiz;

import static jp.dalsarex.android.app.StudyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Views;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Quizzes: the top screen leads to a chapter page, whose script bridge posts the result to the server. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The quiz result as the page hands it to the bridge; its ids q7 and c1 match the quiz seeded
     * in openChapter, and the score is sent as a string, which is also the form the feed check
     * looks for.
     */
    private static final String RESULT = "{\"quiz_public_id\":\"q7\",\"quiz_title\":\"English idioms\",\"quiz_image_url\":\"https://quiz.example/q7.png\","
            + "\"chapter_public_id\":\"c1\",\"chapter_title\":\"Chapter 1\",\"score\":\"8\",\"comment\":\"fun\"}";

    /** Opens the quiz as the app does, its chapter from the list, and returns the bridge the chapter page registered. */
    private static ChapterActivity openChapter() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("quizmaster", "qm@example.com", "password1");
        AppTestSupport.currentApi().addCatalogItem("quizzes", "{\"quiz_public_id\":\"q7\",\"organizer_username\":\"quizmaster\","
                + "\"title\":\"English idioms\",\"content_text\":\"c\",\"description\":\"d\",\"follow_button_text\":\"Start\","
                + "\"follow_description\":\"f\",\"header_image_url\":\"\",\"banner_image_url\":\"\",\"ad_url\":\"\",\"chapters\":"
                + "[{\"public_id\":\"c1\",\"title\":\"Chapter 1\",\"from\":\"2026-01-01T00:00:00+09:00\",\"to\":\"2099-01-01T00:00:00+09:00\",\"url\":\"https://quiz.example/c1\"}]}");
        Sessions.signIn("alice");
        QuizTopActivity top = Robolectric.buildActivity(QuizTopActivity.class,
                QuizTopActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "q7")).setup().get();

        // The list view may not exist until the quiz has loaded, so the supplier yields null both
        // before the list is there and before its row appears.
        View row = AppTestSupport.waitFor(() -> top.findViewById(R.id.chapter_list) == null ? null
                : Views.rowWithText(top.findViewById(R.id.chapter_list), "Chapter 1"));
        row.performClick();
        Intent chapter = AppTestSupport.nextStarted(top);
        assertEquals(ChapterActivity.class.getName(), chapter.getComponent().getClassName());

        ChapterActivity page = Robolectric.buildActivity(ChapterActivity.class, chapter).setup().get();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // The chapter page must load the chapter's url with a query string appended; only the
        // start is compared, since the query is built by the app.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://quiz.example/c1?"));
        // The object registered under the name android is cast to the activity itself, so calling
        // its postMessage is what the page's script would reach.
        ChapterActivity bridge = (ChapterActivity) shadowOf(web).getJavascriptInterface("android");
        return bridge;
    }

    @Test
    public void chapterPageScriptPostsItsResult() {
        ChapterActivity page = openChapter();
        // The page's script calls the bridge on WebView's own thread.
        Thread bridge = new Thread(() -> page.postMessage(RESULT));
        bridge.start();
        // The success toast is waited for because the post was started on another thread and
        // finishes later than this line.
        AppTestSupport.waitFor(() -> page.getString(ChapterStringIds.quiz_result_post_success).equals(ShadowToast.getTextOfLatestToast()));
        String feed = get("alice", "timeline_feeds/user/alice");
        // Passing the feed as the message shows the whole response when the check fails.
        assertTrue(feed, feed.contains("\"quiz_result\"") && feed.contains("Chapter 1") && feed.contains("\"score\":\"8\""));
    }

    @Test
    public void theSameChapterPageDoesNotPostTwice() {
        ChapterActivity page = openChapter();
        page.postMessage(RESULT);
        page.postMessage(RESULT);
        // The second call on the same page must be answered with the already-posted toast instead
        // of a second post.
        assertEquals(page.getString(ChapterStringIds.quiz_result_already_posted), ShadowToast.getTextOfLatestToast());
        // Splitting on the quiz_result marker with limit -1 keeps trailing empty pieces, so pieces
        // minus one counts the markers: one post gives two pieces and a count of 1.
        assertEquals(1, get("alice", "timeline_feeds/user/alice").split("\"feed_type\":\"quiz_result\"", -1).length - 1);
    }

    @Test
    public void resultWithoutAScoreIsNotPostedAndShowsTheNetworkError() {
        ChapterActivity page = openChapter();
        // Removing the score pair leaves the rest of RESULT intact; the app is expected to answer
        // with its network error toast, and the feed must get no quiz_result entry.
        page.postMessage(RESULT.replace(",\"score\":\"8\"", ""));
        assertEquals(page.getString(ChapterStringIds.error_network), ShadowToast.getTextOfLatestToast());
        assertFalse(get("alice", "timeline_feeds/user/alice").contains("quiz_result"));
    }
}
