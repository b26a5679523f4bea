package jp.dalsarex.android.app.ui.settings.login;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.textfield.TextInputLayout;
import java.time.Duration;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.binding.ChangeSettingBinding;
import jp.dalsarex.android.app.ui.settings.binding.LoginBinding;
import jp.dalsarex.android.app.ui.settings.binding.LoginBinding2;
import jp.dalsarex.android.app.ui.settings.binding.LoginFormBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiStandIn;

/** A mail address and password registered in settings (email_settings/start, verify_token, confirm). */
@RunWith(RobolectricTestRunner.class)
public class MailRegistrationTest {

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T step(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment shown = AppTestSupport.waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            Fragment f = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(f) && f.getView() != null ? f : null;
        });
        return (T) DataBindingUtil.getBinding(shown.requireView());
    }

    private static EditText firstField(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                EditText found = firstField(((ViewGroup) view).getChildAt(k));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aConfirmedAddressAndPasswordAreRegistered() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        FragmentActivity screen = (FragmentActivity) openFromMenu(menu -> menu.goalText);

        LoginFormBinding input = step(screen, SettingMailInputFragment.class);
        firstField(input.getRoot()).setText("alice@new.example.com");
        input.submitButton.performClick();

        LoginBinding confirm = step(screen, SettingMailConfirmFragment.class);
        firstField(confirm.getRoot()).setText(api.mailedToken("alice@new.example.com"));
        confirm.button.performClick();

        LoginBinding2 password = step(screen, SettingMailPasswordFragment.class);
        ((TextInputLayout) password.getRoot().findViewById(R.id.title_layout)).getEditText().setText("N3w-Passw0rd!");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        EditText again = ((TextInputLayout) password.getRoot().findViewById(R.id.email_layout)).getEditText();
        AppTestSupport.waitFor(again::isEnabled);
        again.setText("N3w-Passw0rd!");
        AppTestSupport.waitFor(password.loginButton::isEnabled);
        password.loginButton.performClick();
        AppTestSupport.waitFor(screen::isFinishing);

        Activity mail = openFromMenu(menu -> menu.nameText);
        ChangeSettingBinding shown = binding(mail);
        AppTestSupport.waitFor(() -> "alice@new.example.com".contentEquals(shown.descriptionText.getText()));
    }
}
