package jp.dalsarex.android.app.ui.walkthrough.registration;

import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.binding;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.pass;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.settle;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.step;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.ui.settings.SettingsTestSupport;
import jp.dalsarex.android.app.ui.walkthrough.R;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationBinding;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationBinding3;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationToolbarBinding;
import jp.dalsarex.android.app.ui.walkthrough.databinding.TextButtonBaseBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiStandIn;

/** What the mail sign-up refuses: a taken address, a wrong code, a weak password, a name the server or the kana rule rejects. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationRulesTest {

    private static RegistrationMailActivity sendMail(String mail) {
        RegistrationMailActivity activity = Robolectric.buildActivity(RegistrationMailActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        RegistrationToolbarBinding form = DataBindingUtil.getBinding(content.getChildAt(0));
        type(form.getRoot(), R.id.email_input_layout, mail);
        form.cancelButton.performClick();
        return activity;
    }

    /** The account steps after start_signup, at the code step with this code typed and sent. */
    private static RegistrationAccountActivity sendCode(ApiStandIn api, String mail, String code) {
        RegistrationMailActivity start = sendMail(mail);
        Intent next = AppTestSupport.nextStarted(start);
        RegistrationAccountActivity account = Robolectric.buildActivity(RegistrationAccountActivity.class, next).setup().get();
        Fragment confirm = step(account, RegistrationMailConfirmFragment.class);
        type(confirm.requireView(), R.id.name_input_layout, code != null ? code : api.mailedToken(mail));
        ((TextButtonBaseBinding) binding(confirm)).positiveButton.performClick();
        return account;
    }

    @Test
    public void aRegisteredAddressIsRefusedWithItsMessage() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        RegistrationMailActivity activity = sendMail("alice@example.com");
        AppTestSupport.waitFor(() -> SettingsTestSupport.shows(activity, activity.getString(WalkthroughStrings.ERROR_MAIL_ADDRESS_DUPLICATED)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeKeepsTheCodeStep() {
        RegistrationAccountActivity account = sendCode(AppTestSupport.api(), "bob@example.com", "000000-wrong");
        AppTestSupport.waitFor(() -> SettingsTestSupport.shows(account, account.getString(R.string.unauthorized_message)));
        step(account, RegistrationMailConfirmFragment.class);
    }

    @Test
    public void aWeakPasswordCannotBeConfirmed() {
        ApiStandIn api = AppTestSupport.api();
        RegistrationAccountActivity account = sendCode(api, "bob@example.com", null);
        Fragment password = step(account, RegistrationPasswordFragment.class);
        type(password.requireView(), R.id.layout_primary, "short");
        pass(600);
        settle();
        RegistrationBinding3 form = binding(password);
        assertFalse(form.layoutEmail.getEditText().isEnabled());
        assertFalse(form.actionButton.isEnabled());
        type(password.requireView(), R.id.layout_primary, "Str0ng-Passw0rd");
        pass(600);
        AppTestSupport.waitFor(() -> form.layoutEmail.getEditText().isEnabled());
    }

    @Test
    public void kanaThatIsNotKatakanaOrANameWithAnNgWordCannotBeSubmitted() {
        ApiStandIn api = AppTestSupport.api();
        api.addCatalogItem("ng_words", "{\"word\":\"badword\"}");
        RegistrationAccountActivity account = sendCode(api, "bob@example.com", null);
        Fragment password = step(account, RegistrationPasswordFragment.class);
        type(password.requireView(), R.id.layout_primary, "Str0ng-Passw0rd");
        pass(600);
        RegistrationBinding3 passwordForm = binding(password);
        AppTestSupport.waitFor(() -> passwordForm.layoutEmail.getEditText().isEnabled());
        type(password.requireView(), R.id.layout_email, "Str0ng-Passw0rd");
        AppTestSupport.waitFor(passwordForm.actionButton::isEnabled);
        passwordForm.actionButton.performClick();

        RegistrationBinding name = binding(step(account, RegistrationNameFragment.class));
        name.firstInput.setText("山田");
        name.secondInput.setText("花子");
        name.thirdInput.setText("hanako");
        name.fourthInput.setText("ヤマダ");
        pass(1100);
        settle();
        assertFalse(name.submitButton.isEnabled());
        name.thirdInput.setText("ハナコ");
        pass(1100);
        AppTestSupport.waitFor(name.submitButton::isEnabled);

        name.secondInput.setText("badword");
        pass(1100);
        settle();
        assertFalse(name.submitButton.isEnabled());
    }
}
