/*
 * Tests the ways a logged-in user leaves. The drawer's logout asks for confirmation first;
 * confirming ends the session on the backend, clears the stored user id, token and logged-in flag,
 * and shows UserLogin in HomeActivity. Logging out also works while another screen lies over the
 * dashboard, for both user types. An account marked deleted on the backend gets a dialog that
 * cannot be cancelled, is logged out, and is refused when logging in again.
 */
package com.dravavik.workit.account;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.UserLogin;
import com.dravavik.workit.util.PreferenceUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log out from the drawer, and the suspended-account dialog. */
public class LogOutTest extends AccountSupport {

    @Test
    public void logOutFromTheDrawer() throws Exception {
        String chef = newEmail("chef");
        registered("1", chef, "secret1");
        HomeActivity home = logIn(chef, "secret1");
        // substring(7) drops "Bearer " (7 characters), leaving the raw token that userByToken
        // looks up.
        String token = PreferenceUtils.getInstance(home).getAuthToken().substring(7);

        home.findViewById(R.id.linlay_logout).performClick();
        AlertDialog confirm = (AlertDialog) dialog();
        assertEquals(home.getString(R.string.logout_message), shadowOf(confirm).getMessage().toString());
        // The negative button must leave the session as it was, so loggedin is still 1 after the
        // looper settles.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("1", PreferenceUtils.getInstance(home).getloggedin());

        home.findViewById(R.id.linlay_logout).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(home, UserLogin.class);
        // A null from userByToken shows that the logout reached the backend and the token no
        // longer finds a user.
        assertNull(server.store.userByToken(token));
        PreferenceUtils prefs = PreferenceUtils.getInstance(home);
        assertEquals("", prefs.getUserid());
        assertEquals("", prefs.getAuthToken());
        assertEquals("", prefs.getloggedin());
    }

    @Test
    public void logOutFromAScreenOverTheDashboard() throws Exception {
        // Runs once as a job seeker (0) and once as a restaurant (1), each with a fresh account.
        for (String type : new String[]{"0", "1"}) {
            String email = newEmail(type.equals("0") ? "seeker" : "chef");
            registered(type, email, "secret1");
            HomeActivity home = logIn(email, "secret1");
            waitUntil(() -> home.findViewById(R.id.toolbar_notification) != null);
            home.findViewById(R.id.toolbar_notification).performClick();
            settle();
            home.findViewById(R.id.linlay_logout).performClick();
            ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // the dashboard's answers that come after its screen has gone are dropped
            waitFor(home, UserLogin.class);
            // The extra settle lets late dashboard answers be handled first, so the empty token is
            // checked after them.
            settle();
            assertEquals("", PreferenceUtils.getInstance(home).getAuthToken());
        }
    }

    @Test
    public void suspendedAccountIsLoggedOut() throws Exception {
        String seeker = newEmail("seeker");
        registered("0", seeker, "secret1");
        HomeActivity home = logIn(seeker, "secret1");
        // The account is marked deleted only after log-in, so the suspension shows up on a later
        // action, here opening the drawer.
        server.store.userByEmail(seeker).addProperty("deleted", 1);

        waitUntil(() -> home.findViewById(R.id.toolbar_hamburger) != null);
        home.findViewById(R.id.toolbar_hamburger).performClick();
        AlertDialog suspended = (AlertDialog) dialog();
        assertEquals("Your account has been suspended.Please contact administrator for details", shadowOf(suspended).getMessage().toString());
        assertFalse(shadowOf(suspended).isCancelable());
        suspended.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fragment login = waitFor(home, UserLogin.class);
        assertEquals("", PreferenceUtils.getInstance(home).getUserid());

        type(login, R.id.et_email, seeker);
        type(login, R.id.et_password, "secret1");
        press(login, R.id.txt_login);
        // The log-in refusal uses the server's wording, which has a space after the full stop,
        // unlike the dialog's text.
        waitUntil(() -> shows(home, "Your account has been suspended. Please contact administrator for details"));
        assertTrue(shown(home) instanceof UserLogin);
    }
}
