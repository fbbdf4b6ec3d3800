/*
 * Walks the river-hierarchy contacts screens under Robolectric as the logged-in county user: river
 * list, county screen, town screen, then a chief's card. Each step checks the started Intent's
 * target and extras. Each screen is built from the Intent the previous click started, so a step
 * can only run if that click produced one. Two further cases check the search screen's filter and
 * its paging. openFirstGroup waits for the list data, which arrives after setup, before expanding
 * a group.
 */
package com.cylario.sdhzz.contacts;

import static com.cylario.sdhzz.contacts.ContactData.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.android.mylibrary.widget.PinnedHeaderExpandableListView;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.contacts.activity.ContactRiverDetailActivity;
import com.cylario.sdhzz.contacts.activity.RiverContactActivity;
import com.cylario.sdhzz.contacts.activity.RiverContactSearchActivity;
import com.cylario.sdhzz.contacts.activity.RiverContactSecondActivity;
import com.cylario.sdhzz.contacts.activity.RiverContactThirdActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Contacts by river hierarchy (river → own county segment → town segment) and the search */
public class RiverContactTest extends JobTest {

    @Before
    public void seed() {
        // This runs before each test, but seed adds the records only the first time.
        ContactData.seed(server);
    }

    /** Waits for the list's first group and opens it, as the user taps it */
    private static View openFirstGroup(android.app.Activity screen, String groupName) {
        View root = screen.getWindow().getDecorView();
        // The list fills only once the server reply is handled, so a row with that name must exist
        // before group 0 can be expanded. find matches by substring, so any group whose text
        // contains groupName ends the wait.
        waitFor(() -> find(root, R.id.bn_name, groupName) != null);
        ((ExpandableListView) screen.findViewById(R.id.listView)).expandGroup(0);
        // Advancing the clock lets the expanded children be laid out before callers search them.
        advance(1);
        return root;
    }

    @Test
    public void riverLevelsLeadToTheVillageChief() {
        loginAs("hz_lixia", "Hz@20240601");
        RiverContactActivity first = Robolectric.buildActivity(RiverContactActivity.class).setup().get();
        View root = openFirstGroup(first, "小清河");
        assertTrue(texts(root).contains("周河长"));
        // another county's segment does not open
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The pending start requests were cleared just before this click, so assertNull sees only
        // what the click starts. 小清河历城段 has chief u1914, not the logged-in user.
        find(root, R.id.linLay, "小清河历城段").performClick();
        assertNull(nextStarted(first));
        advance(1);
        find(root, R.id.linLay, "小清河历下段").performClick();
        // Only the reach whose chief is u1001 opens the county screen, which receives that reach's
        // hdbm.
        Intent second = nextStarted(first);
        assertEquals(RiverContactSecondActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("AA1010-0102", second.getStringExtra("hdbm"));

        RiverContactSecondActivity county = Robolectric.buildActivity(RiverContactSecondActivity.class, second).setup().get();
        View countyRoot = openFirstGroup(county, "小清河历下段");
        // The county screen lists the reach's chief u1001, who is not among the users ContactData
        // creates.
        assertTrue(texts(countyRoot).contains("张河长"));
        find(countyRoot, R.id.linLay, "小清河解放路街道段").performClick();
        Intent third = nextStarted(county);
        assertEquals(RiverContactThirdActivity.class.getName(), third.getComponent().getClassName());

        RiverContactThirdActivity town = Robolectric.buildActivity(RiverContactThirdActivity.class, third).setup().get();
        View townRoot = openFirstGroup(town, "小清河解放路街道段");
        // the chief under the village segment
        ((ViewGroup) find(townRoot, R.id.userdetail, "孙村河长")).getChildAt(0).performClick();
        // The tap goes to the first child of the user row. The card is opened with the user's id,
        // here the village chief u1913.
        Intent card = nextStarted(town);
        assertEquals(ContactRiverDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("u1913", card.getStringExtra("id"));
    }

    @Test
    public void searchKeepsOnlyMatchingChiefs() {
        loginAs("hz_lixia", "Hz@20240601");
        RiverContactActivity first = Robolectric.buildActivity(RiverContactActivity.class).setup().get();
        // The search box on the first screen acts as a button that opens the separate search
        // screen.
        first.findViewById(R.id.et_search).performClick();
        Intent searchIntent = nextStarted(first);
        assertEquals(RiverContactSearchActivity.class.getName(), searchIntent.getComponent().getClassName());

        RiverContactSearchActivity search = Robolectric.buildActivity(RiverContactSearchActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.search)).setText("周");
        // The header's right text runs the search for 周. The chief u1914 matches, while the county
        // reach with chief u1001 must not appear.
        search.findViewById(R.id.xheader_right_text).performClick();
        View root = openFirstGroup(search, "小清河");
        assertTrue(texts(root).contains("周河长"));
        assertFalse(texts(root).contains("小清河历下段"));
    }

    /** The chief's rivers fill more than a page of 15: stopping at the list's end loads the next page */
    @Test
    public void searchLoadsTheNextPageAtTheListsEnd() {
        // Adds 15 reaches, i running from 10 to 24, all with chief u1001 in 370102, so this chief
        // has more reaches than one page of 15 holds.
        for (int i = 10; i < 25; i++) ContactData.hd(server, "AB10" + i, "河" + i, "", "370102", "3", "u1001");
        loginAs("hz_lixia", "Hz@20240601");
        RiverContactSearchActivity search = Robolectric.buildActivity(RiverContactSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RiverContactSearchActivity.class).putExtra("type", "1")).setup().get();
        // Searching with no query text lists the chief's reaches, so the first page comes back
        // holding exactly 15 groups.
        search.findViewById(R.id.xheader_right_text).performClick();
        PinnedHeaderExpandableListView lv = search.findViewById(R.id.listView);
        waitFor(() -> lv.getExpandableListAdapter().getGroupCount() == 15);
        // Selecting the last row puts the list at its end. No touch scroll happens, so the idle
        // scroll state that asks for the next page is reported by hand.
        lv.setSelection(lv.getCount() - 1);
        advance(1);
        lv.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The 15 groups of the first page plus 1 from the second give 16.
        waitFor(() -> lv.getExpandableListAdapter().getGroupCount() == 16);
    }
}
