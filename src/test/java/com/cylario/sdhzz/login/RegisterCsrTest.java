/*
 * Registers a sand-mining operator through RegisterCsrActivity's form, where activity.views maps
 * each field key to its row view. The helpers type into a row's value view, open its picker and
 * turn the wheels, answer the photo picker with a PictureSelector result, and ask for and type the
 * SMS code. fillFormWithoutPhotos sets the activity field, so every test calls it before any other
 * helper. The tests check the stored record and the uploaded bytes, that backing out of a second
 * photo pick keeps the photos, and that a missing photo is refused before the wrong code is.
 */
package com.cylario.sdhzz.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.AhpcReportTest;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.login.activity.RegisterCsrActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Register a sand-mining operator (采砂人) with licence photos and an SMS code */
public class RegisterCsrTest extends JobTest {

    /**
     * Supplies real files for the photos and deletes them after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private RegisterCsrActivity activity;

    @Test
    public void registerOperatorWithLicencePhotos() throws Exception {
        fillFormWithoutPhotos("13900000031");
        File front = photo("yyzz1.png");
        File back = photo("yyzz2.png");
        pickPhotos("csRegisterBean.yyzz", front, back);
        sendAndTypeCode("13900000031", null);
        submit();
        waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("注册成功，请等待审核"));

        JSONObject stored = server.find("csUsers", "telphone", "13900000031");
        assertEquals("2", stored.getString("yhlx"));
        assertEquals("章丘砂石有限公司", stored.getString("companyName"));
        assertEquals("370114", stored.getString("xzqh"));
        assertEquals("1", stored.getString("proType"));
        assertEquals("p01", stored.getString("projectId"));
        assertEquals("待审核", stored.getString("status"));
        assertEquals(2, stored.getJSONArray("files").size());
        String id = stored.getString("id");
        // The order is reversed: the file picked second (back) is stored under the plain key, and
        // the first (front) under the key with #2 appended.
        assertArrayEquals(Files.readAllBytes(back.toPath()), server.uploads.get(id + "/csRegisterBean.yyzz"));
        assertArrayEquals(Files.readAllBytes(front.toPath()), server.uploads.get(id + "/csRegisterBean.yyzz#2"));
        latestDialog().findViewById(R.id.save).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backingOutOfASecondPickKeepsThePhotos() throws Exception {
        fillFormWithoutPhotos("13900000033");
        pickPhotos("csRegisterBean.yyzz", photo("yyzz1.png"), photo("yyzz2.png"));
        // The second trip into the picker returns nothing, and the two earlier photos must still
        // be uploaded, as the count of 2 below confirms.
        AhpcReportTest.leavePickerWithoutChoosing(activity, activity.views.get("csRegisterBean.yyzz").findViewById(R.id.addView));
        sendAndTypeCode("13900000033", null);
        submit();
        waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("注册成功，请等待审核"));
        assertEquals(2, server.find("csUsers", "telphone", "13900000033").getJSONArray("files").size());
    }

    @Test
    public void missingPhotoOrWrongCodeIsRefused() throws Exception {
        fillFormWithoutPhotos("13900000032");
        sendAndTypeCode("13900000032", "wrong");
        // The first submit is refused for the missing licence photo before the code matters, and
        // only after a photo is added does the server reject the wrong code and store nothing.
        submit();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        pickPhotos("csRegisterBean.yyzz", photo("yyzz.png"));
        submit();
        waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("验证码错误"));
        assertNull(server.find("csUsers", "telphone", "13900000032"));
    }

    /** Opens the screen from the login screen and fills every field of the 采砂人 form but the photos and the code */
    private void fillFormWithoutPhotos(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_register2).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        activity = Robolectric.buildActivity(RegisterCsrActivity.class, intent).setup().get();

        type("csRegisterBean.companyName", "章丘砂石有限公司");
        type("csRegisterBean.gsAddr", "章丘区绣源河路1号");
        openPicker("csRegisterBean.xzqh", "行政区划");
        pick(0, 2); // 济南市-章丘区
        openPicker("csRegisterBean.proType", "工程类别");
        pick(0); // 工程涉砂
        openPicker("csRegisterBean.projectId", "工程选择");
        pick(0); // 绣源河采砂区一号
        assertEquals("济南市-章丘区", value("csRegisterBean.xzqh"));
        assertEquals("绣源河采砂区一号", value("csRegisterBean.projectId"));
        type("csRegisterBean.fr_name", "王采砂");
        type("csRegisterBean.legalName", "王采砂");
        type("csRegisterBean.legalPhone", phone);
    }

    private void type(String key, String text) {
        ((EditText) activity.views.get(key).findViewById(R.id.value)).setText(text);
    }

    private String value(String key) {
        return ((TextView) activity.views.get(key).findViewById(R.id.value)).getText().toString();
    }

    /** Taps the row's value until the picker with the title shows (the row's data may still be loading) */
    private void openPicker(String key, String title) {
        // Each poll that does not yet see a showing dialog with the title taps the value again,
        // and the wait ends only when the titled picker is showing.
        waitFor(() -> {
            if (latestDialog() != null && latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains(title)) {
                return true;
            }
            activity.views.get(key).findViewById(R.id.value).performClick();
            return false;
        });
    }

    /** Turns the picker's wheels to the positions and taps 确定 */
    private void pick(int... positions) {
        View root = latestDialog().getWindow().getDecorView();
        List<View> wheels = new ArrayList<>();
        find(root, NumberPicker.class, wheels);
        // Wheels are set in the order the tree walk finds them, so position i goes to the i-th
        // wheel, and more positions than wheels would throw.
        for (int i = 0; i < positions.length; i++) ((NumberPicker) wheels.get(i)).setValue(positions[i]);
        List<View> labels = new ArrayList<>();
        find(root, TextView.class, labels);
        // Every TextView labelled 确定 is clicked, not only the first one found.
        for (View label : labels) if ("确定".contentEquals(((TextView) label).getText())) label.performClick();
        advance(1);
    }

    private static void find(View view, Class<?> type, List<View> into) {
        if (type.isInstance(view)) into.add(view);
        // The walk does not descend into a NumberPicker, so its inner input view is counted
        // neither as a wheel nor as a label.
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, into);
        }
    }

    /** Taps the file row's add button and hands the files back the way PictureSelector returns its result */
    private void pickPhotos(String key, File... files) {
        activity.views.get(key).findViewById(R.id.addView).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The add button must start the picker with PictureSelector's choose request code.
        assertEquals(PictureConfig.CHOOSE_REQUEST, request.requestCode);
        List<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            // Both the path and the compressed path name the same file, so these bytes are
            // uploaded whichever one the screen reads.
            media.setCompressPath(f.getPath());
            media.setCompressed(true);
            media.setMimeType("image/png");
            picked.add(media);
        }
        // putIntentResult packs the list into an intent the way PictureSelector returns it,
        // delivered with RESULT_OK.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        advance(1);
    }

    /** Asks for a code with the code row's button and types the code the server generated (or the given one) */
    private void sendAndTypeCode(String phone, String code) {
        activity.views.get("userBean.checkCode").findViewById(R.id.btn).performClick();
        // A stored code for the phone shows that the request reached the server, and a null code
        // argument means the generated one is typed.
        waitFor(() -> server.db.getJSONObject("smsCodes").getJSONObject(phone) != null);
        advance(1);
        type("userBean.checkCode", code != null ? code : server.db.getJSONObject("smsCodes").getJSONObject(phone).getString("code"));
    }

    private void submit() {
        // Pending tasks run before the tap and again after it, so any refusal toast is already
        // shown when the caller checks.
        advance(1);
        activity.findViewById(R.id.sub).performClick();
        advance(1);
    }

    private File photo(String name) throws Exception {
        File f = tmp.newFile(name);
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        // One pixel is set from the name's hash so that each file's bytes differ, which lets the
        // upload assertions tell front from back.
        image.setRGB(3, 4, name.hashCode());
        ImageIO.write(image, "png", f);
        return f;
    }
}
