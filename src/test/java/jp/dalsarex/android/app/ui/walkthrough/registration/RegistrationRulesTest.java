package jp.dalsarex.android.app.ui.walkthrough.registration;

import static jp.dalsarex.android.app.presentation.Touch.field;
import static jp.dalsarex.android.app.presentation.Touch.inputLayout;
import static jp.dalsarex.android.app.presentation.Touch.tap;
import static jp.dalsarex.android.app.presentation.Views.withText;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.choosePassword;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.pass;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.settle;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.step;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.ui.settings.SettingsTestSupport;
import jp.dalsarex.android.app.ui.walkthrough.R;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiStandIn;

/** What the mail sign-up refuses: a taken address, a wrong code, a weak or mismatched password, a name the server or the kana rule rejects. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationRulesTest {

    private static RegistrationMailActivity sendMail(String mail) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // anything is typed.
        RegistrationMailActivity activity = Robolectric.buildActivity(RegistrationMailActivity.class).setup().get();
        View form = activity.findViewById(android.R.id.content);
        type(form, "Mail address", mail);
        tap(form, "Send code");
        return activity;
    }

    /** The account steps after start_signup, at the code step with the mailed code (or another one) typed and sent. */
    private static RegistrationAccountActivity sendCode(ApiStandIn api, String mail, boolean mailedCode) {
        RegistrationMailActivity start = sendMail(mail);
        Intent next = AppTestSupport.nextStarted(start);
        // Built from the intent the mail screen started, so the account activity receives whatever
        // the mail screen put into it.
        RegistrationAccountActivity account = Robolectric.buildActivity(RegistrationAccountActivity.class, next).setup().get();
        View confirm = step(account, RegistrationMailConfirmFragment.class).requireView();
        String code = api.mailedToken(mail);
        // For a wrong code this picks six digits that cannot equal the mailed one: 000000, or
        // 111111 when the mailed code happens to be 000000.
        type(confirm, "Code from the mail", mailedCode ? code : code.equals("000000") ? "111111" : "000000");
        tap(confirm, "Confirm code");
        return account;
    }

    @Test
    public void aRegisteredAddressIsRefusedWithItsMessage() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        RegistrationMailActivity activity = sendMail("alice@example.com");
        // The refusal shows as the duplicated-address message; the next line then checks that no
        // further screen was started.
        AppTestSupport.waitFor(() -> SettingsTestSupport.shows(activity, activity.getString(WalkthroughStrings.ERROR_MAIL_ADDRESS_DUPLICATED)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeKeepsTheCodeStep() {
        RegistrationAccountActivity account = sendCode(AppTestSupport.api(), "bob@example.com", false);
        AppTestSupport.waitFor(() -> SettingsTestSupport.shows(account, account.getString(R.string.unauthorized_message)));
        // step() waits until the code fragment is the step on show, so this call is the check that
        // the flow stayed on the code step after the unauthorized message.
        step(account, RegistrationMailConfirmFragment.class);
    }

    @Test
    public void aWeakOrMismatchedPasswordCannotBeConfirmed() {
        ApiStandIn api = AppTestSupport.api();
        RegistrationAccountActivity account = sendCode(api, "bob@example.com", true);
        View password = step(account, RegistrationPasswordFragment.class).requireView();
        type(password, "Password", "short");
        // 600 ms of looper time lets the delayed strength check run; settle() then gives its
        // answer about a second of real time, because the asserts below expect nothing to have
        // become enabled.
        pass(600);
        settle();
        // A weak password leaves both the confirm field and Next disabled.
        assertFalse(field(password, "Password again, to confirm").isEnabled());
        assertFalse(withText(password, "Next").isEnabled());
        type(password, "Password", "Str0ng-Passw0rd");
        pass(600);
        AppTestSupport.waitFor(() -> field(password, "Password again, to confirm").isEnabled());
        // Differs from the first entry in one character, so the confirm field shows password_error
        // and Next stays disabled.
        type(password, "Password again, to confirm", "Str0ng-Passw1rd");
        assertEquals(password.getContext().getString(R.string.password_error),
                String.valueOf(inputLayout(password, "Password again, to confirm").getError()));
        assertFalse(withText(password, "Next").isEnabled());
    }

    @Test
    public void kanaThatIsNotKatakanaOrANameWithAnNgWordCannotBeSubmitted() {
        ApiStandIn api = AppTestSupport.api();
        api.addCatalogItem("ng_words", "{\"word\":\"badword\"}");
        RegistrationAccountActivity account = sendCode(api, "bob@example.com", true);
        // choosePassword gets past the password step with a strong password typed twice, which the
        // name step comes after.
        choosePassword(account);

        View name = step(account, RegistrationNameFragment.class).requireView();
        type(name, "Family name", "山田");
        type(name, "Given name", "花子");
        type(name, "Family name in katakana", "ヤマダ");
        // Latin letters in a kana field, which the katakana rule must refuse with an error on that
        // field.
        type(name, "Given name in katakana", "hanako");
        // 1100 ms of looper time lets the name step's delayed check run before its answer is
        // awaited.
        pass(1100);
        settle();
        assertFalse(withText(name, "Next").isEnabled());
        assertTrue(String.valueOf(inputLayout(name, "Given name in katakana").getError()).contains("typed in katakana"));
        type(name, "Given name in katakana", "ハナコ");
        pass(1100);
        AppTestSupport.waitFor(() -> withText(name, "Next").isEnabled());

        // All four fields were valid just before this, so only the NG word can keep Next disabled
        // here.
        type(name, "Given name", "badword");
        pass(1100);
        settle();
        assertFalse(withText(name, "Next").isEnabled());
    }
}
