/*
 * Checks the bank-details, work-details and agreement pages of the profile pager for an account
 * whose signup_status is set to 3 in the store. page() finds the pager's visible page of a given
 * class. tapRow and chooseTime drive a list and a time dialog the way a finger would. After each
 * page, the test reads the store to check the saved fields and that signup_status has advanced
 * from 4 to 5 to 6.
 */
package com.dravavik.workit.account;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.Agreement;
import com.dravavik.workit.fragments.RegistrationCompleteFragment;
import com.dravavik.workit.fragments.UpdateProfile;
import com.dravavik.workit.fragments.UpdateProfile_BankDetails;
import com.dravavik.workit.fragments.UpdateProfile_WorkDetails;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The later profile steps: an account whose registration stopped after the details step
 * (signup_status 3) is sent by the log-in to bank details, then work days and photos, then the agreement.
 */
public class ProfileStepsTest extends AccountSupport {

    /**
     * Returns the page of the given class once it has a view and is the one shown; the cast is
     * unchecked but follows from the isInstance test.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(UpdateProfile profile, Class<T> type) {
        // A one-element array lets the lambda store the match, since a lambda cannot assign to a
        // local variable.
        Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : profile.getChildFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null && f.isMenuVisible()) found[0] = f; // the pager's current page
            return found[0] != null;
        });
        // Lets the page's pending work run before the caller starts using its views.
        settle();
        return (T) found[0];
    }

    /** A finger tap on a row of a list. */
    static void tapRow(RecyclerView list, int position) {
        // getChildAt counts laid-out children, so it matches the adapter position only while the
        // list is unscrolled.
        View row = list.getChildAt(position);
        // Taps at the centre of the row, in the list's own coordinates.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Sends a down event and then an up event 50 ms later at the same point, so touch-driven
        // row listeners fire, which performClick would not reach.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    static void chooseTime(Fragment screen, int row, int hour) {
        tap(screen, row);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the minutes to 0, so an hour of 9 is saved as "09:00".
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void bankDetailsWorkDaysAndAgreementFinishTheRegistration() throws Exception {
        String email = newEmail("seeker");
        registered("0", email, "secret1");
        JsonObject user = server.store.userByEmail(email);
        // Setting the status straight in the store makes the log-in send the account to bank
        // details.
        user.addProperty("signup_status", 3);

        Activity onBoard = tapLogIn(email, "secret1");
        UpdateProfile profile = waitFor(onBoard, UpdateProfile.class);
        Fragment bank = page(profile, UpdateProfile_BankDetails.class);
        // Pressing "next" with the form empty must ask for the account number first.
        press(profile, R.id.imgback_right);
        waitUntil(() -> shows(onBoard, bank.getString(R.string.enter_account_number)));

        type(bank, R.id.et_account_number, "12345678");
        type(bank, R.id.et_sort_code, "112233");
        type(bank, R.id.et_ni_number, "AB123456C");
        type(bank, R.id.et_kin_name, "Alex Seeker");
        tap(bank, R.id.radio_worker_female);
        ((Spinner) view(bank, R.id.spinner_nationality)).setSelection(1);
        settle();
        press(profile, R.id.imgback_right);
        // Once the other fields are filled, the date of birth is the only thing still asked for.
        waitUntil(() -> shows(onBoard, bank.getString(R.string.choose_your_dob)));
        tap(bank, R.id.txt_worker_dob);
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 4 is May and the date is saved as "15-05-1990".
        dob.updateDate(1990, 4, 15);
        dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving the bank page moves signup_status to 4.
        tap(profile, R.id.imgback_right);

        Fragment work = page(profile, UpdateProfile_WorkDetails.class);
        assertEquals(4, user.get("signup_status").getAsInt());
        assertEquals("12345678", OnboardingTest.field(user, "account_number"));
        assertEquals("15-05-1990", OnboardingTest.field(user, "dob"));
        assertEquals("female", OnboardingTest.field(user, "gender"));
        assertEquals("1", OnboardingTest.field(user, "hourly_rate_id"));

        press(profile, R.id.imgback_right);
        // Continuing with no days chosen is refused with this message.
        waitUntil(() -> shows(onBoard, "Choose at-least one working day"));
        RecyclerView days = (RecyclerView) view(work, R.id.recyclerView);
        // Rows 0 and 2 are saved as Mon and Wed, in days[0] and days[1].
        tapRow(days, 0);
        tapRow(days, 2);
        chooseTime(work, R.id.linlay_fromtime, 9);
        chooseTime(work, R.id.linlay_totime, 17);
        OnboardingTest.pick(onBoard, work, R.id.txt_upload_photos, OnboardingTest.picture("bar.png"));
        press(profile, R.id.imgback_right);

        Fragment agreement = page(profile, Agreement.class);
        assertEquals(5, user.get("signup_status").getAsInt());
        assertEquals("Mon", OnboardingTest.field(user, "days[0][day]"));
        assertEquals("Wed", OnboardingTest.field(user, "days[1][day]"));
        // The chosen times are saved on the second chosen day too, as "09:00" and "17:00".
        assertEquals("09:00", OnboardingTest.field(user, "days[1][from_time]"));
        assertEquals("17:00", OnboardingTest.field(user, "days[1][to_time]"));
        assertNotEquals("", OnboardingTest.field(user, "photos_url"));

        // Saving before all five agreements are ticked shows the check-all message.
        press(agreement, R.id.txt_save);
        waitUntil(() -> shows(onBoard, agreement.getString(R.string.please_check_all_the_agreemnts)));
        for (int id : new int[]{R.id.txt_agreement_1, R.id.txt_agreement_2, R.id.txt_agreement_3, R.id.txt_agreement_4, R.id.txt_agreement_5})
            tap(agreement, id);
        tap(agreement, R.id.txt_save);
        Fragment done = waitFor(onBoard, RegistrationCompleteFragment.class);
        // Saving the ticked agreements finishes the registration at signup_status 6.
        assertEquals(6, user.get("signup_status").getAsInt());
        tap(done, R.id.button_continue);
        assertEquals(HomeActivity.class.getName(), nextStarted(onBoard).getComponent().getClassName());
    }
}
