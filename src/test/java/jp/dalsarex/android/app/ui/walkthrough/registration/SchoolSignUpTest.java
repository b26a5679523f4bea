package jp.dalsarex.android.app.ui.walkthrough.registration;

import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.binding;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.step;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity;
import jp.dalsarex.android.app.ui.walkthrough.R;
import jp.dalsarex.android.app.ui.walkthrough.databinding.ButtonBarBaseBinding;
import jp.dalsarex.android.app.ui.walkthrough.databinding.ProfilePrivacyFormBinding;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationButtonBinding;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationToolbarBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** School sign-up from the mail sign-up screen's second button: for-school code, nickname and grade, then study goals. */
@RunWith(RobolectricTestRunner.class)
public class SchoolSignUpTest {

    @Test
    public void forSchoolCodeAndNicknameMakeASchoolAccount() {
        ApiStandIn api = AppTestSupport.api();
        api.addCatalogItem("organizations", "{\"for_school_code\":\"FS-1234\",\"key_name\":\"north_high\",\"name\":\"North High\"}");
        RegistrationMailActivity mail = Robolectric.buildActivity(RegistrationMailActivity.class).setup().get();
        ViewGroup content = mail.findViewById(android.R.id.content);
        RegistrationToolbarBinding mailBinding = DataBindingUtil.getBinding(content.getChildAt(0));
        mailBinding.saveButton.performClick();
        Intent next = AppTestSupport.nextStarted(mail);
        assertEquals(RegistrationFsAccountActivity.class.getName(), next.getComponent().getClassName());

        RegistrationFsAccountActivity school = Robolectric.buildActivity(RegistrationFsAccountActivity.class, next).setup().get();
        Fragment code = step(school, RegistrationFsCodeFragment.class);
        type(code.requireView(), R.id.input_layout, "FS-1234");
        ((RegistrationButtonBinding) binding(code)).confirmButton.performClick();

        ProfilePrivacyFormBinding nickname = binding(step(school, RegistrationFsNicknameJobFragment.class));
        nickname.inputLayout.getEditText().setText("kenta");
        AppTestSupport.waitFor(() -> nickname.actionButton.isEnabled());
        nickname.actionButton.performClick();

        ButtonBarBaseBinding social = binding(step(school, RegistrationFsSocialMediaFragment.class));
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        assertEquals("user", app.preferencesRepository.getUsername());
        social.secondaryButton.performClick();
        assertEquals(StudyGoalRootActivity.class.getName(), AppTestSupport.nextStarted(school).getComponent().getClassName());
    }
}
