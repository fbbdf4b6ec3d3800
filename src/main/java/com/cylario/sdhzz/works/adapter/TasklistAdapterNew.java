/*
 * Fills each task list row with one entry's photo, title, river, reporter, date, source icon and
 * status, and decides which actions the signed-in user is offered. The constructor reads the user
 * id once. bindView reuses a holder tagged on the row view and compares that id with the entry's
 * reporterid and sprid to show edit, delete and urge or supervise controls, then colors the status
 * text. Handlers registered during each bind capture that row's entry. They open the detail, edit,
 * photo preview or update screen, or pass deletion to the delListener, each only when a network
 * connection is present.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.NetStateUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.util.TimeUtil;
import com.cylario.sdhzz.util.UiUtil;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.EventUpdateActivity;
import com.cylario.sdhzz.works.activity.RiverwayReportActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.TaskListResult;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TasklistAdapterNew extends BaseListAdapter<TaskListResult.RowsEntity> {
    /**
     * Replaced by the current row's image list whenever that row has photos. Only its first entry
     * is loaded into the thumbnail.
     */
    List<String> Imglist = new ArrayList<String>();
    public Context mContext;
    /**
     * Callback for the delete action. It may be null, in which case delete clicks do nothing.
     */
    delListener listener;
    /**
     * Adapter-wide, not per row: it is set to "1" or "3" while a row is bound and read when the
     * update screen opens, so it carries the value from the last bind that assigned it.
     */
    String operate = "";
    /**
     * Signed-in user id compared against each entry's sprid and reporterid. It stays empty when no
     * id is stored.
     */
    private String userid = "";

    public TasklistAdapterNew(Context context, List<TaskListResult.RowsEntity> userInfolist, delListener delListeners) {
        super(context, userInfolist);
        // Read once here, so a different user signing in is only seen by a new adapter.
        this.userid=(String) SPUtil.get(MyApplication.get(),"userid","");
        mContext = context;
        listener = delListeners;
    }

    /**
     * Caches a row's views so recycled rows skip the view lookups. One instance is stored as each
     * row view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.img_)
        ImageView img;
        @BindView(R.id.event_title)
        TextView eventTitle;
        @BindView(R.id.event_time)
        TextView eventTime;
        @BindView(R.id.event_river)
        TextView eventRiver;
        @BindView(R.id.event_reporter)
        TextView eventReporter;
        @BindView(R.id.event_status)
        TextView eventStatus;
        @BindView(R.id.event_lay)
        LinearLayout eventLay;
        @BindView(R.id.operat_line)
        View operatLine;
        @BindView(R.id.eventSrc)
        ImageView eventSrc;
        @BindView(R.id.event_process_del)
        TextView eventProcessDel;
        @BindView(R.id.event_process_edit)
        TextView eventProcessEdit;
        @BindView(R.id.event_process_txt)
        TextView eventProcessTxt;
        @BindView(R.id.operatr_lay)
        LinearLayout operatrLay;
        @BindView(R.id.divider_line)
        View dividerLine;


        ViewHolder(View view) {
            // Fills every annotated field from the row view. Any id missing from the layout makes
            // this throw.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // The entry is final so the click handlers below read this row's data rather than whatever
        // sits at that position when the click happens.
        final TaskListResult.RowsEntity result = list.get(position);
        ViewHolder holder;
        // A null convertView means a fresh row, so it is inflated, bound to a new holder and
        // tagged; otherwise the tagged holder is reused. Because row views are reused, any
        // visibility, text or color not set on a path keeps the value from the entry shown there
        // before.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.task_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // DipPixUtil.dip2px converts 80dp to the pixel size that both branches use to resize and
        // center-crop the thumbnail into a square.
        int squareWidth= DipPixUtil.dip2px(mContext,80);
        if (result.beforeImgArray.size() > 0) {

            Imglist = result.beforeImgArray;
            Picasso.get().
                    load(Imglist.get(0))
                    .placeholder(R.drawable.noimage_square)
                    .resize(squareWidth,squareWidth)
                    .centerCrop()
                    .into(holder.img);
        } else {
            // With no photos, a request still goes through Picasso with the same placeholder,
            // which replaces any image left from a recycled row while the load runs.
            Picasso.get().
                    load("http://www.noimage.com")
                    .placeholder(R.drawable.noimage_square)
                    .resize(squareWidth,squareWidth)
                    .centerCrop()
                    .into(holder.img);
        }

        holder.eventTitle.setText(result.eventname);

        holder.eventRiver.setText("河道：" + result.rvnm);
        // b is true when adminduty is empty; the reporter name is then shown without the
        // parenthesized duty.
        boolean b = TextUtils.isEmpty(result.adminduty);

        // clfs "1" and "2" label the name as reporter and "3" as dispatcher. Any other value
        // leaves the text from the previous binding of this row view.
        if ("1".equals(result.clfs)){
            holder.eventReporter.setText("上报人："+result.reporter +(b?"":("("+result.adminduty+")")));
        }else if ("2".equals(result.clfs)){
            holder.eventReporter.setText("上报人："+result.reporter+(b?"":("("+result.adminduty+")")));
        }else if ("3".equals(result.clfs)){
            holder.eventReporter.setText("派发人："+result.reporter+(b?"":("("+result.adminduty+")")));
        }
        // reportdate is parsed by DateUtil.strToDateLong and shown in DateUtil's short form.
        Date reportdate= DateUtil.strToDateLong(result.reportdate);
        String reportdateStr=DateUtil.dateToStrShort(reportdate);
        holder.eventTime.setText(reportdateStr);

        // This runs after the reporter text is set, so source "2" can replace that text with an
        // anonymous label. Sources "2" and "3" show their own icons; "1" and unknown sources hide
        // the icon.
        if ("1".equals(result.eventsource)) {
            holder.eventSrc.setVisibility(View.GONE);
        } else if ("2".equals(result.eventsource)) {
            holder.eventSrc.setVisibility(View.VISIBLE);
            holder.eventSrc.setImageResource(R.drawable.event_src_s_ic);
            holder.eventReporter.setText("上报人：匿名");
        } else if ("3".equals(result.eventsource)) {
            holder.eventSrc.setImageResource(R.drawable.event_src_tel_ic);
            holder.eventSrc.setVisibility(View.VISIBLE);
        }else {
            holder.eventSrc.setVisibility(View.GONE);
        }

        holder.eventStatus.setText(result.statusname);

        // When the user is the entry's sprid but not its reporter, the action bar and its divider
        // line stay hidden.
        if (StringUtil.setNulltonullstr(result.sprid).equals(userid) && !StringUtil.setNulltonullstr(result.reporterid).equals(userid)) {
            holder.operatLine.setVisibility(View.GONE);
            holder.operatrLay.setVisibility(View.GONE);

        } else {
            // The user reported the entry. The bar starts hidden and is shown further down only if
            // some action remains visible.
            if (StringUtil.setNulltonullstr(result.reporterid).equals(userid)) {
                holder.operatLine.setVisibility(View.GONE);
                holder.operatrLay.setVisibility(View.GONE);

                // Edit and delete are offered only while status is "0".
                if("0".equals(result.status)) {
                    holder.eventProcessEdit.setVisibility(View.VISIBLE);
                    holder.eventProcessDel.setVisibility(View.VISIBLE);
                }else{
                    holder.eventProcessEdit.setVisibility(View.GONE);
                    holder.eventProcessDel.setVisibility(View.GONE);
                }

                // For clfs "1", the urge text is shown once TimeUtil.getDatePoor between now and
                // reportdate reaches Const.urgeTimeLimit. reportdate must match the full date-time
                // pattern; on a parse failure the text keeps whatever visibility the row view
                // already had.
                if ("1".equals(result.clfs)) {
                    holder.eventProcessTxt.setText("催办");
                    operate = "1";
                    try {
                        SimpleDateFormat formatM = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date sysTime = new Date();
                        Date reportTime = formatM.parse(result.reportdate);
                        long poor = TimeUtil.getDatePoor(sysTime, reportTime);

                        holder.eventProcessTxt.setVisibility(poor >= Const.urgeTimeLimit?View.VISIBLE:View.GONE);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if ("3".equals(result.clfs)) {
                    // By De Morgan this reads: hide the text when reporterid equals both userid
                    // and sprid; otherwise offer supervise.
                    if(!(!StringUtil.setNulltonullstr(result.reporterid).equals(userid)||!StringUtil.setNulltonullstr(result.reporterid).equals(StringUtil.setNulltonullstr(result.sprid)))){
                        holder.eventProcessTxt.setVisibility(View.GONE);
                    }else {
                        holder.eventProcessTxt.setText("督办");
                        operate = "3";
                        try {
                            // Only the date part is parsed. Because parse(String) need not consume
                            // the whole text, a full timestamp counts from midnight of its day.
                            // Any exception is caught here, not only ParseException.
                            SimpleDateFormat formatM = new SimpleDateFormat("yyyy-MM-dd");
                            Date reportTime = formatM.parse(result.reportdate);
                            Date sysTime = new Date();
                            long poor = TimeUtil.getDatePoor(sysTime,reportTime);
                            holder.eventProcessTxt.setVisibility(poor >= Const.superviseTimeLimit? View.VISIBLE:View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    holder.eventProcessTxt.setVisibility(View.GONE);
                }

                // Status "2" removes the urge or supervise text whatever the time check decided.
                if("2".equals(result.status)){
                    holder.eventProcessTxt.setVisibility(View.GONE);
                }
                // Reads back the visibilities just set; any visible action turns on the bar and
                // the divider. For example, status "2" with clfs "1" hides edit, delete and the
                // text, so the bar stays off.
                boolean isEdit = (holder.eventProcessEdit.getVisibility() != View.GONE );
                boolean isDel = holder.eventProcessDel.getVisibility() != View.GONE;
                boolean isTxt = holder.eventProcessTxt.getVisibility() != View.GONE;
                if(isEdit||isDel || isTxt){
                    holder.operatLine.setVisibility(View.VISIBLE);
                    holder.operatrLay.setVisibility(View.VISIBLE);
                }

            } else {
                // Neither sprid nor reporter matches the user. Edit and delete are never offered
                // here, and only the urge or supervise text can bring the bar back.
                holder.operatLine.setVisibility(View.GONE);
                holder.operatrLay.setVisibility(View.GONE);
                holder.eventProcessEdit.setVisibility(View.GONE);
                holder.eventProcessDel.setVisibility(View.GONE);

                if ("1".equals(result.clfs)) {//上报
                    holder.eventProcessTxt.setText("催办");
                    operate = "1";
                    try {
                        SimpleDateFormat formatM = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date sysTime = new Date();
                        Date reportTime = formatM.parse(result.reportdate);
                        long poor = TimeUtil.getDatePoor(sysTime,reportTime);

                        holder.eventProcessTxt.setVisibility(poor >= Const.urgeTimeLimit? View.VISIBLE:View.GONE);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if ("3".equals(result.clfs)) {//派发
                    if(!(!StringUtil.setNulltonullstr(result.reporterid).equals(userid)||!StringUtil.setNulltonullstr(result.reporterid).equals(StringUtil.setNulltonullstr(result.sprid)))){
                        holder.eventProcessTxt.setVisibility(View.GONE);
                    }else {
                        holder.eventProcessTxt.setText("督办");
                        operate = "3";
                        try {
                            SimpleDateFormat formatM = new SimpleDateFormat("yyyy-MM-dd");
                            Date reportTime = formatM.parse(result.reportdate);
                            Date sysTime = new Date();
                            long poor = TimeUtil.getDatePoor(sysTime,reportTime);

                            holder.eventProcessTxt.setVisibility(poor >=Const.superviseTimeLimit? View.VISIBLE:View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    holder.eventProcessTxt.setVisibility(View.GONE);
                }

                // Same status "2" rule as in the reporter branch.
                if("2".equals(result.status))
                    holder.eventProcessTxt.setVisibility(View.GONE);

                // In this branch only the urge or supervise text can show the bar, since edit and
                // delete were hidden above.
                if(holder.eventProcessTxt.getVisibility() != View.GONE){
                    holder.operatLine.setVisibility(View.VISIBLE);
                    holder.operatrLay.setVisibility(View.VISIBLE);
                }

            }
        }
        //设置显示状态
        if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(result.prostatus))) {
            if (StringUtil.setNulltonullstr(result.prostatus).equals("0")) {
                holder.eventStatus.setTextColor(mContext.getResources().getColor(R.color.color_bottom_text_press));
            } else if (StringUtil.setNulltonullstr(result.prostatus).equals("1")) {
                holder.eventStatus.setTextColor(mContext.getResources().getColor(R.color.green_text_color));
            } else if (StringUtil.setNulltonullstr(result.prostatus).equals("2")) {
                holder.eventStatus.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
            }
        } else {
            if (StringUtil.setNulltonullstr(result.status).equals("0")) {
                holder.eventStatus.setTextColor(mContext.getResources().getColor(R.color.color_bottom_text_press));
            } else if (StringUtil.setNulltonullstr(result.status).equals("1")) {
                holder.eventStatus.setTextColor(mContext.getResources().getColor(R.color.green_text_color));

            } else if (StringUtil.setNulltonullstr(result.status).equals("2")) {
                holder.eventStatus.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
            }
        }
        holder.eventProcessTxt.setVisibility(View.GONE);

        // Each handler closes over this row's result and holder. Every action first checks for a
        // network connection and otherwise shows a toast saying no network is available.
        setOnInViewClickListener(R.id.event_process_txt, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if(NetStateUtil.hasNetWorkConnection(mContext)){
                    Intent intent = new Intent(mContext, EventUpdateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("eventstatus", StringUtil.setNulltonullstr(result.status));
                    bundle.putString("eventid", StringUtil.setNulltonullstr(result.id));
                    bundle.putString("hdbm", StringUtil.setNulltonullstr(result.hdbm));
                    bundle.putString("hdmc", StringUtil.setNulltonullstr(result.rvnm));
                    bundle.putString("sprid", StringUtil.setNulltonullstr(result.sprid));
                    bundle.putString("photobefore", StringUtil.setNulltonullstr(result.photobefore));
                    // Maps clfs codes to labels: "1" report, "2" self-handled, "3" dispatch, and
                    // anything else an empty string.
                    String clfsText = "1".equals(StringUtil.setNulltonullstr(result.clfs))?"上报":
                            "2".equals(StringUtil.setNulltonullstr(result.clfs))? "自行处理":"3".equals(StringUtil.setNulltonullstr(result.clfs))? "派发":"";

                    bundle.putString("flag", "Task");
                    bundle.putString("operate", operate);
                    bundle.putString("clfs", clfsText);
                    bundle.putString("reportid", StringUtil.setNulltonullstr(result.reporterid));
                    // fromxhy is sent as the text "true" or "false", unlike the detail screen
                    // below, which receives a boolean.
                    bundle.putString("fromxhy",StringUtil.setNulltostr(result.reporterid).equals(userid)?"true":"false");
                    // showOperate reflects whether the action text is visible at the moment of the
                    // click.
                    if(holder.eventProcessTxt.getVisibility() == View.VISIBLE){
                        bundle.putBoolean("showOperate",true);
                    }else{
                        bundle.putBoolean("showOperate",false);
                    }
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else{
                    UiUtil.showToast(mContext, "当前无可用网络");
                }

            }
        });

        setOnInViewClickListener(R.id.img_, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if(NetStateUtil.hasNetWorkConnection(mContext)){
                    Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                    // The cast requires beforeImgArray to be an ArrayList; any other List type
                    // throws ClassCastException here.
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) result.beforeImgArray);
                    intent.putExtra("child", 0);
                    mContext.startActivity(intent);
                }else{
                    UiUtil.showToast(mContext, "当前无可用网络");
                }

            }
        });

        setOnInViewClickListener(R.id.event_process_del, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                LogUtil.printE("onclick", "adaper");
                if(NetStateUtil.hasNetWorkConnection(mContext)){
                    // The delete itself is left to the adapter's owner, which receives only the
                    // entry id.
                    if (listener != null) {
                        listener.delete(result.id);
                    }
                }else{
                    UiUtil.showToast(mContext, "当前无可用网络");
                }

            }
        });

        setOnInViewClickListener(R.id.event_process_edit, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if(NetStateUtil.hasNetWorkConnection(mContext)){
                    Intent intent = new Intent(mContext, RiverwayReportActivity.class);
                    intent.putExtra("operate", true);
                    intent.putExtra("rvnm", StringUtil.setNulltonullstr(result.rvnm));
                    // eventname is sent as eventtype and eventname joined by "-", so types "A" and
                    // "B" give "A-B".
                    intent.putExtra("eventname", StringUtil.setNulltonullstr(result.eventtype) + "-" + StringUtil.setNulltonullstr(result.eventname));
                    intent.putExtra("eventtypeCode", StringUtil.setNulltonullstr(result.eventtypemc));
                    intent.putExtra("eventnameCode", StringUtil.setNulltonullstr(result.eventnamemc));
                    intent.putExtra("address", StringUtil.setNulltonullstr(result.address));
                    intent.putExtra("id", StringUtil.setNulltonullstr(result.id));
                    intent.putExtra("photobefore", StringUtil.setNulltonullstr(result.photobefore));
                    // Same ArrayList requirement on beforeImgArray as for the photo preview.
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) result.beforeImgArray);
                    intent.putExtra("handlperson", StringUtil.setNulltonullstr(result.handlperson));
                    intent.putExtra("eventcontent", StringUtil.setNulltonullstr(result.eventcontent));
                    intent.putExtra("eventleavel", StringUtil.setNulltonullstr(result.eventleavel));
                    intent.putExtra("eventclfs", StringUtil.setNulltonullstr(result.clfs));
                    mContext.startActivity(intent);
                }else{
                    UiUtil.showToast(mContext, "当前无可用网络");
                }

            }
        });
        setOnInViewClickListener(R.id.event_lay, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if(NetStateUtil.hasNetWorkConnection(mContext)){
                    Intent intent = new Intent(mContext, EventDetailActivity.class);
                    Bundle bundle = new Bundle();
                    boolean processed = StringUtil.setNulltonullstr(result.status).equals("0");
                    // The processed flag is always true for this screen; toprocess is false only
                    // when status is "2".
                    bundle.putBoolean("processed", true);
                    bundle.putBoolean("toprocess", !StringUtil.setNulltonullstr(result.status).equals("2"));
                    bundle.putBoolean("fromxhy", StringUtil.setNulltonullstr(result.reporterid).equals(userid));
                    // These values are put in as they are, without the null-to-string conversion
                    // used elsewhere.
                    bundle.putCharSequence("reporterid", result.reporterid);
                    bundle.putCharSequence("id", result.id);
                    bundle.putString("flag","Task");
                    bundle.putCharSequence("clfs", result.clfs);//处理方式
                    bundle.putCharSequence("eventsource", result.eventsource);//事件来源
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else{
                    UiUtil.showToast(mContext, "当前无可用网络");
                }

            }
        });
        // The new or reused row view is returned for the list to display.
        return convertView;
    }
    /**
     * Implemented by the adapter's owner to delete an entry by id. It is called only after the
     * network check passes.
     */
    public interface delListener {
        void delete(String id);
    }

}
