/*
 * Builds and shows the app's dialogs and popup windows from Android layouts: confirm/cancel
 * prompts, one-button notices, progress spinners, an update prompt, an image help sheet, and
 * filter popups for lists, chart periods and event status. Most dialog methods work through a few
 * shared static Dialog fields. Each one first dismisses the dialog currently held in its field,
 * then builds a new one, wires click handlers that call a caller-supplied listener, and shows it.
 * The filter popups share the static tvlists list and the time and sx_* fields. Taps record the
 * user's choice in those fields, and the submit button reads them back and hands them to the
 * listener. Because this state is static, it assumes only one filter popup is open at a time.
 */
package com.cylario.sdhzz.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.adapter.DisSelectAdapter;
import com.cylario.sdhzz.home.vo.RiverBean;
import com.cylario.sdhzz.listener.IClearListener;
import com.cylario.sdhzz.listener.IEditTextDialogListener;
import com.cylario.sdhzz.listener.IReportTipDialogListener;
import com.cylario.sdhzz.listener.ISelChartListener;
import com.cylario.sdhzz.listener.ISxListener;
import com.cylario.sdhzz.listener.IThreeTipDialogListener;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.listener.ITipdelDialogListener;
import com.cylario.sdhzz.listener.ITjListener;
import com.cylario.sdhzz.listener.IUpdateListener;
import com.cylario.sdhzz.listener.IXhtipListener;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.login.adapter.SfListAdapter;
import com.cylario.sdhzz.login.vo.LoginResult;
import com.cylario.sdhzz.login.vo.PreLoginResult;
import com.cylario.sdhzz.rivers.adapter.RiverSelectAdapter;
import com.cylario.sdhzz.rivers.adapter.SxhhAdapter;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Has no instance state. Every member is static, so all callers share the dialog fields and the
 * filter state below.
 */
public class DialogUtil {

    /**
     * Shared slot for showDhTipDialog, showReportTipDialog, showDelDialog, showSelectDialog, both
     * showNoticeDialog overloads, showPreLoginSfDialog, the progress methods, TaskDialog and
     * showExitDialog. Opening any of them dismisses whatever another one left here, and hideDialog
     * closes it. Click handlers read this field at click time, not the instance they were built
     * with.
     */
    public static Dialog d;
    /**
     * The selectable TextViews of the filter popup opened most recently (chart, SX, DBSX or GZTS).
     * Each of those methods clears and refills it. A view's index here is the code its click
     * handler uses to decide which value to record.
     */
    public static List<TextView> tvlists = new ArrayList<>();
    /**
     * Used only by showGPSNoticeDialog, so a GPS notice never replaces a dialog held in d.
     */
    public static Dialog gpsDailog;
    /**
     * Holds the spinner from showXhTakDialog. It is closed only through hideXhDialog, independent
     * of d.
     */
    public static Dialog Xhdia;
    /**
     * Set by startFaceDetectDialog, which overwrites it without dismissing the previous value.
     */
    public static Dialog faceDailog;
    /**
     * Only showUpdateDialog uses this field, so the update prompt survives other dialogs opening
     * or closing.
     */
    public static Dialog updateDialog;
    /**
     * Used only by showXhTaskNoticeDialog.
     */
    public static Dialog xhDailog;
    /**
     * Holds the bottom help sheet built by setHelpDialog. Its close button and the next
     * setHelpDialog call dismiss it.
     */
    public static Dialog mShareDialog;
    /**
     * Shared by showWhggDialog and showTipDialog, so opening either of those replaces the other
     * but leaves d alone.
     */
    public static Dialog whdia;

    /**
     * The period label last chosen in showChartDialog. The literal "按月选择" marks month mode, in
     * which the submit button sends the month picker's text instead.
     */
    static String time = "";
    /**
     * Scratch flag for showChartDialog. When true after the matching loop, the incoming period is
     * written into the last (month) view and selected there.
     */
    static boolean istime = true;
    /**
     * River name and river code picked in the SX/DBSX grid, plus the "my"/"other" choice of
     * showSXDialog. An empty string means nothing is chosen.
     */
    static String sx_hlmc = "";
    static String sx_hdbm = "";
    static String sx_event = "";
    /**
     * Status code of showDBSXDialog ("0", "1", "2") or showGZTSDialog ("0", "1"). It is empty when
     * the user deselects the current tab.
     */
    static String sx_status = "";

    /**
     * Shows a full-width dialog anchored to the bottom of the screen with confirm and cancel
     * buttons. Confirm passes an empty string to the listener because this layout collects no
     * text. With a null listener, neither button calls back or closes the dialog, so it closes
     * only by back press or an outside touch.
     */
    public static final void showDhTipDialog(Context context,
                                             final ITipdelDialogListener listener) {

        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        // Closing the previous occupant of d first keeps at most one dialog in this slot on
        // screen.
        d = new Dialog(context, R.style.dialog_bottom_full);
        final View view = View.inflate(context, R.layout.dh_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);

        Window dialogWindow = d.getWindow();
        // This read comes after setContentView on purpose: setting the content gave the inflated
        // root its layout params, and widening them to the screen's pixel width makes the sheet
        // span edge to edge.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
        view.setLayoutParams(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        d.show();

        // The lookups are guarded, so a layout without these ids simply gets no handler instead of
        // throwing.
        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dismiss sits inside the null check, so a click does nothing at
                            // all when no listener was passed.
                            if (listener != null) {
                                listener.confirm("");
                                d.dismiss();
                            }
                        }
                    });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.cancle(view);
                                d.dismiss();
                            }
                        }
                    });
        }
    }
    //申报接口
    public static final void showReportTipDialog(Context context, String userroleid,String userroleids,String userid,
        final IReportTipDialogListener listener) {

        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.report_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.show();
        // This runs after show(), on views that are already attached. The result is effectively
        // final, so the anonymous rc handler below can capture it.
        String code= MapUtil.setUserReportPremisson(userroleid,userroleids,userid,(TextView) view.findViewById(R.id.tv_dc),(TextView) view.findViewById(R.id.tv_rc));
        if (view.findViewById(R.id.tv_xh) != null) {
            view.findViewById(R.id.tv_xh).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.xh(view);
                                d.dismiss();
                            }
                        }
                    });
        }
        if (view.findViewById(R.id.tv_dc) != null) {
            view.findViewById(R.id.tv_dc).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.dc(view);
                                d.dismiss();
                            }
                        }
                    });
        }
        if (view.findViewById(R.id.tv_rc) != null) {
            view.findViewById(R.id.tv_rc).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // Only the rc option receives the code from MapUtil; xh and dc get
                                // just the root view.
                                listener.rcsj(view,code);
                                d.dismiss();
                            }
                        }
                    });
        }
    }
    /**
     * Asks for a deletion reason in an EditText and opens the soft keyboard on it. Confirm refuses
     * empty input and stays open, replacing the hint with a red prompt. Non-empty text is passed
     * to confirm and then the dialog closes. Taps outside do not close it, so the user must use a
     * button or back.
     */
    public static final void showDelDialog(final Context context, String title, String message, final ITipdelDialogListener listener) {

        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.delete_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();
       final EditText content = (EditText) view.findViewById(R.id.content);

        //打开软键盘
        Const.openSoftInput(context.getApplicationContext(), content);

        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // TextUtils.isEmpty does not trim. For example, a reason of a single
                            // space counts as filled and reaches the listener as " ".
                            if(TextUtils.isEmpty(content.getText().toString())){
                                content.setHint("请填写删除原因！");
                                content.setHintTextColor(context.getResources().getColor(R.color.red));
                            }else  if (listener != null) {
                                listener.confirm(content.getText().toString());
                                d.dismiss();
                            }
                        }
                    });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.cancle(view);
                                d.dismiss();
                            }
                        }
                    });
        }
    }
    //显示提示信息
    public static void showTipPopWindow(Context context,  String name,final View view) {
        View popView = LayoutInflater.from(context).inflate(R.layout.popwindow_tip, null);
        PopupWindow popupWindow=new PopupWindow(popView,-2,-2,true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView tv_name=(TextView)popView.findViewById(R.id.name);
        tv_name.setText(name);
        int[]loc=new int[2];
        view.getLocationOnScreen(loc);
        popupWindow.showAsDropDown(view);
    }
    /**
     * Shows the update prompt with text con in its own field, updateDialog. When flag is exactly
     * "1", the cancel button is hidden, so the only button is confirm. Back still closes it
     * because the dialog stays cancelable. Both buttons dismiss before calling the listener, so a
     * listener that opens another update dialog is not dismissed by this handler.
     */
    public static void showUpdateDialog(Context context,String con,String flag, final IUpdateListener iUpdateListener){
        if(updateDialog!=null&&updateDialog.isShowing()){
            updateDialog.dismiss();
        }
        updateDialog=new Dialog(context, R.style.MyDialogStyle);
        View view=View.inflate(context,R.layout.update_dialog,null);
        updateDialog.setContentView(view);
        updateDialog.setCancelable(true);
        updateDialog.setCanceledOnTouchOutside(false);

        // Example: flag "1" hides cancel. A flag of null, "", "0" or "01" leaves both buttons
        // visible.
        if(!TextUtils.isEmpty(flag)&&TextUtils.equals("1",flag)){
            view.findViewById(R.id.cancel).setVisibility(View.GONE);
        }
        TextView content=(TextView)view.findViewById(R.id.tv_content);
        content.setText(con);
        view.findViewById(R.id.cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                        if(iUpdateListener!=null){
                            iUpdateListener.onCancleClick();
                        }
                    }
                });
        view.findViewById(R.id.confirm).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                        if(iUpdateListener!=null){
                            iUpdateListener.onUpdateClick();
                        }
                    }
                });
        updateDialog.show();
    }
    /**
     * Builds a bottom sheet with a title and a horizontal row of 150dp square thumbnails, one per
     * URL in imgs. Tapping a thumbnail opens ViewPagerActivityforPreview with the whole list and
     * that thumbnail's position. An empty list leaves only the title and the close button.
     */
    public static void setHelpDialog(final Context context,String title,final List<String>imgs){
        if(mShareDialog!=null&&mShareDialog.isShowing()){
            mShareDialog.dismiss();
        }
        // The share_animation window animation and bottom gravity are applied to the window before
        // any content is set.
        mShareDialog = new Dialog(context, R.style.dialog_bottom_full);//加载自定义样式Dialog
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View contentView = View.inflate(context, R.layout.layout_help,null);//设置自定义视图
        ((TextView)contentView.findViewById(R.id.tv_title)).setText(title);
        LinearLayout linearLayout=(LinearLayout)contentView.findViewById(R.id.lincontent);
        for(int i=0;i<imgs.size();i++){
            // A final copy of the loop index, so each click handler keeps its own position rather
            // than the loop variable.
            final int index=i;
            ImageView imageView=new ImageView(context);
            // dip2px converts the 150dp size and the 3dp right margin to pixels for the current
            // screen density. The same pixel size is passed to Picasso's resize so the bitmap
            // matches the view.
            LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(DipPixUtil.dip2px(context,150),DipPixUtil.dip2px(context,150));
            param.setMargins(0,0, DipPixUtil.dip2px(context,3),0);
            imageView.setLayoutParams(param);
            // The placeholder background remains visible behind the view if Picasso cannot load
            // the image.
            imageView.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(imgs.get(i))).resize(DipPixUtil.dip2px(context,150),DipPixUtil.dip2px(context,150)).centerCrop().into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    // The cast requires imgs to be an ArrayList at runtime; any other List
                    // implementation throws ClassCastException here when a thumbnail is tapped.
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) imgs);
                    intent.putExtra("child", index);
                    context.startActivity(intent);
                }
            });
            linearLayout.addView(imageView);
        }
        contentView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mShareDialog!=null&&mShareDialog.isShowing()){
                    mShareDialog.dismiss();
                }
            }
        });
        // Content is set on the window, and setLayout comes after it so the sheet's width is
        // forced to MATCH_PARENT with a height that wraps the row.
        window.setContentView(contentView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置窗口尺寸
        mShareDialog.show();//显示对话框
    }
    /**
     * Two-button confirm dialog showing title and message, held in d. Each button calls the
     * listener and then dismisses. With a null listener, the buttons do nothing and only back
     * closes the dialog.
     */
    public static final void showSelectDialog(final Context context, String title, String message, final ITipDialogListener listener) {

        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.select_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();

        TextView content = (TextView) view.findViewById(R.id.content);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        tv_title.setText(title);
        content.setText(message);

        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.confirm(view);
                                d.dismiss();
                            }
                        }
                    });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.cancle(view);
                                d.dismiss();
                            }
                        }
                    });
        }
    }

    /**
     * One-button GPS notice whose button is relabeled "再试一次". Unlike the two-button prompts, the
     * button dismisses even when the listener is null, and the listener is called before the
     * dismissal.
     */
    public static final void showGPSNoticeDialog(Context context, String title, final ITipDialogListener listener) {

        if (gpsDailog != null && gpsDailog.isShowing()) {
            gpsDailog.dismiss();
        }
        gpsDailog = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.notice_dialog, null);
        gpsDailog.setContentView(view);
        gpsDailog.setCancelable(true);
        gpsDailog.setCanceledOnTouchOutside(true);
        gpsDailog.show();

        TextView content = (TextView) view.findViewById(R.id.content);
        TextView save = (TextView) view.findViewById(R.id.save);
        content.setText(title);
        save.setText("再试一次");

        if (view.findViewById(R.id.save) != null) {
            view.findViewById(R.id.save).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.confirm(view);
                            }

                            gpsDailog.dismiss();
                        }
                    });
        }
    }

    /**
     * Same one-button notice layout as the GPS notice, but held in xhDailog. It leaves the
     * button's layout text unchanged and does not disturb d or gpsDailog.
     */
    public static final void showXhTaskNoticeDialog(Context context, String title, final ITipDialogListener listener) {

        if (xhDailog != null && xhDailog.isShowing()) {
            xhDailog.dismiss();
        }
        xhDailog = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.notice_dialog, null);
        xhDailog.setContentView(view);
        xhDailog.setCancelable(true);
        xhDailog.setCanceledOnTouchOutside(true);
        xhDailog.show();

        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText(title);

        if (view.findViewById(R.id.save) != null) {
            view.findViewById(R.id.save).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.confirm(view);
                            }

                            xhDailog.dismiss();
                        }
                    });
        }
    }

    /**
     * One-button notice with a title and a message, held in d. The button calls confirm if a
     * listener exists and always dismisses. showRemindTipDialog and showXhtipDialog are built on
     * this method.
     */
    public static final void showNoticeDialog(Context context, String title, String message, final ITipDialogListener listener) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.notice_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();

        TextView content = (TextView) view.findViewById(R.id.content);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        tv_title.setText(title);
        content.setText(message);

        if (view.findViewById(R.id.save) != null) {
            view.findViewById(R.id.save).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.confirm(view);
                            }
                            d.dismiss();
                        }
                    });
        }
    }
    /**
     * 登录提醒（登录时返回的 alertBean.message）
     */
    public static final void showRemindTipDialog(Context context, String message) {
        // Passes a null listener, so the button only closes the notice.
        showNoticeDialog(context, "提示", message, null);
    }

    /**
     * 巡河提醒，点确定回调
     */
    public static final void showXhtipDialog(Context context, String message, final IXhtipListener listener) {
        // The wrapper calls listener.ob() without a null check, so callers must pass a non-null
        // IXhtipListener. showNoticeDialog only ever calls confirm, so the empty cancle is never
        // reached.
        showNoticeDialog(context, "巡河提醒", message, new ITipDialogListener() {
            @Override
            public void confirm(View view) {
                listener.ob();
            }

            @Override
            public void cancle(View view) {
            }
        });
    }

    /**
     * Receives the flag of the identity chosen in showPreLoginSfDialog.
     */
    public interface OnPreLoginSfListener {
        void onSelectFinish(String sfFlag);
    }

    /**
     * 选择登录身份，点确定回调选中身份的 flag
     */
    public static final void showPreLoginSfDialog(Context context, final List<PreLoginResult.SfBean> datas, final OnPreLoginSfListener listener) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.select_sf_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        // The default is the first item's flag, overridden by the last item marked isSelect.
        // Example: flags A, B, C with B and C selected gives C. A one-element array lets the
        // lambdas below change it.
        final String[] chosen = {datas.get(0).flag};
        for (PreLoginResult.SfBean bean : datas) {
            if (bean.isSelect) {
                chosen[0] = bean.flag;
            }
        }
        ListView listView = (ListView) view.findViewById(R.id.list);
        // SfListAdapter reports each pick through this lambda, which only records the flag.
        // Nothing is sent until save is tapped.
        listView.setAdapter(new SfListAdapter(context, datas, sf -> chosen[0] = sf));
        // The dialog is dismissed before onSelectFinish runs, so the listener may open another
        // dialog into d without it being closed here.
        view.findViewById(R.id.save).setOnClickListener(v -> {
            d.dismiss();
            listener.onSelectFinish(chosen[0]);
        });
        d.show();
    }

    /**
     * Same one-button notice as showNoticeDialog, but held in whdia. It therefore replaces a
     * showTipDialog dialog and leaves d alone.
     */
    public static final void showWhggDialog(Context context, String title, String message, final ITipDialogListener listener) {
        if (whdia != null && whdia.isShowing()) {
            whdia.dismiss();
        }
        whdia = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.notice_dialog, null);
        whdia.setContentView(view);
        whdia.setCancelable(true);
        whdia.setCanceledOnTouchOutside(false);
        whdia.show();

        TextView content = (TextView) view.findViewById(R.id.content);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        tv_title.setText(title);
        content.setText(message);

        if (view.findViewById(R.id.save) != null) {
            view.findViewById(R.id.save).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.confirm(view);
                            }
                            whdia.dismiss();
                        }
                    });
        }
    }
    /**
     * One-button dialog built from tip_dialog and held in whdia. The button calls confirm when a
     * listener exists and dismisses in every case.
     */
    public static final void showTipDialog(Context context, String title, String message, final ITipDialogListener listener) {
        if (whdia != null && whdia.isShowing()) {
            whdia.dismiss();
        }
        whdia = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.tip_dialog, null);
        whdia.setContentView(view);
        whdia.setCancelable(true);
        whdia.setCanceledOnTouchOutside(false);
        whdia.show();

        TextView content = (TextView) view.findViewById(R.id.content);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        tv_title.setText(title);
        content.setText(message);

        if (view.findViewById(R.id.save) != null) {
            view.findViewById(R.id.save).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.confirm(view);
                            }
                            whdia.dismiss();
                        }
                    });
        }
    }
    /**
     * Two-button prompt whose title argument is shown in the content view; the layout's own title
     * text is left unchanged. Unlike showSelectDialog, both buttons dismiss even with a null
     * listener.
     */
    public static final void showNoticeDialog(Context context, String title, final ITipDialogListener listener) {

        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.select_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();

        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText(title);

        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.confirm(view);
                            }
                            d.dismiss();
                        }
                    });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.cancle(view);
                            }
                            d.dismiss();
                        }
                    });
        }
    }

    /**
     * Edit dialog that pre-fills text, places the cursor at its end, and returns the edited text
     * on save. text must be non-null because its length is read. A null title leaves the title
     * view empty. Save dismisses before calling confirm with the root view and the current text.
     */
    public static final void showProcessDialog(Context context,String title, String text, final IEditTextDialogListener listener) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.process_dialog, null);
        d.setContentView(view);
        final EditText content = (EditText) view.findViewById(R.id.content);
        content.setText(text);
        // Example: text "abc" puts the cursor at position 3, after the last character.
        content.setSelection(text.length());
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        tv_title.setText(title);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.show();

        if (view.findViewById(R.id.save) != null) {
            view.findViewById(R.id.save).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            d.dismiss();
                            if (listener != null) {
                                listener.confirm(view, content.getText().toString());
                            }
                        }
                    });
        }
    }

    /**
     * Chains with an empty pre-filled text, so the cursor starts at position 0.
     */
    public static final void showProcessDialog(Context context, String title,IEditTextDialogListener listener) {
        showProcessDialog(context,title,"",listener);
    }

    /**
     * Passes a null title down the chain, giving an edit dialog with an empty title and empty
     * text.
     */
    public static final void showProcessDialog(Context context, IEditTextDialogListener listener) {
        showProcessDialog(context,null,listener);
    }

    /**
     * Shows a spinner in Xhdia using the plain dialog style. Because it does not use d, it can be
     * on screen together with a dialog held in d. hideXhDialog closes it.
     */
    public static void showXhTakDialog(Context context) {
        if (Xhdia != null && Xhdia.isShowing()) {
            Xhdia.dismiss();
        }
        Xhdia = new Dialog(context, R.style.dialog);
        View view = View.inflate(context, R.layout.progress_dialog, null);
        Xhdia.setContentView(view);
        Xhdia.setCancelable(true);
        Xhdia.setCanceledOnTouchOutside(false);
        Xhdia.show();
    }

    /**
     * Replaces whatever is in d with a spinner, including a prompt the user has not answered.
     * hideDialog closes it.
     */
    public static void showProcessDialog(Context context) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.dialog);
        View view = View.inflate(context, R.layout.progress_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();
    }

    /**
     * Unlike showProcessDialog, this returns early while any dialog in d is showing, whether it is
     * a spinner or a prompt. Repeated calls therefore never stack spinners or replace an open
     * prompt.
     */
    public static void showMapProcessDialog(Context context) {
        if (d != null && d.isShowing()) {
            return;
        }
        d = new Dialog(context, R.style.dialog);
        d.setContentView(View.inflate(context, R.layout.progress_dialog, null));
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();
    }

    /**
     * Same behaviour as showMapProcessDialog: it does nothing while d is showing.
     */
    public static void showProcessMapDialog(Context context) {
        if (d != null && d.isShowing()) {
            return;
        }
        d = new Dialog(context, R.style.dialog);
        d.setContentView(View.inflate(context, R.layout.progress_dialog, null));
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();
    }

    /**
     * Two-button dialog in d with caller-given labels and the cancel label colored #EE2704. Each
     * button dismisses first and then calls the listener, but only when a listener exists. With a
     * null listener, the buttons do nothing.
     */
    public static final void TaskDialog(final Context context,String title, String message, String confirm, String cancle, final ITipDialogListener listener) {

        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.select_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();

        TextView content = (TextView) view.findViewById(R.id.content);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        TextView tv_cancle = (TextView) view.findViewById(R.id.cancel);
        tv_cancle.setText(cancle);
        // Color.parseColor accepts the #RRGGBB form used here. A malformed string would throw
        // IllegalArgumentException.
        tv_cancle.setTextColor(Color.parseColor("#EE2704"));
        TextView tv_confirm = (TextView) view.findViewById(R.id.confirm);
        tv_confirm.setText(confirm);
        tv_title.setText(title);
        content.setText(message);

        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                d.dismiss();
                                listener.confirm(view);
                            }
                        }
                    });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                d.dismiss();
                                listener.cancle(view);
                            }
                        }
                    });
        }
    }
    /**
     * Same two-button layout as TaskDialog, held in faceDailog. It does not dismiss an earlier
     * faceDailog before overwriting the field. The buttons call the listener before dismissing,
     * and only when a listener exists.
     */
    public static final void startFaceDetectDialog(final Context context,String title, String message, String confirm, String cancle, final ITipDialogListener listener) {

        faceDailog = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.select_dialog, null);
        faceDailog.setContentView(view);
        faceDailog.setCancelable(true);
        faceDailog.setCanceledOnTouchOutside(false);
        faceDailog.show();

        TextView content = (TextView) view.findViewById(R.id.content);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        TextView tv_cancle = (TextView) view.findViewById(R.id.cancel);
        tv_cancle.setText(cancle);
        tv_cancle.setTextColor(Color.parseColor("#EE2704"));
        TextView tv_confirm = (TextView) view.findViewById(R.id.confirm);
        tv_confirm.setText(confirm);
        tv_title.setText(title);
        content.setText(message);

        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.confirm(view);
                                faceDailog.dismiss();
                            }
                        }
                    });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.cancle(view);
                                faceDailog.dismiss();
                            }
                        }
                    });
        }
    }

    public static final void startTaskDialog(final Context context,String title, String message, String confirm, String cancle, final ITipDialogListener listener) {

        // This local d shadows the static field, so this dialog is not affected by hideDialog or
        // by other methods. Its buttons close exactly this instance.
        final Dialog d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.select_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();

        TextView content = (TextView) view.findViewById(R.id.content);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        TextView tv_cancle = (TextView) view.findViewById(R.id.cancel);
        tv_cancle.setText(cancle);
        tv_cancle.setTextColor(Color.parseColor("#EE2704"));
        TextView tv_confirm = (TextView) view.findViewById(R.id.confirm);
        tv_confirm.setText(confirm);
        tv_title.setText(title);
        content.setText(message);

        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.confirm(view);
                                d.dismiss();
                            }
                        }
                    });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.cancle(view);
                                d.dismiss();
                            }
                        }
                    });
        }
    }
    /**
     * Three-button dialog (confirm, cancel, delete) held only in the local dia. Each button calls
     * its listener method, including delete, and then closes this instance. With a null listener,
     * all three do nothing.
     */
    public static final void riverBackDialog(final Context context,String title, String message, String confirm, String cancle, final IThreeTipDialogListener listener) {

        final Dialog dia = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.three_select_dialog, null);
        dia.setContentView(view);
        dia.setCancelable(true);
        dia.setCanceledOnTouchOutside(false);
        dia.show();

        TextView content = (TextView) view.findViewById(R.id.content);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        TextView tv_cancle = (TextView) view.findViewById(R.id.cancel);
        tv_cancle.setText(cancle);
        TextView tv_confirm = (TextView) view.findViewById(R.id.confirm);
        tv_confirm.setText(confirm);
        tv_title.setText(title);
        content.setText(message);

        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.confirm(view);
                                dia.dismiss();
                            }
                        }
                    });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.cancle(view);
                                dia.dismiss();
                            }
                        }
                    });
        }
        if (view.findViewById(R.id.tv_delete) != null) {
            view.findViewById(R.id.tv_delete).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.delete(view);
                                dia.dismiss();
                            }
                        }
                    });
        }
    }
    public static final void showExitDialog(final Context context,String title) {
        // Location tracking stops as soon as the notice is requested, before the user has
        // responded.
        LocationService.stopService(context);
        // Any exception from dismissing the earlier dialog is ignored, so the exit notice still
        // opens.
        try {
            if (d != null && d.isShowing()) {
                d.dismiss();
            }
        } catch (Exception e) {

        }

        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.notice_dialog, null);
        d.setContentView(view);
        // Neither back nor an outside touch closes this notice; the save button is the only way
        // out.
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        d.show();

        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText(title);

        if (view.findViewById(R.id.save) != null) {
            view.findViewById(R.id.save).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes whatever d holds at click time and then, unless the user is
                            // already on the login screen, starts LoginActivity. The cast requires
                            // context to be an Activity in that case.
                            hideDialog();
                            if(!(context instanceof LoginActivity)) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                ((Activity)context).startActivity(intent);
                            }
                        }
                    });
        }
    }
    /**
     * Shows the exit notice with the forced-offline message.
     */
    public static final void showExitDialog(final Context context) {
        showExitDialog(context,"您的账号在别的设备上登录，您被迫下线!");
    }
    /**
     * Full-width dropdown list under the anchor view. RiverSelectAdapter reports a picked
     * key/value pair, and the popup closes before forwarding the pair to tjListener. A null
     * tjListener just closes the popup.
     */
    public static void showTopPopWindow(final Context context, View view, List<Map<String, String>> list,
                                        ITjListener tjListener) {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_dj_select, null);
        final PopupWindow popupWindow=new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,-2,true);
        popupWindow.setFocusable(true); //设置是否具有获取焦点的能力
        popupWindow.setOutsideTouchable(true);
        // A non-null background combined with outside-touchable makes a tap outside the list close
        // the popup.
        popupWindow.setBackgroundDrawable(getDrawable(context));
        //具象化嵌入的布局
        ListView listView=(ListView)popView.findViewById(R.id.listview);
        listView.setAdapter(new RiverSelectAdapter(context, list, new RiverSelectAdapter.SelListener() {
            @Override
            public void getListenr(String key, String value) {
                popupWindow.dismiss();
                if(tjListener!=null)
                tjListener.getTjdata(key, value);
            }
        }));
        int[]loc=new int[2];
        view.getLocationOnScreen(loc);
        popupWindow.showAsDropDown(view);
    }

    /**
     * Same flow as showTopPopWindow but uses DisSelectAdapter with the pop_dis_select layout, and
     * the popup wraps its content's width instead of filling the screen.
     */
    public static void showDistancePopWindow(final Context context, View view, List<Map<String, String>> list,
                                        ITjListener tjListener) {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_dis_select, null);
        final PopupWindow popupWindow=new PopupWindow(popView, -2,-2,true);
        popupWindow.setFocusable(true); //设置是否具有获取焦点的能力
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getDrawable(context));
        //具象化嵌入的布局
        ListView listView=(ListView)popView.findViewById(R.id.listview);
        listView.setAdapter(new DisSelectAdapter(context, list, new DisSelectAdapter.SelListener() {
            @Override
            public void getListenr(String key, String value) {
                popupWindow.dismiss();
                if(tjListener!=null)
                    tjListener.getTjdata(key, value);
            }
        }));
        int[]loc=new int[2];
        view.getLocationOnScreen(loc);
        popupWindow.showAsDropDown(view);
    }
    //智能统计河道
    public static void showZntjTopPopWindow(final Context context, View view, List<Map<String, String>> list,
                                        ITjListener tjListener) {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_dj_select, null);
        final PopupWindow popupWindow=new PopupWindow(popView, -2,-2,true);
        popupWindow.setFocusable(true); //设置是否具有获取焦点的能力
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getDrawable(context));
        //具象化嵌入的布局
        ListView listView=(ListView)popView.findViewById(R.id.listview);
        listView.setAdapter(new RiverSelectAdapter(context, list, new RiverSelectAdapter.SelListener() {
            @Override
            public void getListenr(String key, String value) {
                popupWindow.dismiss();
                if(tjListener!=null)
                    tjListener.getTjdata(key, value);
            }
        }));
        int[]loc=new int[2];
        view.getLocationOnScreen(loc);
        popupWindow.showAsDropDown(view);
    }
    /**
     * Returns a fully transparent oval drawable. It serves only as the non-null background the
     * dropdowns need so that outside taps dismiss them.
     */
    private static Drawable getDrawable(Context context){
        //自定义背景图
        ShapeDrawable bgdrawable=new ShapeDrawable(new OvalShape());
        //此处可以设置popupwindow背景样式
        bgdrawable.getPaint().setColor(context.getResources().getColor(android.R.color.transparent));
        return  bgdrawable;
    }
    /**
     * Full-screen period chooser for a chart. The six views go into tvlists in a fixed order, and
     * the last one, seltime, is the month picker. The incoming period t picks the initially
     * selected view. Tapping a view records its text in time, and submit sends the period to
     * selChartListener.
     */
    public static final void showChartDialog(final Context context, ArrayList<RiverBean.RowsBean> mapList, View view, final String t,
                                             ISelChartListener selChartListener) {
        tvlists.clear();
        View popView = LayoutInflater.from(context).inflate(R.layout.chart_dialog, null);
        final PopupWindow popupWindow=new PopupWindow(popView, -1,-1,true);
        popupWindow.setAnimationStyle(R.style.popupAnimation);
        TextView day = (TextView) popView.findViewById(R.id.currentweek);
        TextView ywek = (TextView) popView.findViewById(R.id.currentmonth);
        TextView swek = (TextView) popView.findViewById(R.id.threeweek);
        TextView liuwek = (TextView) popView.findViewById(R.id.sixweek);
        TextView year = (TextView) popView.findViewById(R.id.year);
        final TextView seltime = (TextView) popView.findViewById(R.id.seltime);
        TextView sub = (TextView) popView.findViewById(R.id.sub);
        final FrameLayout timecontain = (FrameLayout) popView.findViewById(R.id.timecontain);
        tvlists.add(day);
        tvlists.add(ywek);
        tvlists.add(swek);
        tvlists.add(liuwek);
        tvlists.add(year);
        tvlists.add(seltime);
        time=t;
        initChart();
        istime=true;
        // Example: if t equals one fixed label's text and has no '-', only that label is selected
        // and istime ends false. If t matches no label, istime stays true and t is written into
        // the month view. A match whose text contains '-' also sets istime back to true.
        for(int i=0;i<tvlists.size();i++){
            if(tvlists.get(i).getText().toString().equals(t)){
                tvlists.get(i).setSelected(true);
                istime=false;
                if(t.contains("-")){
                    istime=true;
                }
            }
        }
        // The month view both shows and selects the incoming value, so a previously picked month
        // is visible when the popup reopens.
        if(istime){
            tvlists.get(tvlists.size()-1).setText(t);
            tvlists.get(tvlists.size()-1).setSelected(true);
        }
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // In month mode the picker's current text is sent. Otherwise the stored label text
                // is sent. An initial month value from t is stored verbatim in time, so it is sent
                // as is unless the user taps the month view again.
                if(selChartListener!=null)
                selChartListener.getChartTj(time.equals("按月选择")?seltime.getText().toString():time);
            }
        });
        // Each tap clears every selection before marking the tapped view, so at most one view is
        // selected after any tap.
        for(int i=0;i<tvlists.size();i++){
            final int index=i;
            tvlists.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initChart();
                    tvlists.get(index).setSelected(true);
                    time=tvlists.get(index).getText().toString();
                    // The last index is the month view. Selecting it switches time to month mode
                    // and hands the container and seltime to DateUtil so the chosen month can be
                    // shown there.
                    if(index==tvlists.size()-1){
                        time="按月选择";
                        DateUtil.selectYearMonthAndTime(context, timecontain, tvlists.get(index));
                    }
                }
            });
        }
        popupWindow.setTouchable(true);
        // The -1, -1 sizes are MATCH_PARENT, so the popup covers the screen below the anchor. The
        // background drawable lets outside taps close it.
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tran));
        int[]loc=new int[2];
        view.getLocationOnScreen(loc);
        popupWindow.showAsDropDown(view);
    }
    //清淤拆除
    public static final void showClearDialog(final Context context, View view, final List<String> mapList,
                                             final IClearListener tjListener) {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_clear_select, null);
        final PopupWindow popupWindow=new PopupWindow(popView, -2,-2,true);
        popupWindow.setFocusable(true); //设置是否具有获取焦点的能力
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getDrawable(context));
        //具象化嵌入的布局
        ListView listView=(ListView)popView.findViewById(R.id.listview);
        // Uses the three-argument ArrayAdapter form, which requires item_clear_text to be a
        // TextView layout; each row shows the string's toString().
        ArrayAdapter<String>adapter=new ArrayAdapter<>(context,R.layout.item_clear_text, mapList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                if(tjListener!=null)
                tjListener.getTjdata(mapList.get(position));
            }
        });
        int[]loc=new int[2];
        view.getLocationOnScreen(loc);
        popupWindow.showAsDropDown(view);
    }
    /**
     * Full-screen filter for events ("my" or "other") and rivers. The incoming values seed
     * sx_event, sx_hlmc and sx_hdbm. Taps change those static fields, and submit sends their
     * current values. event must be non-null; a value other than "my" or "other" starts with
     * neither tab selected.
     */
    public static final void showSXDialog(Context context, List<LoginResult.RvListBean> hhlist, View view,String hlName,String hdbm,String event, final ISxListener sxListener) {
        tvlists.clear();
        sx_event=event;
        sx_hlmc=hlName;
        sx_hdbm=hdbm;
        View popView = LayoutInflater.from(context).inflate(R.layout.sx_dialog, null);
        final PopupWindow popupWindow=new PopupWindow(popView, -1,-1,true);
        popupWindow.setAnimationStyle(R.style.popupAnimation);
        TextView myevent = (TextView) popView.findViewById(R.id.myevent);
        TextView otherevent = (TextView) popView.findViewById(R.id.otherevent);
        TextView sub = (TextView) popView.findViewById(R.id.sub);
        FrameLayout timecontain = (FrameLayout) popView.findViewById(R.id.timecontain);
        tvlists.add(myevent);
        tvlists.add(otherevent);
        initEventChart();
        if(event.equals("my")){
            myevent.setSelected(true);
        }else if(event.equals("other")){
            otherevent.setSelected(true);
        }
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if(sxListener!=null)
                sxListener.getData(sx_event,sx_hlmc,sx_hdbm);
            }
        });
        // Tapping the selected tab deselects it and clears sx_event to "". Tapping the other tab
        // clears all selections and records "my" for index 0 or "other" for index 1.
        for(int i=0;i<tvlists.size();i++){
            final int index=i;
            tvlists.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(tvlists.get(index).isSelected()){
                        tvlists.get(index).setSelected(false);
                        sx_event="";
                    }else {
                        initEventChart();
                        tvlists.get(index).setSelected(true);
                        if(index==0){
                            sx_event = "my";
                        }else{
                            sx_event = "other";
                        }
                    }
                }
            });
        }
        MyGridView myGridView=(MyGridView)popView.findViewById(R.id.gridview);
        // With a null hhlist the grid gets no adapter, and the river fields keep the values passed
        // in. SxhhAdapter receives hdbm so it can start with that river highlighted, and each pick
        // overwrites both river fields.
        if(hhlist!=null) {
            myGridView.setAdapter(new SxhhAdapter(context,hhlist,hdbm, new SxhhAdapter.Sellistener() {
                @Override
                public void sellist(String hlName, String num) {
                    sx_hlmc=hlName;
                    sx_hdbm=num;
                }
            }));
        }
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tran));
        int[]loc=new int[2];
        view.getLocationOnScreen(loc);
        popupWindow.showAsDropDown(view);
    }
    //查询待办事项
    public static final void showDBSXDialog(Context context,String type,int orgsize, List<LoginResult.RvListBean> hhlist, View view, String hlName, String hdbm, String event, final ISxListener sxListener) {
        tvlists.clear();
        sx_status=event;
        sx_hlmc=hlName;
        sx_hdbm=hdbm;
        View popView = LayoutInflater.from(context).inflate(R.layout.sx_dialog, null);
        final PopupWindow popupWindow=new PopupWindow(popView, -1,-1,true);
        popupWindow.setAnimationStyle(R.style.popupAnimation);
        LinearLayout lin_sx=(LinearLayout)popView.findViewById(R.id.lin_sx);
        // The filter block is hidden only when type is "1" and orgsize is 0. For example, type "1"
        // with orgsize 2 keeps it visible.
        if(type.equals("1")&&orgsize==0){
            lin_sx.setVisibility(View.GONE);
        }
        TextView myevent = (TextView) popView.findViewById(R.id.myevent);
        myevent.setText("未处理");
        TextView otherevent = (TextView) popView.findViewById(R.id.otherevent);
        otherevent.setText("处理中");
        TextView thirdevent = (TextView) popView.findViewById(R.id.event3);
        thirdevent.setText("已完结");
        thirdevent.setVisibility(View.VISIBLE);
        TextView sub = (TextView) popView.findViewById(R.id.sub);
        ScrollView scrollView=(ScrollView)popView.findViewById(R.id.scrollView);
        LinearLayout layout_bot=(LinearLayout)popView.findViewById(R.id.child2);
        FrameLayout timecontain = (FrameLayout) popView.findViewById(R.id.timecontain);
        tvlists.add(myevent);
        tvlists.add(otherevent);
        tvlists.add(thirdevent);
        initEventChart();
        // Example: event "1" starts on 处理中. Tapping 已完结 then sets sx_status to "2", and tapping it
        // again clears sx_status to "". Any other event value starts with no tab selected.
        if(event.equals("0")){
            myevent.setSelected(true);
        }else if(event.equals("1")){
            otherevent.setSelected(true);
        }else if(event.equals("2")){
            thirdevent.setSelected(true);
        }
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if(sxListener!=null)
                sxListener.getData(sx_status,sx_hlmc,sx_hdbm);
            }
        });
        // The tab index maps directly to the status code: index 0 gives "0", 1 gives "1", 2 gives
        // "2".
        for(int i=0;i<tvlists.size();i++){
            final int index=i;
            tvlists.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(tvlists.get(index).isSelected()){
                        tvlists.get(index).setSelected(false);
                        sx_status="";
                    }else {
                        initEventChart();
                        tvlists.get(index).setSelected(true);
                        if(index==0){
                            sx_status="0";
                        }else if(index==1){
                            sx_status="1";
                        }else if(index==2){
                            sx_status="2";
                        }
                    }
                }
            });
        }
        MyGridView myGridView=(MyGridView)popView.findViewById(R.id.gridview);
        // Grid picks update sx_hlmc and sx_hdbm. A null hhlist keeps the incoming river values.
        if(hhlist!=null) {
            myGridView.setAdapter(new SxhhAdapter(context,hhlist,hdbm, new SxhhAdapter.Sellistener() {
                @Override
                public void sellist(String hlName, String num) {
                    sx_hlmc=hlName;
                    sx_hdbm=num;
                }
            }));
        }
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tran));
        int[]loc=new int[2];
        view.getLocationOnScreen(loc);
        popupWindow.showAsDropDown(view);
        // Runs after the popup is shown and makes the bottom layout non-focusable.
        layout_bot.setFocusable(false);
    }
    /**
     * Complaint filter with two tabs, "我处理的" coded "0" and "其他投诉" coded "1". It shares sx_status
     * with showDBSXDialog. event must be non-null, and any value other than "0" or "1" starts with
     * neither tab selected.
     */
    public static final void showGZTSDialog(Context context, View view, String event, final ISxListener sxListener) {
        tvlists.clear();
        sx_status=event;
        sx_hlmc="";
        sx_hdbm="";
        View popView = LayoutInflater.from(context).inflate(R.layout.sx_dialog, null);
        final PopupWindow popupWindow=new PopupWindow(popView, -1,-1,true);
        popupWindow.setAnimationStyle(R.style.popupAnimation);
        LinearLayout layout_bot=(LinearLayout)popView.findViewById(R.id.child2);
        // The bottom layout is hidden, so the river grid is not shown here. sx_hlmc and sx_hdbm
        // stay empty for this popup.
        layout_bot.setVisibility(View.GONE);
        TextView myevent = (TextView) popView.findViewById(R.id.myevent);
        myevent.setText("我处理的");
        TextView otherevent = (TextView) popView.findViewById(R.id.otherevent);
        otherevent.setText("其他投诉");
        TextView sub = (TextView) popView.findViewById(R.id.sub);
        tvlists.add(myevent);
        tvlists.add(otherevent);
        initEventChart();
        // The incoming event code sets the initial tab. sx_status was assigned from event above,
        // so it matches that tab until a tab is tapped.
        if(event.equals("0")){
            myevent.setSelected(true);
        }else if(event.equals("1")){
            otherevent.setSelected(true);
        }
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Sends the shared static fields; the river values are empty for this popup and
                // go along with the status.
                if(sxListener!=null)
                sxListener.getData(sx_status,sx_hlmc,sx_hdbm);
            }
        });
        // Tapping the selected tab clears sx_status to "". Tapping the unselected one clears all
        // selections and records its index as the code.
        for(int i=0;i<tvlists.size();i++){
            final int index=i;
            tvlists.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(tvlists.get(index).isSelected()){
                        tvlists.get(index).setSelected(false);
                        sx_status="";
                    }else {
                        initEventChart();
                        tvlists.get(index).setSelected(true);
                        if(index==0){
                            sx_status="0";
                        }else if(index==1){
                            sx_status="1";
                        }
                    }
                }
            });
        }
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tran));
        int[]loc=new int[2];
        view.getLocationOnScreen(loc);
        popupWindow.showAsDropDown(view);
    }



    /**
     * Deselects every view currently in tvlists. The SX, DBSX and GZTS popups call it before
     * marking a new tab so that at most one tab stays selected.
     */
    static void initEventChart(){
        for(int i=0;i<tvlists.size();i++){
            tvlists.get(i).setSelected(false);
        }
    }

    /**
     * Same reset as initEventChart. showChartDialog uses it before setting the initial selection
     * and on every tap.
     */
    static void initChart(){
        for(int i=0;i<tvlists.size();i++){
            tvlists.get(i).setSelected(false);
        }
    }
    /**
     * Closes whatever dialog d holds, whichever method put it there. It has no effect on dialogs
     * held in other fields or in local variables.
     */
    public static final void hideDialog() {

        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }
    /**
     * Closes the spinner from showXhTakDialog if it is showing. It leaves d untouched.
     */
    public static final void hideXhDialog() {

        if (Xhdia != null && Xhdia.isShowing()) {
            Xhdia.dismiss();
        }
    }
}
