/*
 * Drives the forgot-password screen, reached from the log-in form, through three submissions
 * against the test backend. A malformed address gets the field's validation error. An unknown
 * address gets the server's message while the screen stays. A registered address returns to
 * UserLogin and adds exactly one mail, sent to that address, to the backend's store.
 */
package com.dravavik.workit.account;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dravavik.workit.R;
import com.dravavik.workit.fragments.ForgotPassword;
import com.dravavik.workit.fragments.UserLogin;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Forgot password. */
public class ForgotPasswordTest extends AccountSupport {

    @Test
    public void resetLinkIsMailedOnlyForAKnownAddress() throws Exception {
        String seeker = newEmail("seeker");
        registered("0", seeker, "secret1");
        Activity onBoard = startApp();
        tap(shown(onBoard), R.id.txt_forgotpassword);
        Fragment forgot = waitFor(onBoard, ForgotPassword.class);

        type(forgot, R.id.et_email, "seeker@");
        // "seeker@" has no domain, so the e-mail field shows the validation_email text, which
        // SignUpTest.error reads from the layout.
        tap(forgot, R.id.txt_submit);
        assertEquals(forgot.getString(R.string.validation_email), SignUpTest.error(forgot, R.id.tl_email));

        type(forgot, R.id.et_email, newEmail("nobody"));
        // press rather than tap: the answer comes in a snackbar that leaves after 4 s, and
        // settling the looper first could let it go before shows() looks.
        press(forgot, R.id.txt_submit);
        waitUntil(() -> shows(onBoard, "We can't find a user with that e-mail address."));
        assertTrue(shown(onBoard) instanceof ForgotPassword);

        // Counting the stored mails first makes the check independent of mails left by earlier
        // steps or tests; the new mail is then at index mails.
        int mails = server.store.mails.all().size();
        type(forgot, R.id.et_email, seeker);
        press(forgot, R.id.txt_submit);
        waitUntil(() -> shown(onBoard) instanceof UserLogin);
        assertTrue(shows(onBoard, "We have e-mailed your password reset link!"));
        assertEquals(mails + 1, server.store.mails.all().size());
        assertEquals(seeker, server.store.mails.all().get(mails).get("to").getAsString());
    }
}
