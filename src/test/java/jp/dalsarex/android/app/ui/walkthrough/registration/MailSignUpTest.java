package jp.dalsarex.android.app.ui.walkthrough.registration;

import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.binding;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.pass;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.step;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity;
import jp.dalsarex.android.app.ui.walkthrough.R;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationBinding;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationBinding2;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationBinding3;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationToolbarBinding;
import jp.dalsarex.android.app.ui.walkthrough.databinding.TextButtonBaseBinding;
import jp.dalsarex.android.app.ui.walkthrough.databinding.WalkthroughButtonsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** Sign-up by mail: start_signup, the mailed code, password, name, nickname and grade, confirm_signup, then study goals. */
@RunWith(RobolectricTestRunner.class)
public class MailSignUpTest {

    @Test
    public void mailCodePasswordNameAndNicknameMakeAnAccountAndOpenStudyGoals() {
        ApiStandIn api = AppTestSupport.api();
        RegistrationMailActivity mail = Robolectric.buildActivity(RegistrationMailActivity.class,
                RegistrationMailActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewGroup content = mail.findViewById(android.R.id.content);
        RegistrationToolbarBinding mailBinding = DataBindingUtil.getBinding(content.getChildAt(0));
        type(mailBinding.getRoot(), R.id.email_input_layout, "bob@example.com");
        mailBinding.cancelButton.performClick();
        Intent next = AppTestSupport.nextStarted(mail);
        assertEquals(RegistrationAccountActivity.class.getName(), next.getComponent().getClassName());

        RegistrationAccountActivity account = Robolectric.buildActivity(RegistrationAccountActivity.class, next).setup().get();
        Fragment confirm = step(account, RegistrationMailConfirmFragment.class);
        type(confirm.requireView(), R.id.name_input_layout, api.mailedToken("bob@example.com"));
        ((TextButtonBaseBinding) binding(confirm)).positiveButton.performClick();

        Fragment password = step(account, RegistrationPasswordFragment.class);
        type(password.requireView(), R.id.layout_primary, "Str0ng-Passw0rd");
        pass(600);
        RegistrationBinding3 passwordBinding = binding(password);
        AppTestSupport.waitFor(() -> passwordBinding.layoutEmail.getEditText().isEnabled());
        type(password.requireView(), R.id.layout_email, "Str0ng-Passw0rd");
        AppTestSupport.waitFor(() -> passwordBinding.actionButton.isEnabled());
        passwordBinding.actionButton.performClick();

        RegistrationBinding name = binding(step(account, RegistrationNameFragment.class));
        name.firstInput.setText("山田");
        name.secondInput.setText("花子");
        name.thirdInput.setText("ハナコ");
        name.fourthInput.setText("ヤマダ");
        pass(1100);
        AppTestSupport.waitFor(() -> name.submitButton.isEnabled());
        name.submitButton.performClick();

        Fragment nicknameStep = step(account, RegistrationNicknameJobFragment.class);
        RegistrationBinding2 nickname = binding(nicknameStep);
        nickname.inputLayout.getEditText().setText("hanako");
        AppTestSupport.waitFor(() -> nickname.button.isEnabled());
        nickname.button.performClick();

        WalkthroughButtonsBinding social = binding(step(account, RegistrationSocialMediaFragment.class));
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        assertEquals("bob", app.preferencesRepository.getUsername());
        assertTrue(app.preferencesRepository.hasAccessToken());
        social.plainButton.performClick();
        assertEquals(StudyGoalRootActivity.class.getName(), AppTestSupport.nextStarted(account).getComponent().getClassName());
    }
}
