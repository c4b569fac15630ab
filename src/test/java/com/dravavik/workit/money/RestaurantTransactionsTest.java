/*
 * Checks the restaurant's My transactions screen against bookings and sessions made through the
 * test server. The first test builds a two-worker job and one single session. It then drills from
 * the job list into one job's bookings and on to one booking's sessions, checking counts and
 * amounts at each level. The second test checks the payout page's total and rows and the
 * transaction PIN dialog's rules. It also checks the CSV export message and a dispute sent for a
 * real booking id. Both tests reach the pages through openTransactions and the page helper on the
 * host fragment, and call quiet after actions that reach the server before reading views.
 */
package com.dravavik.workit.money;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.AppTestBase;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.DisputeFragment;
import com.dravavik.workit.fragments.transactions.RestaurantTransactionList;
import com.dravavik.workit.fragments.transactions.restaurant.PaymentToWorkit;
import com.dravavik.workit.fragments.transactions.restaurant.RestaurantTransactionlistDetail;
import com.dravavik.workit.fragments.transactions.restaurant.RestaurantTransactionlistView;
import com.dravavik.workit.fragments.transactions.restaurant.TransactionList;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dravavik.workit.money.JobSeekerTransactionsTest.openTransactions;
import static com.dravavik.workit.money.Money.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The restaurant's transactions and payouts (drawer "My transactions"). */
public class RestaurantTransactionsTest extends AppTestBase {

    @Test
    public void transactionsByJobThenBookingThenSession() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, "secret1");
        JsonObject ann = registered("0", newEmail("seeker"), "secret1");
        JsonObject bob = registered("0", newEmail("seeker"), "secret1");
        // Party bar has two workers: Ann works 3 hours and Bob 2, so the job totals 5 hours; Late
        // bar adds a single 1-hour session for Ann.
        int[] party = postJob(chef, "Party bar", 2);
        work(ann, party, "20:00", "23:00");
        work(bob, party, "20:00", "22:00");
        workedSession(chef, ann, "Late bar", "20:00", "21:00");
        HomeActivity home = logIn(email, "secret1");
        RestaurantTransactionList host = openTransactions(home);

        RecyclerView jobs = page(host, TransactionList.class).requireView().findViewById(R.id.recyclerViewTransactionlist);
        assertEquals(2, jobs.getAdapter().getItemCount());
        // The amounts imply £10 an hour: the 1-hour Late bar job is row 0 at £ 10.00, and Party
        // bar's 3 + 2 = 5 hours with 2 workers are row 1 at £ 50.00.
        assertTrue(visibleTexts(row(jobs, 0)).contains("£ 10.00"));
        assertTrue(visibleTexts(row(jobs, 1)).containsAll(java.util.List.of("2", "5 Hours", "£ 50.00")));

        // The more button of the Party bar row opens that job's bookings, one per worker, so two
        // are expected.
        row(jobs, 1).findViewById(R.id.txt_morebtn).performClick();
        View job = shown(home, RestaurantTransactionlistView.class).requireView();
        quiet();
        assertEquals("Party bar", text(job, R.id.txt_jobname_transactionsublist));
        RecyclerView bookings = job.findViewById(R.id.restaraunt_trasactionsublist);
        assertEquals(2, bookings.getAdapter().getItemCount());

        row(bookings, 0).findViewById(R.id.txt_morebtn_transaction_sublist).performClick();
        View booking = shown(home, RestaurantTransactionlistDetail.class).requireView();
        quiet();
        // The single session of this first booking is £ 30.00, which is 3 hours at £10, the longer
        // of the two Party bar bookings.
        assertEquals("Sam Seeker", text(booking, R.id.txt_worker_transactiondetail_name));
        RecyclerView sessions = booking.findViewById(R.id.restaraunt_trasactiondetailist);
        assertEquals(1, sessions.getAdapter().getItemCount());
        assertEquals("£ 30.00", text(row(sessions, 0), R.id.txt_transactionRestaurantviewamount));
    }

    @Test
    public void payoutsTransactionPinExportAndDispute() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, "secret1");
        JsonObject ann = registered("0", newEmail("seeker"), "secret1");
        // The returned booking id is kept for the dispute at the end; the two sessions give 3 + 2
        // = 5 hours, so £ 50.00 at £10 an hour.
        String booking = workedSession(chef, ann, "Party bar", "20:00", "23:00");
        workedSession(chef, ann, "Late bar", "20:00", "22:00");
        HomeActivity home = logIn(email, "secret1");
        RestaurantTransactionList host = openTransactions(home);

        View payouts = page(host, PaymentToWorkit.class).requireView();
        assertEquals("£ 50.00", text(payouts, R.id.textViewTotalAmount));
        // One payout row per worked session, so two here.
        assertEquals(2, ((RecyclerView) payouts.findViewById(R.id.recyclerViewTransactions)).getAdapter().getItemCount());

        // the transaction PIN: at least 6 digits, then the current one is needed to change it
        payouts.findViewById(R.id.textViewChangePin).performClick();
        // Robolectric keeps the most recently shown dialog, so the PIN dialog is fetched again
        // after each click that opens one.
        Dialog pin = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) pin.findViewById(R.id.editTextPin)).setText("123");
        ((android.widget.EditText) pin.findViewById(R.id.editTextPin2)).setText("456");
        pin.findViewById(R.id.buttonSubmit).performClick();
        // A three-digit PIN is refused with a toast, and the dialog's fields are simply
        // overwritten for the next try.
        assertEquals("Please enter minimum of 6 digit", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) pin.findViewById(R.id.editTextPin)).setText("123456");
        ((android.widget.EditText) pin.findViewById(R.id.editTextPin2)).setText("654321");
        pin.findViewById(R.id.buttonSubmit).performClick();
        quiet();
        assertFalse(pin.isShowing());
        // The stored password equals the second field, 654321, so editTextPin holds the current
        // PIN and editTextPin2 the new one; this first change is accepted with 123456 typed as the
        // current one.
        assertEquals("654321", stored(server.store.restaurants, restaurantId(chef)).get("transaction_password").getAsString());
        payouts.findViewById(R.id.textViewChangePin).performClick();
        pin = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) pin.findViewById(R.id.editTextPin)).setText("111111");
        ((android.widget.EditText) pin.findViewById(R.id.editTextPin2)).setText("222222");
        pin.findViewById(R.id.buttonSubmit).performClick();
        quiet();
        // 111111 does not match the stored 654321, so the refusal is shown and the dialog stays
        // open; it is then closed by hand so later clicks reach the pages.
        assertEquals("Your current transaction password is incorrect.", ShadowToast.getTextOfLatestToast());
        assertTrue(pin.isShowing());
        pin.findViewById(R.id.imageViewClose).performClick();

        View list = page(host, TransactionList.class).requireView();
        // The export is checked only by its snackbar text; no file is looked for.
        list.findViewById(R.id.buttonExport2CSV).performClick();
        quiet();
        snackbar(home, "The transactions have been sent to your email address.");

        list.findViewById(R.id.buttondispute).performClick();
        View dispute = shown(home, DisputeFragment.class).requireView();
        // The id of the Party bar booking is typed in, so the dispute names a booking that exists.
        type(dispute, R.id.editTextBookingId, booking);
        type(dispute, R.id.editTextMessage, "Worked one hour less");
        dispute.findViewById(R.id.sendMessage).performClick();
        quiet();
        snackbar(home, "Your dispute has been sent. We will get back to you soon.");
        // Sending the dispute closes it and returns to the transactions host.
        assertTrue(top(home) instanceof RestaurantTransactionList);
    }
}
