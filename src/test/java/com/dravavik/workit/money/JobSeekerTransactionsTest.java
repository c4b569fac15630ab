/*
 * Robolectric tests of the job seeker's transactions screen. Each test registers a restaurant and
 * a job seeker and creates worked sessions through the app's API calls (one job, booking and
 * recorded hours per session). paid() then marks chosen sessions as paid straight in the stub's
 * store. After logging in, the drawer opens a RestaurantTransactionList whose child pages are
 * found with page(): JobSeekerTransactionList holds the unpaid sessions and
 * JobSeekerTransaction_List the paid ones. The tests check amounts, status labels, the detail
 * screen, paging, the date filter, export and the dispute form.
 */
package com.dravavik.workit.money;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravavik.workit.AppTestBase;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.DisputeFragment;
import com.dravavik.workit.fragments.transactions.RestaurantTransactionList;
import com.dravavik.workit.fragments.transactions.jobseeker.JobSeekerTransactionList;
import com.dravavik.workit.fragments.transactions.jobseeker.JobSeekerTransactionView;
import com.dravavik.workit.fragments.transactions.jobseeker.JobSeekerTransaction_List;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.dravavik.workit.money.Money.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The job seeker's transactions (drawer "My transactions"). */
public class JobSeekerTransactionsTest extends AppTestBase {

    /** The restaurant's payment of a session reaches the backend from outside the app. */
    static void paid(String booking) {
        // The store is locked because the stub answers the app's calls on other threads while the
        // test writes to it.
        synchronized (server.store) {
            // Only the first transaction of the booking is changed; a payment_status of 1 moves it
            // to the paid list.
            server.store.transactions.first(t -> t.get("booking_id").getAsString().equals(booking)).addProperty("payment_status", 1);
        }
    }

    static RestaurantTransactionList openTransactions(HomeActivity home) {
        home.findViewById(R.id.linlay_mytransactions).performClick();
        RestaurantTransactionList host = shown(home, RestaurantTransactionList.class);
        // Waits for the pages' list calls to finish, so callers can read the lists right away.
        quiet();
        return host;
    }

    @Test
    public void pendingAndPaidListsDetailAndExport() throws Exception {
        JsonObject chef = registered("1", newEmail("chef"), "secret1");
        String email = newEmail("seeker");
        JsonObject me = registered("0", email, "secret1");
        // Jobs pay £ 10.00 an hour, so these sessions of 3, 2 and 1 hours come to £ 30.00, £ 20.00
        // and £ 10.00.
        workedSession(chef, me, "Bar night", "20:00", "23:00");
        workedSession(chef, me, "Cocktail evening", "20:00", "22:00");
        String paid = workedSession(chef, me, "Wine tasting", "20:00", "21:00");
        // Only the one-hour session is paid, which leaves two sessions pending.
        paid(paid);
        HomeActivity home = logIn(email, "secret1");
        RestaurantTransactionList host = openTransactions(home);
        ViewPager pager = host.requireView().findViewById(R.id.pager);
        assertEquals("My Payouts", pager.getAdapter().getPageTitle(1));

        RecyclerView pending = page(host, JobSeekerTransactionList.class).requireView().findViewById(R.id.recyclerViewTransactionlist);
        assertEquals(2, pending.getAdapter().getItemCount());
        // Row 0 is the later-created two-hour "Cocktail evening" at £ 20.00 and row 1 is "Bar
        // night" at £ 30.00, so the newest session comes first.
        assertTrue(visibleTexts(row(pending, 0)).contains("£ 20.00"));
        assertTrue(visibleTexts(row(pending, 1)).contains("£ 30.00"));
        RecyclerView paidList = page(host, JobSeekerTransaction_List.class).requireView().findViewById(R.id.recyclerViewTransactionlist);
        assertEquals(1, paidList.getAdapter().getItemCount());
        assertTrue(visibleTexts(row(paidList, 0)).contains("£ 10.00"));
        assertEquals("Not Paid", text(row(pending, 0), R.id.txt_workerttransstatus));
        assertEquals("Paid", text(row(paidList, 0), R.id.txt_workerttransstatus));

        // a detail left before its answer arrives
        row(pending, 0).findViewById(R.id.txt_morebtn).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        home.onBackPressed();
        home.getSupportFragmentManager().executePendingTransactions();
        quiet();
        assertTrue(top(home) instanceof RestaurantTransactionList);

        // Row 1 is the three-hour "Bar night", as the detail's heading and amount confirm.
        row(pending, 1).findViewById(R.id.txt_morebtn).performClick();
        View detail = shown(home, JobSeekerTransactionView.class).requireView();
        quiet();
        assertEquals("Bar night", text(detail, R.id.txt_transactionheading));
        assertEquals("The Test Kitchen", text(detail, R.id.txt_restaurantname_viewtransaction));
        assertEquals("£ 30.00", text(detail, R.id.txt_transactionviewamount));
        assertEquals("Not Paid", text(detail, R.id.txt_transactionpaymentstatus));
        detail.findViewById(R.id.toolbar_backimg).performClick();
        shown(home, RestaurantTransactionList.class);

        // The export is only asked for; the stub answers it, and the snack bar confirms that the
        // request succeeded.
        page(host, JobSeekerTransactionList.class).requireView().findViewById(R.id.buttonExport2CSV).performClick();
        quiet();
        snackbar(home, "The transactions have been sent to your email address.");
    }

    /** A start date after tonight's sessions, picked on the page's "From" date. */
    static void fromTomorrow(View page) {
        page.findViewById(R.id.linearLayoutstartdate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // DatePickerDialog counts months from 0, so the month value is lowered by one; for
        // example, March (3) is passed as 2.
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        quiet();
    }

    @Test
    public void secondPageHoldsPendingOnesOnly() throws Exception {
        JsonObject chef = registered("1", newEmail("chef"), "secret1");
        String email = newEmail("seeker");
        JsonObject me = registered("0", email, "secret1");
        // One paid session first, then 22 pending ones, so the pending list has to page past its
        // first 21 rows without counting the paid session.
        paid(workedSession(chef, me, "Paid night", "20:00", "21:00"));
        for (int i = 0; i < 22; i++) workedSession(chef, me, "Night " + i, "20:00", "21:00");
        HomeActivity home = logIn(email, "secret1");
        RecyclerView pending = page(openTransactions(home), JobSeekerTransactionList.class).requireView().findViewById(R.id.recyclerViewTransactionlist);
        // 21 session rows plus one row that shows the next page is loading.
        assertEquals(21 + 1, pending.getAdapter().getItemCount()); // a page and its loading row
        // Scrolling onto the loading row fetches the second page, which holds the 22nd session,
        // and the loading row disappears: 21 + 1 = 22.
        pending.scrollToPosition(21);
        quiet();
        assertEquals(22, pending.getAdapter().getItemCount());
    }

    @Test
    public void dateFilterAndDisputeRules() throws Exception {
        JsonObject chef = registered("1", newEmail("chef"), "secret1");
        String email = newEmail("seeker");
        JsonObject me = registered("0", email, "secret1");
        String booking = workedSession(chef, me, "Bar night", "20:00", "23:00");
        paid(workedSession(chef, me, "Cocktail evening", "20:00", "22:00"));
        HomeActivity home = logIn(email, "secret1");
        RestaurantTransactionList host = openTransactions(home);
        View pending = page(host, JobSeekerTransactionList.class).requireView();
        View paid = page(host, JobSeekerTransaction_List.class).requireView();

        // Every session was worked tonight, so a start date of tomorrow leaves both lists empty,
        // and the pending page shows its no-data layout.
        fromTomorrow(pending);
        assertEquals(0, ((RecyclerView) pending.findViewById(R.id.recyclerViewTransactionlist)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.linearLayoutNoData).getVisibility());
        fromTomorrow(paid);
        assertEquals(0, ((RecyclerView) paid.findViewById(R.id.recyclerViewTransactionlist)).getAdapter().getItemCount());

        pending.findViewById(R.id.buttondispute).performClick();
        View dispute = shown(home, DisputeFragment.class).requireView();
        // An empty form is refused on the booking id first, and then on the message once the id is
        // given, each with its own toast.
        dispute.findViewById(R.id.sendMessage).performClick();
        assertEquals("Enetr valid booking id", ShadowToast.getTextOfLatestToast());
        type(dispute, R.id.editTextBookingId, booking);
        dispute.findViewById(R.id.sendMessage).performClick();
        assertEquals("Enetr a valid message", ShadowToast.getTextOfLatestToast());
        type(dispute, R.id.editTextMessage, "The hours are wrong");
        // A valid dispute is sent, the form closes back to the transactions list, and the stub
        // keeps it as exactly one mail with the message text.
        dispute.findViewById(R.id.sendMessage).performClick();
        quiet();
        snackbar(home, "Your dispute has been sent. We will get back to you soon.");
        assertTrue(top(home) instanceof RestaurantTransactionList);
        synchronized (server.store) {
            assertEquals(1, server.store.mails.where(m -> m.get("message") != null
                    && m.get("message").getAsString().equals("The hours are wrong")).size());
        }
    }
}
