/*
 * Signs in through LoginActivity after a logged-out tap on a video. A wrong password brings an
 * error toast, stores no login flag and leaves the screen open. The right password finishes the
 * screen and stores the login flag, identity 2 and a non-empty token in Hawk.
 */
package com.example.newmidou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.example.newmidou.ui.Login.activity.LoginActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {
    /**
     * Fills the phone and password fields and taps the login button. The outcome comes later, so
     * callers then wait for a toast or for the screen to finish.
     */
    static void signIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void aLoggedOutVideoTapSignsIn() {
        MainActivity activity = openTab("视频");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                VideoTabTest.tapVideo(activity, VideoTabTest.videoGrid(activity, 0), 0)).setup().get();

        signIn(login, "13800000001", "wrong");
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Hawk.contains("is_login"));
        assertFalse(login.isFinishing());

        signIn(login, "13800000001", "123456");
        waitFor(login::isFinishing);
        assertTrue(Hawk.get("is_login", false));
        assertEquals(2, (int) Hawk.get("identity", 0));
        assertFalse(Hawk.get("token", "").isEmpty());
    }
}
