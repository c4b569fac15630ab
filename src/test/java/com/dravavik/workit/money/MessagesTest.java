/*
 * Robolectric tests of the message screens for both kinds of user. Setup stays outside the
 * screens: restaurants post jobs, book job seekers through Money.book, and write to them through
 * write(). write() opens the booking's thread and sends into it the same way the app's booking
 * screens call the API. Each test then logs in, opens the inbox from the drawer row its user has,
 * and finds conversations by their last message with rowWith, so it makes no assumption about
 * order. It replies in a thread and, for the job seeker, deletes a conversation by handing its row
 * straight to the list's swipe callback.
 */
package com.dravavik.workit.money;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.AppTestBase;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.bookings.restaurant.MessageWindowFragment;
import com.dravavik.workit.fragments.message.MessageList;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.dravavik.workit.money.Money.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Messages for both kinds of user (drawer "Messages", a thread, a reply, deleting a conversation). */
public class MessagesTest extends AppTestBase {

    /** The restaurant writes to the job seeker it booked, as its booking screens do. */
    static void write(JsonObject restaurant, String booking, String text) throws Exception {
        // The thread of a booking comes back under "Message", and its id is what sendMessage posts
        // to.
        JsonObject thread = api().viewMessageThread(booking, "viewMessages", token(restaurant)).execute().body().getAsJsonObject();
        Map<String, String> message = new HashMap<>();
        message.put("message", text);
        api().sendMessage(thread.getAsJsonObject("Message").get("id").getAsString(), token(restaurant), message).execute();
    }

    /**
     * The drawer row is passed in because job seekers and restaurants reach their messages through
     * different rows.
     */
    static MessageList openMessages(HomeActivity home, int row) {
        home.findViewById(row).performClick();
        MessageList list = shown(home, MessageList.class);
        quiet();
        return list;
    }

    /** The row of the inbox whose last message is this text. */
    static int rowWith(RecyclerView inbox, String lastMessage) {
        // A linear search over the rows the adapter reports, each waited for until it is laid out;
        // the test fails when no row shows the text.
        for (int i = 0; i < inbox.getAdapter().getItemCount(); i++)
            if (visibleTexts(row(inbox, i)).contains(lastMessage)) return i;
        throw new AssertionError("no conversation ending with " + lastMessage);
    }

    @Test
    public void seekerReadsRepliesAndDeletesConversations() throws Exception {
        JsonObject one = registered("1", newEmail("chef"), "secret1");
        JsonObject two = registered("1", newEmail("chef"), "secret1");
        String email = newEmail("seeker");
        JsonObject me = registered("0", email, "secret1");
        // Two restaurants, one booked job each, so the job seeker's inbox holds one conversation
        // per restaurant.
        write(one, book(me, postJob(one, "Bar night", 1)), "Can you come at 7?");
        write(two, book(me, postJob(two, "Wine tasting", 1)), "Bring a black shirt");
        HomeActivity home = logIn(email, "secret1");
        MessageList messages = openMessages(home, R.id.linlay_message_jobseeker);
        RecyclerView inbox = messages.requireView().findViewById(R.id.recyclerViewMyMessage);
        assertEquals(2, inbox.getAdapter().getItemCount());

        row(inbox, rowWith(inbox, "Can you come at 7?")).performClick();
        View thread = shown(home, MessageWindowFragment.class).requireView();
        quiet();
        assertEquals("The Test Kitchen", text(thread, R.id.txt_messageuser_name));
        RecyclerView said = thread.findViewById(R.id.list_messages);
        // The restaurant's message shows on the receiving side of the thread.
        assertEquals("Can you come at 7?", text(row(said, 0), R.id.txt_receivermessage));
        thread.findViewById(R.id.img_sendmessage).performClick();
        snackbar(home, "Message cannot be sent as blank");
        // Whitespace alone counts as blank too, and snackbar() clears what it has seen, so this
        // second wait needs a new snack bar.
        type(thread, R.id.edt_message, "   ");
        thread.findViewById(R.id.img_sendmessage).performClick();
        snackbar(home, "Message cannot be sent as blank");
        type(thread, R.id.edt_message, "Yes, see you then");
        thread.findViewById(R.id.img_sendmessage).performClick();
        quiet();
        // The reply is added after the restaurant's message on the sender side, and the input
        // field is emptied.
        assertEquals(2, said.getAdapter().getItemCount());
        assertEquals("Yes, see you then", text(row(said, 1), R.id.txt_sendermessage));
        assertEquals("", text(thread, R.id.edt_message));

        thread.findViewById(R.id.toolbar_backimg).performClick();
        messages = shown(home, MessageList.class);
        quiet();
        inbox = messages.requireView().findViewById(R.id.recyclerViewMyMessage);
        // The row is found again on the rebuilt inbox, which now ends with the reply.
        int replied = rowWith(inbox, "Yes, see you then");

        // a swipe to the left on the row, then "Delete" on the sheet that opens
        swipe(inbox, replied);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvDelete).performClick();
        quiet();
        // The deleted conversation is gone from the screen, and the store keeps only the other
        // restaurant's conversation with this worker.
        assertEquals(1, inbox.getAdapter().getItemCount());
        synchronized (server.store) {
            assertEquals(1, server.store.conversations.where(c -> c.get("worker_user_id").getAsString().equals(id(me))).size());
        }
    }

    @Test
    public void restaurantReadsAndAnswersEachJobSeeker() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, "secret1");
        JsonObject ann = registered("0", newEmail("seeker"), "secret1");
        JsonObject bob = registered("0", newEmail("seeker"), "secret1");
        // One job with two places, so both job seekers are booked on the same job and the
        // restaurant has one conversation with each.
        int[] job = postJob(chef, "Party bar", 2);
        write(chef, book(ann, job), "Welcome Ann");
        write(chef, book(bob, job), "Welcome Bob");
        HomeActivity home = logIn(email, "secret1");
        RecyclerView inbox = openMessages(home, R.id.linlay_message_restaurant).requireView().findViewById(R.id.recyclerViewMyMessage);
        assertEquals(2, inbox.getAdapter().getItemCount());
        assertTrue(visibleTexts(row(inbox, 0)).contains("Sam Seeker"));

        row(inbox, rowWith(inbox, "Welcome Bob")).performClick();
        View thread = shown(home, MessageWindowFragment.class).requireView();
        quiet();
        type(thread, R.id.edt_message, "Parking is at the back");
        thread.findViewById(R.id.img_sendmessage).performClick();
        quiet();
        RecyclerView said = thread.findViewById(R.id.list_messages);
        // On the restaurant's side, its own welcome and its reply both show as sent messages, in
        // order.
        assertEquals(List.of("Welcome Bob", "Parking is at the back"),
                List.of(text(row(said, 0), R.id.txt_sendermessage), text(row(said, 1), R.id.txt_sendermessage)));
    }

    /** What ItemTouchHelper does when a finger swipes the row to the left: it hands the row to its callback. */
    static void swipe(RecyclerView list, int position) throws Exception {
        // ItemTouchHelper attaches itself to the list as an item decoration, so the decorations
        // are searched for it.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                // The callback is private, so it is read by reflection and given the row as a left
                // swipe, with no touch events involved.
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i)))
                        .onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
                settle();
                return;
            }
        }
        // Reached only when the list has no ItemTouchHelper attached.
        throw new AssertionError("the list cannot be swiped");
    }
}
