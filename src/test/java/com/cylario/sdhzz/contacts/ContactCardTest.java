/*
 * Opens the contact card screen for seeded contacts and checks what it shows and what it starts.
 * It covers a county-level contact's details, the dial intent plus the frequent-contacts entry a
 * call leaves, the chat hand-off for a province-level login, and the server's error dialog for an
 * unknown id. Every test seeds the shared address book, logs in, builds the card through card(),
 * then waits for the server answer to reach the views before asserting.
 */
package com.cylario.sdhzz.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.contacts.activity.ContactRiverDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Contact card — details from the server, phone call, added to frequent contacts, RongCloud chat */
public class ContactCardTest extends JobTest {

    @Before
    public void seed() {
        // Runs before every test; the seed returns at once when its records are already on the
        // server, so repeating it adds no duplicate rows.
        ContactData.seed(server);
    }

    /** The card opened as the contact lists open it (id and name) */
    private static ContactRiverDetailActivity card(String id, String name) {
        Intent intent = new Intent(MyApplication.get(), ContactRiverDetailActivity.class).putExtra("id", id).putExtra("name", name);
        // setup() drives the activity through create, start and resume, so the detail request is
        // already under way when this returns; callers still wait for the answer.
        return Robolectric.buildActivity(ContactRiverDetailActivity.class, intent).setup().get();
    }

    @Test
    public void cardShowsDetailsAndCallAddsToFrequent() {
        loginAs("hz_lixia", "Hz@20240601");
        ContactRiverDetailActivity card = card("u1914", "周河长");
        // The tests wait for the mobile number to be filled as the sign that the server reply has
        // been applied; 13800000014 is u1914's seeded number.
        waitFor(() -> ((TextView) card.findViewById(R.id.tv_mobile)).getText().toString().equals("13800000014"));
        String shown = texts(card.getWindow().getDecorView());
        // Each expected part comes from u1914's seeded record or from AA1010-0112, whose chiefid
        // is u1914. The message argument is the whole visible text, so a failure shows what was
        // rendered.
        assertTrue(shown, shown.contains("副区长") && shown.contains("小清河历城段") && shown.contains("河长"));
        // chat is for province-level users only
        assertEquals(View.GONE, card.findViewById(R.id.ll_chat).getVisibility());

        card.findViewById(R.id.tv_phone).performClick();
        // nextStarted yields the intent the tap started; ACTION_DIAL only opens the dialer with
        // the number filled in.
        Intent dial = nextStarted(card);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000014", dial.getDataString());
        // Frequent contacts sit in preferences under "CYLXR" as one string. An entry reads
        // name/contact id/u1001, and u1001 is the user id the other tests see on records made
        // while hz_lixia is logged in.
        assertTrue(((String) SPUtil.get(MyApplication.get(), "CYLXR", "")).contains("周河长/u1914/u1001"));
    }

    @Test
    public void provinceUserChatsThroughRongCloud() {
        loginAs("hz_sheng", "Sh@20240601");
        ContactRiverDetailActivity card = card("u1001", "张河长");
        waitFor(() -> ((TextView) card.findViewById(R.id.tv_mobile)).getText().toString().equals("13800000001"));
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_chat).getVisibility());
        // Clearing the log first means only lines written by the tap below can satisfy the check.
        ShadowLog.clear();
        card.findViewById(R.id.tv_rong_conversation).performClick();
        boolean handed = false;
        // Using |= keeps the flag true once any RongIM line matches, whatever order the lines come
        // in.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RongIM")) handed |= item.msg.startsWith("startPrivateChat u1001 (张河长)");
        assertTrue(handed);
    }

    @Test
    public void unknownContactShowsTheServerMessage() {
        loginAs("hz_lixia", "Hz@20240601");
        ContactRiverDetailActivity card = card("u0000", "某人");
        // The dialog is matched by its save button, so a dialog without one is not taken for the
        // error.
        waitFor(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.save) != null);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("未查询到该联系人"));
        // the name the list passed stays shown
        assertEquals("某人", ((TextView) card.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
