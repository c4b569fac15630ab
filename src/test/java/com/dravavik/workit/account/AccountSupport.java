package com.dravavik.workit.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravavik.workit.AppTestBase;
import com.dravavik.workit.R;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the account screens shared by this area's tests. */
abstract class AccountSupport extends AppTestBase {

    /** The screen shown in the activity's fragment_switch. */
    static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_switch);
    }

    /** Waits until the activity shows a screen of that type and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T waitFor(Activity activity, Class<T> type) {
        waitUntil(() -> type.isInstance(shown(activity)) && shown(activity).getView() != null);
        settle();
        return (T) shown(activity);
    }

    /** Waits until the activity starts another one and returns its intent. */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static void type(Fragment screen, int id, String text) {
        ((TextView) screen.getView().findViewById(id)).setText(text);
    }

    static void tap(Fragment screen, int id) {
        press(screen, id);
        settle();
    }

    /** Taps without letting time pass, for answers shown in a snackbar (which goes after 4 s). */
    static void press(Fragment screen, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // a person's taps are never in the same instant
        screen.getView().findViewById(id).performClick();
    }

    static View view(Fragment screen, int id) {
        return screen.getView().findViewById(id);
    }

    /** Whether the activity shows the text, or a snackbar with it (which may still be sliding in). */
    static boolean shows(Activity activity, String text) {
        return visibleTexts(activity).contains(text) || snackbars(activity.getWindow().getDecorView()).contains(text);
    }

    static List<String> snackbars(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getId() == com.google.android.material.R.id.snackbar_text) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(snackbars(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** Opens the app, fills in the log-in form and taps Login; returns the log-in screen's activity. */
    static Activity tapLogIn(String email, String password) {
        Activity onBoard = startApp();
        Fragment login = shown(onBoard);
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, password);
        press(login, R.id.txt_login);
        return onBoard;
    }
}
