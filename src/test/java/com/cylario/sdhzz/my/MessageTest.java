/*
 * Covers the messages area: the categories screen, the message list and the event a message links
 * to. It also checks the recent-calls entry that dialling from a contact card creates, and the
 * push broadcasts that raise the unread count and open the list. seed adds two messages for user
 * u1001, and the tests build each screen from the intent the previous one started. The unread
 * count lives in Const.msgCount, a static, so the notification test resets it first.
 */
package com.cylario.sdhzz.my;

import static com.cylario.sdhzz.contacts.ContactData.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.contacts.ContactData;
import com.cylario.sdhzz.contacts.activity.ContactRiverDetailActivity;
import com.cylario.sdhzz.my.activity.MessageActivity;
import com.cylario.sdhzz.my.activity.MessageContactActivity;
import com.cylario.sdhzz.my.activity.MessageDetailActivity;
import com.cylario.sdhzz.works.activity.EventDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Messages — categories → message list → event; recent calls; a tapped push notification opens the list */
public class MessageTest extends JobTest {

    @Before
    public void seed() {
        // Runs before every test but adds the rows only once, so repeated runs against the same
        // server data don't create duplicate messages.
        if (server.find("messages", "id", "m9001") != null) return;
        // The system message has empty event fields; only m9001 links to an event, e9001.
        message("m9002", "系统消息", "系统将于今晚升级", "", "", "", "2026-12-09 20:00:00");
        message("m9001", "事件消息", "您上报的事件已受理", "e9001", "河道垃圾", "小清河历下段", "2026-12-10 09:30:00");
    }

    private static void message(String id, String type, String content, String eventId, String eventname, String hdmc, String time) {
        // The ordered flag keeps the keys in insertion order.
        JSONObject m = new JSONObject(true);
        m.put("id", id);
        m.put("userId", "u1001");
        m.put("title", type);
        // title and messageType get the same value, and every message belongs to u1001.
        m.put("messageType", type);
        m.put("content", content);
        m.put("eventId", eventId);
        m.put("eventname", eventname);
        m.put("hdmc", hdmc);
        m.put("messageTime", time);
        server.list("messages").add(m);
    }

    @Test
    public void latestMessageListAndEvent() {
        Intent entry = MineTab.click(loginAs("hz_lixia", "Hz@20240601"), R.id.fra_personal_msg);
        assertEquals(MessageActivity.class.getName(), entry.getComponent().getClassName());
        MessageActivity categories = Robolectric.buildActivity(MessageActivity.class, entry).setup().get();
        // The categories row is expected to show m9001's content, the message with the later
        // messageTime.
        waitFor(() -> ((TextView) categories.findViewById(R.id.tv_msg_content)).getText().toString().equals("您上报的事件已受理"));
        categories.findViewById(R.id.rel_msg_lay).performClick();
        Intent listIntent = nextStarted(categories);
        assertEquals(MessageDetailActivity.class.getName(), listIntent.getComponent().getClassName());

        MessageDetailActivity list = Robolectric.buildActivity(MessageDetailActivity.class, listIntent).setup().get();
        View root = list.getWindow().getDecorView();
        // Event rows are rendered with the "事件名称：" prefix, so the waits match on that text.
        waitFor(() -> find(root, R.id.msg_lay, "系统将于今晚升级") != null && find(root, R.id.msg_lay, "事件名称：河道垃圾") != null);
        assertTrue(texts(root).contains("所在河段：小清河历下段"));
        find(root, R.id.msg_lay, "河道垃圾").performClick();
        Intent event = nextStarted(list);
        assertEquals(EventDetailActivity.class.getName(), event.getComponent().getClassName());
        // The event's id is passed as the "id" extra.
        assertEquals("e9001", event.getStringExtra("id"));
    }

    @Test
    public void theSeededEventMessageShowsItsTypeAndOpensItsEvent() {
        // Uses a different seeded user, whose list holds a message from the server's seed data,
        // not the rows added above.
        loginAs("xcy_licheng", "Xc@20240602");
        MessageDetailActivity list = Robolectric.buildActivity(MessageDetailActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> find(root, R.id.msg_lay, "事件名称：河面漂浮物") != null);
        assertTrue(texts(find(root, R.id.msg_lay, "河面漂浮物")).contains("事件消息"));
        find(root, R.id.msg_lay, "河面漂浮物").performClick();
        EventDetailActivity event = Robolectric.buildActivity(EventDetailActivity.class, nextStarted(list)).setup().get();
        waitFor(() -> texts(event.getWindow().getDecorView()).contains("巨野河彩石段河面有成片漂浮物"));
        assertTrue(texts(event.getWindow().getDecorView()).contains("巨野河彩石段"));
    }

    @Test
    public void callFromContactCardIsARecentCall() {
        ContactData.seed(server);
        loginAs("hz_lixia", "Hz@20240601");
        Intent cardIntent = new Intent(MyApplication.get(), ContactRiverDetailActivity.class).putExtra("id", "u1914").putExtra("name", "周河长");
        ContactRiverDetailActivity card = Robolectric.buildActivity(ContactRiverDetailActivity.class, cardIntent).setup().get();
        waitFor(() -> ((TextView) card.findViewById(R.id.tv_mobile)).getText().toString().equals("13800000014"));
        // Tapping the phone number alone is not enough; the call state is then set to off-hook,
        // and after that the categories screen shows the contact as the recent call.
        card.findViewById(R.id.tv_phone).performClick();
        // the dialed call goes off hook
        TelephonyManager phone = (TelephonyManager) MyApplication.get().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        advance(1);

        // Built after the call, so its summary line already shows that call.
        MessageActivity categories = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals("最近通话：周河长", ((TextView) categories.findViewById(R.id.tv_content)).getText().toString());
        categories.findViewById(R.id.rel_phone_lay).performClick();
        MessageContactActivity calls = Robolectric.buildActivity(MessageContactActivity.class, nextStarted(categories)).setup().get();
        // Finds the row by its phone icon, which carries no text, hence the empty string.
        View row = find(calls.getWindow().getDecorView(), R.id.im_phone, "");
        assertTrue(texts(calls.getWindow().getDecorView()).contains("周河长"));
        row.performClick();
        // The confirm dialog leads to ACTION_DIAL, which opens the dialer with the number and does
        // not place the call.
        latestDialog().findViewById(R.id.confirm).performClick();
        Intent dial = nextStarted(calls);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000014", dial.getDataString());
    }

    @Test
    public void tappedNotificationOpensTheMessageList() {
        loginAs("hz_lixia", "Hz@20240601");
        // Resets the shared static count, so the badge after one notification reads exactly "1".
        Const.msgCount = 0;
        MessageActivity categories = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Context app = MyApplication.get();
        // JPush's broadcasts to the app's receiver: a notification arrives, then the user taps it
        Intent received = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").addCategory(app.getPackageName())
                .setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
                .putExtra("cn.jpush.android.ALERT", "您上报的事件已受理")
                .putExtra("cn.jpush.android.EXTRA", "{\"eventId\":\"e9001\"}");
        app.sendBroadcast(received);
        advance(1);
        assertEquals("1", ((TextView) categories.findViewById(R.id.tv_msg_num)).getText().toString());

        // A copy with the same extras and only the action changed, standing for the user's tap on
        // the same notification.
        Intent opened = new Intent(received).setAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
        app.sendBroadcast(opened);
        advance(1);
        // Read from the application because the receiver starts the screen outside any activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());

        // the list read resets the count
        MessageDetailActivity list = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        // Waits for both the reset count and the loaded list, since the count is reset when the
        // list is read.
        waitFor(() -> Const.msgCount == 0 && find(list.getWindow().getDecorView(), R.id.msg_lay, "河道垃圾") != null);
        assertEquals(View.GONE, categories.findViewById(R.id.tv_msg_num).getVisibility());
    }
}
