/*
 * Full-screen activity that hosts a bridged web page for a user and links it to native features.
 * onCreate binds the views, registers for EventBus events and calls init, which prepares the web
 * view, reads the launch bundle and loads the page with user id, cscid and extras in its query;
 * each load then checks GPS and location permission before starting the location service. Native
 * code pushes messages through the page's "fromNative" handler, the page calls native code through
 * MainJavascriptInterface, and scan results return here in onActivityResult.
 */
package com.cylario.sdhzz.superweb;

import com.cylario.sdhzz.api.ApiConfig;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.GPSManager;
import com.cylario.sdhzz.util.LogUtil;
import com.google.gson.Gson;
import com.huawei.hms.ml.scan.HmsScan;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(H5Presenter.class)
public class H5HandleUI extends BasePresentActivity<H5Presenter> implements IH5View {

    /**
     * Created in onCreate only after setContentView, since findView reads ids from the inflated
     * layout.
     */
    private ActivityH5HandleUiBinding binding;
    private final static int FILE_CHOOSER_REQUEST = 10001;

    private ValueCallback<Uri[]> mFilePathCallback;

    /**
     * Kept so onActivityResult can read the callback id the page left for a scan request.
     */
    private MainJavascriptInterface mainJavascriptInterface;
    private String userId;
    private String cscid;
    public String extras;
    /**
     * Becomes true once the page reports it has loaded; until then onNewIntent does not push
     * notification extras to the page.
     */
    boolean loaded = false;
    /**
     * Launch type from the bundle; "LOGIN" makes exit() call the exit service instead of just
     * finishing.
     */
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window flag and requestFeature must both come before setContentView, which would
        // otherwise make requestFeature throw.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_h5_handle_ui);

        binding = new ActivityH5HandleUiBinding();
        binding.findView(this);

        // Paired with unregister in onDestroy; events arrive at onEventMainThread.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Stops the location service that requestPermission starts once permission is granted.
        LocationService.stopOutLocation(context);
        super.onDestroy();
    }

    private void init() {
        // Runs before the bundle check, so the spinner starts even when missing params make the
        // activity finish right away.
        setWeb();
        Bundle params = getIntent().getBundleExtra("params");
        // Without the "params" bundle nothing is loaded: a toast is shown and the activity closes.
        if (Objects.isNull(params)) {
            ToastUtils.showShort("参数为空");
            finish();
            return;
        }
        userId = params.getString("userid");
        cscid = params.getString("cscid");
        type = params.getString("type");
        extras = params.getString("extras");
        reloadWebView();
    }

    //重载WebView
    public void reloadWebView() {
        LogUtils.d("webUser:" + userId);
        // The base address goes through ApiConfig.at, then userid, a fixed iOS=0 flag, cscid and
        // extras are appended as query values.
        String url = ApiConfig.at("http://203.0.113.10:8081/sdhzsys/csh5/#/pages/index/index?userid=") + userId + "&iOS=0&cscid=" + cscid + "&extras=" + extras;
        binding.webView.loadUrl(url);
        // Every reload re-runs the GPS check, so the settings prompt can appear again.
        checkGps();
    }

    //通知消息处理
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new extras replace the stored value even when empty, so a later reloadWebView
        // carries them in its URL.
        extras = intent.getStringExtra("extras");

        if (!TextUtils.isEmpty(extras)) {
            // Before the page has loaded nothing is pushed; the extras then reach the page only
            // through the URL of a later reload.
            if (loaded) {
                Map<String, String> call = new HashMap<>();
                call.put("action", "openMsg");
                call.put("extras", extras);
                // Sends {"action":"openMsg","extras":...} to the page's fromNative handler; the
                // reply is ignored.
                binding.webView.callHandler("fromNative", JSON.toJSONString(call), s -> {
                });
            }
        }
    }

    //检查位置
    private void checkGps() {
        // With GPS off the user is sent to system location settings under request code 666, and
        // onActivityResult calls checkGps again, so the prompt repeats until GPS is on or the user
        // cancels; cancelling leaves location unstarted. With GPS on, permission is requested
        // straight away.
        if (!GPSManager.isOPen(getApplicationContext())) {
            DialogUtil.showGPSNoticeDialog(this, "您的定位开关未打开\n" + "打开后可以获取位置信息", new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 666); //此为设置完成后返回到获取界面
                }

                @Override
                public void cancle(View v) {
                }
            });
        } else {
            requestPermission();
        }
    }

    //请求定位权限
    private void requestPermission() {

        // Only a grant starts the location service; a denial leaves it off without telling the
        // page.
        PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        LocationService.startOutLocation(context);
                    }

                    @Override
                    public void onDenied() {

                    }
                }).request();
    }

    //定位信息
    public locatePointBean currentPointBean;

    //通知消息
    public void onEventMainThread(CommonBean msg) {
        // The onEventMainThread name makes EventBus deliver these events on the main thread, where
        // the web view calls below have to run.
        if (msg != null) {
            LogUtil.printD("devlog", "receiveMsg:" + msg);

            // Notification messages are serialized whole and pushed to the page's fromNative
            // handler.
            if (msg instanceof NotifyMsg) {
                LogUtil.printD("devlog", JSON.toJSONString(msg));
                binding.webView.callHandler("fromNative", JSON.toJSONString(msg), s -> {

                });
            }

            if (msg instanceof locatePointBean) {
                locatePointBean locateInfo = (locatePointBean) msg;

                if (!TextUtils.isEmpty(locateInfo.getAddress())) {
                    // A point whose address equals the stored one is ignored, so repeated fixes
                    // keep the first object; events with addresses A, A, B leave the B point
                    // stored.
                    if (currentPointBean == null || !locateInfo.getAddress().equals(currentPointBean.getAddress())) {
                        currentPointBean = locateInfo;
                        LogUtils.e("设置定位！！" + currentPointBean.getAddress());
                    }
                }
            }
        }
    }

    private ObjectAnimator objectAnimator;

    private void startLoading() {
        // Spins the loading icon one full turn every 2900 ms at constant speed, repeating until
        // endLoading cancels it.
        objectAnimator = ObjectAnimator.ofFloat(binding.loadingIcon, "rotation", 0f, 360f);
        objectAnimator.setDuration(2900);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
    }

    private void endLoading() {
        // The null check covers a call made before startLoading; cancel leaves the icon at its
        // current angle.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    //设置WebView
    private void setWeb() {
        startLoading();

        // Fired when the page reports loading: hides the overlay, stops the spinner and sets
        // loaded so onNewIntent may push messages.
        binding.webView.setOnPageLoadListener(() -> {
            binding.loadingPage.setVisibility(View.GONE);
            endLoading();
            loaded = true;
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String s1) {
                boolean isVideo = "video/*".equals(acceptType);
                new FilePickerAdapter(H5HandleUI.this, valueCallback, isVideo).pickFile();
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {

                // Only the first accept type is checked; an empty list, or a first entry such as
                // "video/mp4", opens all media.
                String[] accTypes = fileChooserParams.getAcceptTypes();
                boolean isVideo = accTypes.length > 0 ? accTypes[0].equals("video/*") : false;


                new FilePickerAdapter(H5HandleUI.this, filePathCallback, fileChooserParams, isVideo).pickFile();

                // Returning true claims the request, so FilePickerAdapter has to answer
                // filePathCallback, on pick or on cancel.
                return true;
            }
        });

        binding.webView.setWebChromeClientExtension(new ProxyWebChromeClientExtension() {
            @Override
            public boolean onSavePassword(android.webkit.ValueCallback<java.lang.String> valueCallback, java.lang.String host, java.lang.String username, java.lang.String password, java.lang.String formdata, java.lang.String formid, boolean isReplace) {
                // 返回true表示忽略这次保存
                return true;
            }
        });

        // The interface gets the web view's callbacks and the view itself; page scripts reach it
        // under the name "WebViewJavascriptBridge".
        mainJavascriptInterface = new MainJavascriptInterface(binding.webView.getCallbacks(), binding.webView);
        binding.webView.addJavascriptInterface(mainJavascriptInterface, "WebViewJavascriptBridge");
        binding.webView.setGson(new Gson());

        binding.refreshView.setOnClickListener(v -> {
            Map<String, String> call = new HashMap<>();
            call.put("test", "test");
            binding.webView.callHandler("fromNative", JSON.toJSONString(call), s -> {

            });
        });

    }

    @Override
    public void onBackPressed() {
        // Steps back through page history first and closes the activity only when there is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    //文件选择、定位设置与扫码结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (resultCode == RESULT_OK && mFilePathCallback != null) {
                if (data != null && data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();
                    Uri[] results = new Uri[count];
                    for (int i = 0; i < count; i++) {
                        results[i] = data.getClipData().getItemAt(i).getUri();
                    }
                    mFilePathCallback.onReceiveValue(results);
                } else {
                    Uri result = data == null ? null : data.getData();
                    mFilePathCallback.onReceiveValue(new Uri[]{result});
                }
                mFilePathCallback = null;
            }
        } else if (requestCode == 666) {
            // Returning from location settings checks GPS again, repeating the prompt if it is
            // still off.
            checkGps();
        } else if (requestCode == MainJavascriptInterface.REQUEST_CODE_SCAN && data != null) {
            // A scan answers the page's stored scan callback with the raw scanned text under
            // "data".
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            HashMap<String, Object> map = new HashMap<>();
            map.put("data", hmsScan.getOriginalValue());
            binding.webView.sendResponse(map, mainJavascriptInterface.callbackIdForScan);
        } else {
            // Any other request code lands here, including a scan that returns no data, and
            // answers the scan callback with an empty "data" value.
            HashMap<String, Object> map = new HashMap<>();
            map.put("data", "");
            binding.webView.sendResponse(map, mainJavascriptInterface.callbackIdForScan);
        }

    }

    private void openFileChooseProcess(boolean allowMultiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setType("*/*");
        if (allowMultiple) {
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        }
        startActivityForResult(Intent.createChooser(intent, "FileChooser"), FILE_CHOOSER_REQUEST);
    }

    @Override
    public void getResult(Object data) {
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void showError(String msg) {
        // A failed request closes the progress dialog before showing the message.
        dismissProgress();
        DialogUtil.showNoticeDialog(H5HandleUI.this.context, "出错了", msg, null);
    }

    @Override
    public void exit() {
        // Only a "LOGIN" launch asks the exit service, whose answer comes back through exitOk;
        // other launches simply close.
        if ("LOGIN".equals(type)) {
            getPresenter().getExitResult("exit");
        } else {
            finish();
        }
    }

    @Override
    public void exitOk(ChangePhoneNumResult data) {
        dismissProgress();
        // Status "-1" shows the exit dialog; any other status shows the server's message, and only
        // "1" logs out once the user confirms.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(H5HandleUI.this.context);
        } else {
            DialogUtil.showNoticeDialog(H5HandleUI.this.context, "结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    if (data.status.equals("1")) {
                        //停止上传服务
                        final Intent intent = new Intent();
                        // The service is stopped by action with an explicit package, which Android
                        // requires for service intents.
                        intent.setAction("com.cylario.uploadservice");
                        intent.setPackage(MyApplication.get().getPackageName());
                        MyApplication.get().stopService(intent);

                        // Clearing the stored account before opening the login screen logs the
                        // user out.
                        SPUtil.putAndApply(getApplicationContext(), "USERACCOUNT", "");
                        openActivity(LoginActivity.class, null);
                    }
                }

                @Override
                public void cancle(View view) {

                }
            });
        }

    }

    /**
     * Time of the last back press that showed the exit hint, in epoch milliseconds; starts at 0,
     * so the first press always shows the hint.
     */
    long lastBackTime;

    private void webBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            long currentTime = System.currentTimeMillis();
            // Two presses within 2000 ms close the page: a press at t and another at t+1500
            // finishes, while one at t+2500 only shows the hint again.
            if (currentTime - lastBackTime > 2000) {
                showToast("再按一次返回键退出");
                lastBackTime = currentTime;
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed here and routed to webBack, which asks for a second press
            // before closing.
            case KeyEvent.KEYCODE_BACK:
                webBack();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

}
