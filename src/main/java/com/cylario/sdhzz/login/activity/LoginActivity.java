/*
 * Login screen that runs a three-step login through the presenter. The login button validates
 * input and requests pre-login data. getPreLoginData then picks one identity flag, either directly
 * or through a dialog, and goLogin stores it and requests a public key. getPublicKey sends the
 * credentials with that key for the final login. getResult copies the returned user data into
 * Const, MyApplication and SPUtil preferences, and lets Const.goWithFlag decide whether the screen
 * finishes. Past account names are kept under Alluser as one semicolon-joined string that feeds
 * the autocomplete field. Account setup runs one second after onCreate, and onDestroy cancels it
 * if it is still pending.
 */
package com.cylario.sdhzz.login.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.api.ApiConfig;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.login.i.ILoginView;
import com.cylario.sdhzz.login.presenter.LoginPresent;
import com.cylario.sdhzz.login.vo.LoginResult;
import com.cylario.sdhzz.login.vo.PreLoginResult;
import com.cylario.sdhzz.login.vo.PublicKeyResult;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.NetStateUtil;
import com.cylario.sdhzz.util.StringListUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(LoginPresent.class)
public class LoginActivity extends BasePresentActivity<LoginPresent> implements ILoginView {

    /**
     * Set to this in onCreate and used as the Context for dialogs, the network check and the
     * per-account preference reads.
     */
    private Context context;

    @BindView(R.id.autoTxt_account)
    AutoCompleteTextView autoTxtAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.txt_register2)
    TextView txtRegister2;
    @BindView(R.id.txt_forget_psd)
    TextView txtForgetPsd;
    @BindView(R.id.main)
    FrameLayout main;
    @BindView(R.id.iv_eye_pwd)
    ImageView ivEyePwd;

    private String strUsername, strPassword;

    private Unbinder unbinder;

    /**
     * Built while the activity is constructed, so it posts to that thread's looper; onDestroy
     * removes whatever is still queued on it.
     */
    private final Handler handler = new Handler();

    /**
     * Split of the Alluser preference, filled only by initAccount; isHasUser reads it when a login
     * succeeds.
     */
    private String[] usernames;

    /**
     * Tracks whether the password is shown in plain text; the eye icon toggles it.
     */
    boolean isshow = false;

    @BindView(R.id.lin_ip)
    LinearLayout linIp;
    @BindView(R.id.et_ip)
    EditText etIp;
    @BindView(R.id.bt_ok)
    Button btOk;

    private boolean isTest = false;

    /**
     * Rows are chosen by picker position: performTestLogin shows index 2 of each row as its label,
     * and the chosen row supplies the account at 0 and the password at 1.
     */
    private String[][] currentCounts = {
            {},
    };

    private String[] testAccount = currentCounts[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);
        StatusBarUtil.setTransparent(this);
        context = this;

        // The password field starts empty on every creation, and onResume clears it again.
        etPassword.setText("");

        // Resets the shared task selection in Const so that no task state from a previous session
        // carries over.
        Const.taskXjLx = "";
        Const.taskId = "";


        // Account setup, the soft keyboard and the autocomplete list run 1000 ms later on the
        // handler; onDestroy removes this callback so it cannot touch views after they are
        // unbound.
        handler.postDelayed(() -> {
            initAccount();
        }, 1000);

        LogUtils.d(ApiConfig.BASEURL_WX + "appcs-CsFile-upLoadFileNew.do");
    }

    private void initAccount() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(autoTxtAccount, 0);
        // For example, Alluser "a;b" gives {"a","b"}; an empty preference gives a single empty
        // entry, because String.split returns the whole input when no separator is found.
        usernames = ((String) SPUtil.get(MyApplication.get(), "Alluser", "")).split(";");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.login_nameitem, R.id.ItemName, StringListUtil.qcArray(usernames));
        autoTxtAccount.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Only afterTextChanged acts: once the account field becomes empty, the password is wiped
        // so it never stays paired with another account.
        autoTxtAccount.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = autoTxtAccount.getSelectionStart();
                editEnd = autoTxtAccount.getSelectionEnd();
                if (TextUtils.isEmpty(s)) {
                    etPassword.setText("");
                }
            }

        });
        autoTxtAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
            }
        });

        autoTxtAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // On gaining focus the suggestion list opens, but only if some account name has been
        // saved; any exception from showDropDown is swallowed, so focusing never crashes the
        // screen.
        autoTxtAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AutoCompleteTextView view = (AutoCompleteTextView) v;
                if (hasFocus) {
                    String userNameAndRealNames = (String) SPUtil.get(MyApplication.get(), "Alluser", "");
                    if (!TextUtils.isEmpty(userNameAndRealNames))
                        try {
                            view.showDropDown();
                        } catch (Exception e) {
                        }
                }

            }
        });

        autoTxtAccount.setCursorVisible(true);

        // A launch intent carrying kickedByOtherClient shows the exit dialog as soon as setup
        // finishes.
        if (getIntent().hasExtra("kickedByOtherClient"))
            DialogUtil.showExitDialog(context);
    }

    private void testIpConnect() {
        linIp.setVisibility(View.VISIBLE);
        String defaultIp = ApiConfig.BASEURL.substring(7,ApiConfig.BASEURL.indexOf("/sdhzsys"));
        etIp.setText(defaultIp);
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("IP修改成功");
                ApiConfig.BASEURL = "http://"+etIp.getText().toString()+"/sdhzsys/app-";
                ApiConfig.BASEURL_WX = "http://"+etIp.getText().toString()+"/sdhzsys/";
            }
        });
    }

    /**
     * Lists every row's label in a picker; choosing one starts the same pre-login request with
     * that row's account, skipping input validation and the network check.
     */
    private void performTestLogin() {
        List<String> allItems = new ArrayList<>();
        for (String[] currentCount : currentCounts)
            allItems.add(currentCount[2]);
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            testAccount = currentCounts[options1];
            getPresenter().getPreLoginData(testAccount[0], "getPreLoginData");
        })
                .setTitleText("用户类型")
                .build();
        optionsPickerView.setPicker(allItems);
        optionsPickerView.show();
    }

    /**
     * Single handler for the five bound ids; each id selects one branch below.
     */
    @OnClick({R.id.btn_login, R.id.txt_register, R.id.txt_register2, R.id.txt_forget_psd, R.id.iv_eye_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                //登录
                if(isTest){
                    performTestLogin();
                    break;
                }
                if (!isStandardsData()) {
                    break;
                }
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                // The progress dialog shown here is closed by getPreLoginData or by showError when
                // the request fails.
                showProgress();
                getPresenter().getPreLoginData(autoTxtAccount.getText().toString(),"getPreLoginData");
                break;
            case R.id.txt_register:
                //注册
                openActivity(RegisterActivity.class, null);
                break;
            case R.id.txt_register2:
                openActivity(RegisterCsrActivity.class, null);
                break;
            case R.id.txt_forget_psd:
                //忘记密码
                openActivity(ForgetPasswordActivity.class, null);
                break;
            case R.id.iv_eye_pwd:
                // Switches between a masking transformation and one that shows the raw text, and
                // swaps the icon to match.
                if (isshow) {
                    //切换成关闭状态
                    isshow = false;
                    ivEyePwd.setImageResource(R.drawable.ic_eye_close);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    //切换成开启状态
                    isshow = true;
                    ivEyePwd.setImageResource(R.drawable.ic_eye_open);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the untrimmed text, so an account or password of spaces alone still passes.
     */
    private boolean isStandardsData() {
        if (TextUtils.isEmpty(autoTxtAccount.getText().toString())) {
            showToast("请输入用户名");
            return false;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            showToast("请输入密码");
            return false;
        }
        String password = etPassword.getText().toString().trim();
        return true;
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Closes any progress dialog first, so an error never leaves the spinner on top of the notice.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(this, "出错了", msg, null);
    }

    /**
     * Status "1" is success, "-1" shows the exit dialog, and any other value shows the server
     * message. On success the token is connected and the user data is saved before goWithFlag
     * runs, and the activity finishes only when goWithFlag returns true.
     */
    @Override
    public void getResult(LoginResult result) {
        dismissProgress();
        if (result.status.equals("1")) {
            Const.REQUEST_TASK = false;
            MyApplication.connectToken(StringUtil.setNulltonullstr(result.token), StringUtil.setNulltonullstr(result.userBean.realname));
            //1.保存全局用户信息 2.保存用户信息到sp
            saveGlobleUserInfo(result);
            saveUserInfoToSp(result);

            // goWithFlag receives the password actually used for this login: the test row's
            // password or the trimmed field text.
            if(isTest){
                if (Const.goWithFlag(context, result.userBean.flag, "login", result.pwdflag, testAccount[1], StringUtil.setNulltonullstr(result.userBean.xzcj), "")) {
                    finish();
                }
            }else{
                if (Const.goWithFlag(context, result.userBean.flag, "login", result.pwdflag, etPassword.getText().toString().trim(), StringUtil.setNulltonullstr(result.userBean.xzcj), "")) {
                    finish();
                }
            }

        } else if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(this);
        } else {
            DialogUtil.showNoticeDialog(this, "登录结果", result.message, null);
        }
    }

    /**
     * Overwrites the global session state in Const from the login result. The strings built from
     * num, cuiban and duban must parse as integers, or valueOf throws NumberFormatException.
     */
    private void saveGlobleUserInfo(LoginResult result) {
        Const.riverBean.rows = null;
        Const.userBean = result.userBean;
        Const.msgCount = Integer.valueOf(StringUtil.setNulltoIntstr(result.num + ""));
        MyApplication.get().setAlias(result.userBean.tsid);
        Const.rvListBean = result.rvList;
        Const.urgeTimeLimit = Long.valueOf(StringUtil.setNulltoIntstr(result.cuiban)); //催办期限
        Const.superviseTimeLimit = Long.valueOf(StringUtil.setNulltoIntstr(result.duban)); //督办期限
    }

    /**
     * Appends the account to Alluser only when it is not already listed. For example, "a;b" plus a
     * new account "c" becomes "a;b;c", an empty value becomes "c", and an existing "a" leaves the
     * string unchanged. The whole value is written back every time.
     */
    private void saveUserInfoToSp(LoginResult result) {
        String userNameAndRealNames = (String) SPUtil.get(MyApplication.get(), "Alluser", "");
        //判断当前登录用户是否已提交过
        if (!isHasUser()) {
            if (TextUtils.isEmpty(userNameAndRealNames)) {
                userNameAndRealNames = autoTxtAccount.getText().toString().trim();
            } else {
                userNameAndRealNames += (";" + autoTxtAccount.getText().toString().trim());
            }
        }

        //保存已登录的用户名列表
        SPUtil.putAndApply(MyApplication.get(), "Alluser", userNameAndRealNames);
        //保存当前用户名和密码
        strUsername = autoTxtAccount.getText().toString();
        strPassword = etPassword.getText().toString();

        // Each value goes through setNulltonullstr before it is stored, except realname under
        // username, which is stored as received.
        SPUtil.putAndApply(getApplicationContext(), "role", StringUtil.setNulltonullstr(result.role));
        SPUtil.putAndApply(getApplicationContext(), "userrole", StringUtil.setNulltonullstr(result.userrole));
        SPUtil.putAndApply(getApplicationContext(), "userid", StringUtil.setNulltonullstr(result.userBean.id));
        SPUtil.putAndApply(getApplicationContext(),"xzqh", StringUtil.setNulltonullstr(result.userBean.xzqh));
        SPUtil.putAndApply(getApplicationContext(),"xzcj", StringUtil.setNulltonullstr(result.userBean.xzcj));
        SPUtil.putAndApply(MyApplication.get(),"flag", StringUtil.setNulltonullstr(result.userBean.flag));
        SPUtil.putAndApply(MyApplication.get(),"hzflag", StringUtil.setNulltonullstr(result.userBean.hzflag));
        SPUtil.putAndApply(MyApplication.get(),"username", result.userBean.realname);
        SPUtil.putAndApply(getApplicationContext(), "USERACCOUNT", strUsername);
        SPUtil.putAndApply(getApplicationContext(), "PASSWORD", strPassword);
        SPUtil.putAndApply(getApplicationContext(), "USERPHONE", StringUtil.setNulltonullstr(result.userBean.telphone));
        SPUtil.putAndApply(getApplicationContext(), "USENAME", StringUtil.setNulltonullstr(result.userBean.loginname));
        SPUtil.putAndApply(getApplicationContext(), "roletypecode", StringUtil.setNulltonullstr(result.userBean.roletypecode));
        // If alertBean is null, the exception is swallowed and remindFlag and message keep
        // whatever was stored before.
        try {
            SPUtil.putAndApply(getApplicationContext(), "remindFlag", StringUtil.setNulltonullstr(result.alertBean.remindFlag));
            SPUtil.putAndApply(getApplicationContext(), "message", StringUtil.setNulltonullstr(result.alertBean.message));
        } catch (Exception e) {
        }
    }

    /**
     * A list with one entry logs in with that flag at once; a longer list opens a selection dialog
     * with its first entry preselected. Both paths save the chosen flag as sfflag before goLogin.
     * An empty list or a non-"1" status only shows a notice.
     */
    @Override
    public void getPreLoginData(PreLoginResult result) {
       dismissProgress();
        if(TextUtils.equals("1",result.status)){
            if(result.list != null && result.list.size() > 0){
                if(result.list.size() == 1){
                    SPUtil.putAndApply(getApplicationContext(), "sfflag", StringUtil.setNulltonullstr(result.list.get(0).flag));
                    goLogin(StringUtil.setNulltonullstr(result.list.get(0).flag));
                }else {
                    List<PreLoginResult.SfBean> datas = result.list;
                    if(datas.size() > 0)
                        datas.get(0).isSelect = true;
                    DialogUtil.showPreLoginSfDialog(context, datas, new DialogUtil.OnPreLoginSfListener() {
                        @Override
                        public void onSelectFinish(String sfFlag) {
                            SPUtil.putAndApply(getApplicationContext(), "sfflag", StringUtil.setNulltonullstr(sfFlag));
                            goLogin(sfFlag);
                        }
                    });
                }

            }else {
                DialogUtil.showNoticeDialog(this, "提示", "没有身份",null);
            }
        }else {
            DialogUtil.showNoticeDialog(this, "提示", result.message,null);
        }

    }

    /**
     * Carries the chosen identity flag from goLogin to the getPublicKey callback, so goLogin must
     * set it before requesting the key.
     */
    String flag= "";
    private void goLogin(String sfFlag) {
        flag = sfFlag;
        getPresenter().getPublicKey("getPublicKey");
    }

    /**
     * KillTime and KillLength are read per account from keys built as account name plus suffix, so
     * "abc" reads "abcKillTime"; both default to an empty string.
     */
    @Override
    public void getPublicKey(PublicKeyResult result) {
        if (TextUtils.equals("1", result.status)) {
            String killTime = (String) SPUtil.get(context, autoTxtAccount.getText().toString() + "KillTime", "");
            String killLength = (String) SPUtil.get(context, autoTxtAccount.getText().toString() + "KillLength", "");

            // Progress is shown again here, because getPreLoginData already dismissed it;
            // getResult or showError closes it.
            DialogUtil.showProcessDialog(this);
            if(isTest)
                getPresenter().getLoginResult(result.publickey, testAccount[0], testAccount[1], killTime, killLength,flag, "login");
            else
                getPresenter().getLoginResult(result.publickey, autoTxtAccount.getText().toString(), etPassword.getText().toString(), killTime, killLength,flag, "login");
        } else {
            showToast("获取公钥失败");
        }
    }

    /**
     * Compares the trimmed account text for an exact match against the names loaded by
     * initAccount, not against the current preference value.
     */
    private boolean isHasUser() {
        String username = autoTxtAccount.getText().toString().trim();
        //查看是否已有该用户
        for (int i = 0; i < usernames.length; i++) {
            if (usernames[i].equals(username))
                return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * On every return to the foreground the activity removes itself from manager and calls exit on
     * it, clears MyApplication.updateManager, raises the update-notice flag and empties the
     * password field before super.onResume runs.
     */
    @Override
    public void onResume() {
        manager.removeActivity(this);
        manager.exit();
        MyApplication.updateManager = null;
        Const.iSUPDATE_NOTICE = true;
        etPassword.setText("");
        super.onResume();
    }

    /**
     * Pending handler callbacks are removed before unbinding, so a delayed initAccount cannot run
     * against views that have been unbound.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        super.onDestroy();
    }
}
