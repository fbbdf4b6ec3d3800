/*
 * Tests the event handling screen reached from an event's detail. It covers forwarding to a person
 * picked in PersonSelectListActivity, and the checks that block a submit with no opinion or a
 * finish with no photo. openHandling builds the detail, clicks its 处理 button and builds
 * EventUpdateActivity from the started intent. transition finds a transition row by its text, and
 * clickText walks a view tree clicking visible text. The assertions read the server's event
 * record, which is changed once a submit succeeds.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.EventUpdateActivity;
import com.cylario.sdhzz.works.activity.PersonSelectListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Handle / forward an event and choose the next handler */
public class EventHandleTest extends JobTest {

    /** The handling screen opened from the detail's 处理 button, for an event that hz_lixia handles */
    EventUpdateActivity openHandling(JSONObject e) {
        EventDetailActivity.ST_LOOK_PHOTO = false; // left set by an earlier test's photo preview, it skips the detail's load
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, new Intent()
                .putExtra("id", e.getString("id")).putExtra("flag", "eventrecord").putExtra("showOperate", true)
                .putExtra("fromxhy", false).putExtra("clfs", "1")).setup().get();
        // Waiting for pro_txt to show means the detail has finished loading before it is clicked.
        waitFor(() -> detail.findViewById(R.id.pro_txt).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.pro_txt).performClick();
        Intent next = RiverPatrolTest.started(detail, EventUpdateActivity.class);
        assertNotNull(next);
        EventUpdateActivity a = Robolectric.buildActivity(EventUpdateActivity.class, next).setup().get();
        ViewGroup opera = a.findViewById(R.id.lin_opera);
        // Both transition rows, holding the 转交 and 完结 choices used below, must exist before a
        // caller looks one up.
        waitFor(() -> opera.getChildCount() == 2);
        return a;
    }

    static JSONObject handledEvent(String name) {
        // sprid u1001 makes the logged-in account the current handler; the workflowId is derived
        // from the id, e.g. id 7 gives wf7.
        JSONObject e = EventRecordTest.event("u1002", "李巡查", "1", name);
        e.put("sprid", "u1001");
        e.put("workflowId", "wf" + e.getString("id"));
        return e;
    }

    static CheckBox transition(EventUpdateActivity a, String name) {
        ViewGroup opera = a.findViewById(R.id.lin_opera);
        for (int i = 0; i < opera.getChildCount(); i++) {
            CheckBox c = opera.getChildAt(i).findViewById(R.id.item_check_sel);
            // contentEquals compares against the CheckBox's CharSequence text directly; if nothing
            // matches, the test fails naming the missing transition.
            if (name.contentEquals(c.getText())) return c;
        }
        throw new AssertionError("no transition " + name);
    }

    @Test
    public void forwardingHandsTheEventToTheChosenPerson() {
        loginAs("hz_lixia", "Hz@20240601");
        JSONObject e = handledEvent("河道违建K9");
        EventUpdateActivity a = openHandling(e);

        CheckBox forward = transition(a, "转交");
        forward.setChecked(true);
        ViewGroup row = (ViewGroup) a.<ViewGroup>findViewById(R.id.lin_opera).getChildAt(0);
        // The first transition row's item_spr opens the handler picker for a result.
        row.findViewById(R.id.item_spr).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PersonSelectListActivity.class.getName(), pick.getComponent().getClassName());

        PersonSelectListActivity select = Robolectric.buildActivity(PersonSelectListActivity.class, pick).setup().get();
        ListView people = select.findViewById(R.id.listview);
        View person = EventRecordTest.rowOf(people, "李巡查");
        person.findViewById(R.id.lin_content).performClick();
        advance(1);
        clickText(select.getWindow().getDecorView(), "完成");
        assertTrue(select.isFinishing());
        // The two activities are built separately, so the picker's result code and intent are
        // handed back to the handling screen by hand before submitting.
        shadowOf(a).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        ((EditText) a.findViewById(R.id.update_txt)).setText("请李巡查现场核实");
        a.findViewById(R.id.update).performClick();
        waitFor(a::isFinishing);
        // After the forward, the event stays at status 1, sprid moves to u1002, and the first
        // process entry holds the opinion and the forwarder's duty.
        assertEquals("1", e.getString("status"));
        assertEquals("u1002", e.getString("sprid"));
        assertEquals("李巡查", e.getString("handlperson"));
        assertEquals("请李巡查现场核实", e.getJSONArray("eventProcess").getJSONObject(0).getString("opinion"));
        assertEquals("历下区副区长", e.getJSONArray("eventProcess").getJSONObject(0).getString("adminduty")); // 张河长(历下区副区长)
    }

    @Test
    public void handlingNeedsAnOpinionAndFinishingNeedsAPhoto() {
        loginAs("hz_lixia", "Hz@20240601");
        JSONObject e = handledEvent("河道违建K9b");
        EventUpdateActivity a = openHandling(e);
        a.findViewById(R.id.update).performClick();
        // Submitting with an empty opinion shows this toast and goes no further.
        assertEquals("请填写处理意见", ShadowToast.getTextOfLatestToast());

        transition(a, "完结").setChecked(true);
        ((EditText) a.findViewById(R.id.update_txt)).setText("已处理完毕");
        advance(1);
        a.findViewById(R.id.update).performClick();
        assertEquals("请上传完结图片或附件", ShadowToast.getTextOfLatestToast());
        // Neither blocked submit changes the event's status.
        assertEquals("1", e.getString("status"));
    }

    static void clickText(View root, String text) {
        // Only visible TextViews whose whole text equals the target are clicked; the walk goes on
        // after a match, so every matching view in the tree is clicked.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.getVisibility() == View.VISIBLE) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }
}
