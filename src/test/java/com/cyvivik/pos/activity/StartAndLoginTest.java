package com.cyvivik.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.login.ChooseOutletActivity;
import com.cyvivik.pos.activity.login.LoginActivity;
import com.cyvivik.pos.activity.phone.home.MainActivity;
import com.cyvivik.pos.activity.splash.SplashActivity;
import com.cyvivik.pos.activity.tablet.MainTabletActivity;
import com.cyvivik.pos.model.LoginModel;
import com.cyvivik.pos.utils.SettingSession;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The start's routing, log in, the phone home, the login's open button. */
public class StartAndLoginTest extends JobTestBase {

    /**
     * Launches a fresh splash, waits past its 2 s delay until it finishes, and returns the class
     * name of the screen it started.
     */
    private String routeFromSplash() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("the splash's 2 s wait", splash::isFinishing);
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only
        // the start from its own splash.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void splashRoutesByTokenAndOutlet() throws Exception {
        // With nothing stored in the session, the start goes to log in.
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
        // The session outlives each splash, so every following launch reads the token set here.
        SettingSession.setToken("t");
        assertEquals(ChooseOutletActivity.class.getName(), routeFromSplash());
        LoginModel.OutLet outlet = new LoginModel.OutLet();
        // A default-built outlet is enough for the splash to skip the outlet choice.
        SettingSession.setOutlet(outlet);
        assertEquals(MainTabletActivity.class.getName(), routeFromSplash());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void phoneRoutesToPhoneHome() throws Exception {
        SettingSession.setToken("t");
        SettingSession.setOutlet(new LoginModel.OutLet());
        assertEquals(MainActivity.class.getName(), routeFromSplash());
        MainActivity home = launch(MainActivity.class);
        assertTrue(home.findViewById(android.R.id.content) != null);
    }

    @Test
    public void loginStoresUserAndOpensOutletChoice() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        type(root, R.id.input_email, EMAIL);
        type(root, R.id.input_password, PASSWORD);
        click(root, R.id.btn_login);
        follow(ChooseOutletActivity.class);
        assertFalse(SettingSession.getToken().isEmpty());
        assertEquals(EMAIL, SettingSession.getUsers().getEmail());
    }

    @Test
    public void loginRefusesWrongPasswordAndBadFields() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        EditText email = root.findViewById(R.id.input_email);
        EditText password = root.findViewById(R.id.input_password);

        // Each click shows the error of the first field that fails: an empty email, then an email
        // that is not valid, then an empty password.
        click(root, R.id.btn_login);
        assertEquals(login.getString(R.string.err_email_empty), email.getError().toString());
        type(root, R.id.input_email, "kasir");
        click(root, R.id.btn_login);
        assertEquals(login.getString(R.string.err_email_valid), email.getError().toString());
        type(root, R.id.input_email, EMAIL);
        click(root, R.id.btn_login);
        assertEquals(login.getString(R.string.err_password_empty), password.getError().toString());

        type(root, R.id.input_password, "salah");
        click(root, R.id.btn_login);
        assertTrue(SettingSession.getToken().isEmpty());
        // A null intent shows that the refused login opened no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void openButtonSendsSampleToLabelApp() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.getWindow().getDecorView(), R.id.btn_open);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri uri = intent.getData();
        assertEquals("cnb", uri.getScheme());
        // getQueryParameter decodes the data parameter before the sample text is looked for in it.
        assertTrue(uri.getQueryParameter("data").contains("Dilema Coffee Iced"));
    }
}
