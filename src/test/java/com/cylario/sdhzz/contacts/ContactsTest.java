/*
 * Drives the address-book home and the river-chief office directory against the shared seed. The
 * first test walks from the home entries to the office list and dials a staff member through the
 * confirm dialog. It then reopens the home to find that member among frequent contacts, which ties
 * the directory's call action to the home screen's stored list. The second test checks the empty
 * message for an account whose region has no office staff.
 */
package com.cylario.sdhzz.contacts;

import static com.cylario.sdhzz.contacts.ContactData.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.contacts.activity.ContactRiverDetailActivity;
import com.cylario.sdhzz.contacts.activity.ContactsActivity;
import com.cylario.sdhzz.contacts.activity.RiverContactActivity;
import com.cylario.sdhzz.contacts.activity.WorkContactRiverActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Address book home (entries, frequent contacts); the river-chief office directory */
public class ContactsTest extends JobTest {

    @Before
    public void seed() {
        // Same seed as the other contacts tests; it returns early once AA1010 is on the server.
        ContactData.seed(server);
    }

    @Test
    public void officeMemberCalledBecomesAFrequentContact() {
        loginAs("hz_lixia", "Hz@20240601");
        ContactsActivity home = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        home.findViewById(R.id.rel_contact_river).performClick();
        // The home only starts the river list here; the test reads the intent instead of building
        // that screen.
        assertEquals(RiverContactActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // The clock moves one step before the second tap on the same screen.
        advance(1);
        home.findViewById(R.id.rel_contact_all_province).performClick();
        Intent officeIntent = nextStarted(home);
        assertEquals(WorkContactRiverActivity.class.getName(), officeIntent.getComponent().getClassName());

        // the office of the user's region lists its staff
        WorkContactRiverActivity office = Robolectric.buildActivity(WorkContactRiverActivity.class, officeIntent).setup().get();
        View root = office.getWindow().getDecorView();
        // The office list arrives from the server, so the test waits for u1915's row before
        // reading it.
        waitFor(() -> find(root, R.id.lin_content, "吴主任") != null);
        assertTrue(texts(root).contains("河长办主任"));
        // The tel view inside that row opens a confirm dialog showing the number instead of
        // dialling straight away.
        find(root, R.id.lin_content, "吴主任").findViewById(R.id.tel).performClick();
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("13800000015"));
        latestDialog().findViewById(R.id.confirm).performClick();
        // Only the dialog's confirm button leads to the dial intent.
        Intent dial = nextStarted(office);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000015", dial.getDataString());

        // back on the address book the called person is a frequent contact, opening the contact card
        ContactsActivity again = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        again.findViewById(R.id.rel_contact_offen).performClick(); // the list starts folded
        // find() skips hidden views, so the unfolded group needs a step of the clock to lay out
        // its rows before the search.
        advance(1);
        View row = find(again.getWindow().getDecorView(), R.id.lin_content, "吴主任");
        row.performClick();
        Intent card = nextStarted(again);
        assertEquals(ContactRiverDetailActivity.class.getName(), card.getComponent().getClassName());
        // The card is opened by id, the same extra card() in ContactCardTest passes.
        assertEquals("u1915", card.getStringExtra("id"));
    }

    @Test
    public void officeWithoutStaffSaysSo() {
        loginAs("hz_sheng", "Sh@20240601");
        WorkContactRiverActivity office = Robolectric.buildActivity(WorkContactRiverActivity.class).setup().get();
        // Among the seeded users only u1915 has role flag "3", and its xzqh is 370102 while the
        // province account's is 370000; the test expects the empty-list message.
        waitFor(() -> texts(office.getWindow().getDecorView()).contains("无联系人信息"));
    }
}
