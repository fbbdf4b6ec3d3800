/*
 * Fills each row of an event list from an EventRecordBean.RowsBean: text fields, a status icon, a
 * Picasso thumbnail and an action bar whose buttons depend on the user and the event's state.
 * bindView reuses a ViewHolder kept in the row's tag, resets the action views, decides the
 * supervise button from level gap, user flags and report age, and then shows edit and delete only
 * for the user's own status "0" events. Click handlers registered on each bind check the network
 * first, then open detail, edit, update or photo preview screens or pass the event id to the
 * delListener. The user id is read once in the constructor.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.NetStateUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.util.TimeUtil;
import com.cylario.sdhzz.util.UiUtil;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.EventUpdateActivity;
import com.cylario.sdhzz.works.activity.RiverwayReportActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.EventRecordBean;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** 处置事件列表适配器
 *
 */
public class EventRecordAdapter extends BaseListAdapter<EventRecordBean.RowsBean> {
    /**
     * Sent as "operate" to the update screen; it is never reassigned in this class, so it is
     * always empty.
     */
    private String operate ="";

    /**
     * Compared with each item's reporterid to pick reporter-only actions; a change of user after
     * construction is not seen by this adapter.
     */
    String userid ;

    /**
     * Gets the event id when delete is tapped; it may be null, in which case delete does nothing.
     */
    delListener listener; //删除事件监听

    public EventRecordAdapter(Context context, List<EventRecordBean.RowsBean> list, delListener listener) {
        super(context, list);
        // An empty string is the default when no user id is stored, so no non-empty reporterid
        // matches it.
        this.userid = (String) SPUtil.get(MyApplication.get(),"userid","");
        this.listener = listener;
    }

    @Override
    public View bindView(int position, View view, ViewGroup parent) {
        final  EventRecordBean.RowsBean result = list.get(position);

        final ViewHolder viewHolder;

        if (view == null) {
            // The row is inflated without a parent; the new holder goes into the tag so recycled
            // rows skip the lookups.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_eventrecord, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The reporter name followed by the admin duty in parentheses when that is not empty, e.g.
        // reporter "A" and duty "B" give "A(B)".
        String reportperson = StringUtil.setNulltostr(list.get(position).reporter)
                +( TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(position).adminduty)) ? "" : "("+StringUtil.setNulltonullstr(list.get(position).adminduty)+")" ) ;

        // "无" replaces the whole text when there is no handler; otherwise the handler's duty is
        // appended in the same way.
        String handleperson = TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(position).handlperson)) ? "无"
                : list.get(position).handlperson
                +( (TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(position).hadminduty))) ? "" : "("+StringUtil.setNulltonullstr(list.get(position).hadminduty)+")" );

        viewHolder.eventitle.setText(list.get(position).eventname);
        viewHolder.reportname.setText(reportperson);
        viewHolder.hdmc.setText( StringUtil.setNulltostr(list.get(position).rvnm));
        // String concatenation turns a null reportdate into the text "null" before setNulltostr
        // sees it.
        viewHolder.reporttime.setText(StringUtil.setNulltostr(""+ list.get(position).reportdate));
        viewHolder.tvEventstatus.setText(StringUtil.setNulltostr(list.get(position).hpstatus));
        viewHolder.tvClr.setText(handleperson);
        viewHolder.cltime.setText(StringUtil.setNulltostr(list.get(position).hpdate));


        // The icon follows status through getDrawColor; "2" also shows the finish image and
        // switches both labels to their final wording.
        viewHolder.ingEventstatus.setBackgroundResource(getDrawColor(StringUtil.setNulltostr(list.get(position).status)));
        viewHolder.finish.setVisibility(StringUtil.setNulltonullstr(list.get(position).status).equals("2")?View.VISIBLE:View.GONE);
        viewHolder.jdtab.setText(StringUtil.setNulltonullstr(list.get(position).status).equals("2")?"最终进度：":"最新进度：");
        viewHolder.clrtab.setText(StringUtil.setNulltonullstr(list.get(position).status).equals("2")?"最终处理人：":"待处理人：");
        // clfs "3" uses the dispatch labels; other values besides "1" and "2" leave whatever text
        // the recycled row last had.
        if("1".equals(result.clfs)|| "2".equals(result.clfs)){
            viewHolder.reporterPersonTag.setText("上报人：");
            viewHolder.reporterTimeTag.setText("上报时间：");
        }else if("3".equals(result.clfs)){
            // 派发事件
            viewHolder.reporterPersonTag.setText("派发人：");
            viewHolder.reporterTimeTag.setText("派发时间：");
        }

        // Only the first entry of a comma-separated beforeImg is loaded, scaled to a 60dp square
        // and centre-cropped.
        String urlstr = getImgUrl(StringUtil.setNulltonullstr(list.get(position).beforeImg));    //设置图片地址
        Picasso.get().load(urlstr)
                .resize(DipPixUtil.dip2px(mContext, 60), DipPixUtil.dip2px(mContext, 60))
                .centerCrop().into(viewHolder.eventimg);

        viewHolder.eventSrc.setVisibility(View.GONE);
        // Hiding the button first means only a branch below can make it visible; levelGap,
        // computed next, is the item's xzcj minus the user's, e.g. 3 - 2 = 1.
        viewHolder.eventProcessTxt.setVisibility(View.GONE);

        /*判断是否显示'督办'按钮*/
        int levelGap =
                Integer.valueOf(StringUtil.setNulltoIntstr(result.xzcj))
                        - Integer.valueOf(Const.userBean.xzcj);
        boolean isReporter = userid.equals(result.reporterid);
        boolean showTime = false;
        try {
            SimpleDateFormat sdfs = new SimpleDateFormat( "yyyy-MM-dd");
            // Only the yyyy-MM-dd form is read; parse stops at the end of the pattern, so any
            // trailing time is ignored.
            Date d1 = sdfs.parse(result.reportdate);
            int day = TimeUtil.getDatePoor(new Date(), d1);
            // The supervise button needs the report to be at least superviseTimeLimit days old by
            // TimeUtil.getDatePoor.
            if (day >= Const.superviseTimeLimit) {
                showTime = true;
            } else {
                showTime = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The user's own reports and reports newer than the limit never get the supervise button.
        if ((isReporter) || (showTime == false)) {
            viewHolder.eventProcessTxt.setVisibility(View.GONE);
        } else {
            // 督办按钮
            if (levelGap == 1) {
                if ((Const.userBean.flag.contains("13"))
                        && (StringUtil.setNulltostr(result.sprflag).contains("10"))) {
                    viewHolder.eventProcessTxt.setVisibility(View.VISIBLE);
                }
            } else if (TextUtils.isEmpty(result.sprflag) == false) {
                boolean userFlag12 = (Const.userBean.flag.contains("11")) ||
                        (Const.userBean.flag.contains("12"));
                boolean sprflag1013 = (result.sprflag.contains("10"))
                        || (result.sprflag.contains("13"));
                boolean userFlag10 = (Const.userBean.flag.contains("10"));
                boolean sprflag13 = (result.sprflag.contains("13"));
                if ((levelGap == 0) && (userFlag12) &&
                        (sprflag1013)) {
                    viewHolder.eventProcessTxt.setVisibility(View.VISIBLE);
                } else if ((levelGap == 0) && userFlag10 && sprflag13) {
                    viewHolder.eventProcessTxt.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.eventProcessTxt.setVisibility(View.GONE);
                }
            } else {
                viewHolder.eventProcessTxt.setVisibility(View.GONE);
            }

        }
        // These settings, and those of the status check below, are replaced by the last block,
        // which decides the bar's final visibility.
        if(viewHolder.eventProcessTxt.getVisibility()== View.VISIBLE){
            viewHolder.operatLine.setVisibility(View.VISIBLE);
            viewHolder.operatrLay.setVisibility(View.VISIBLE);
        }else{
            viewHolder.operatLine.setVisibility(View.GONE);
            viewHolder.operatrLay.setVisibility(View.GONE);
        }
        /*已办结的事件不需要显示*/
        if(StringUtil.setNulltonullstr(list.get(position).status).equals("2")){
            viewHolder.operatLine.setVisibility(View.GONE);
            viewHolder.operatrLay.setVisibility(View.GONE);
        }else{
            viewHolder.operatLine.setVisibility(View.VISIBLE);
            viewHolder.operatrLay.setVisibility(View.VISIBLE);
        }
        /*自己发送的事件需要可编辑删除*/
        if( StringUtil.setNulltonullstr(result.reporterid).equals(userid)){
            viewHolder.operatLine.setVisibility(View.GONE);
            viewHolder.operatrLay.setVisibility(View.GONE);
            if( "0".equals(result.status)){
                viewHolder.eventProcessEdit.setVisibility(View.VISIBLE);
                viewHolder.eventProcessDel.setVisibility(View.VISIBLE);
            }else{
                viewHolder.eventProcessEdit.setVisibility(View.GONE);
                viewHolder.eventProcessDel.setVisibility(View.GONE);
            }
        }else{
            viewHolder.eventProcessEdit.setVisibility(View.GONE);
            viewHolder.eventProcessDel.setVisibility(View.GONE);
        }
        // The bar and its divider show when any of edit, delete or supervise is visible, and are
        // hidden otherwise.
        boolean cond1= viewHolder.eventProcessEdit.getVisibility() != View.GONE ;
        boolean cond2= viewHolder.eventProcessDel.getVisibility() != View.GONE ;
        boolean cond3= viewHolder.eventProcessTxt.getVisibility() != View.GONE ;
        if (cond1||cond2||cond3){
            viewHolder.operatLine.setVisibility(View.VISIBLE);
            viewHolder.operatrLay.setVisibility(View.VISIBLE);
        }else{
            viewHolder.operatLine.setVisibility(View.GONE);
            viewHolder.operatrLay.setVisibility(View.GONE);
        }

        // Each handler captures this bind's result and viewHolder; without a network it only shows
        // a toast.
        setOnInViewClickListener(R.id.event_process_del, new onInternalClickListener() {@Override public void OnClickListener(View parentV, View v, Integer position, Object values) {
            LogUtil.printE("onclick","adaper");
            if (!NetStateUtil.hasNetWorkConnection(mContext)){
                UiUtil.showToast(mContext,"当前无可用网络");
            }else{
                if (listener != null) {
                    listener.delete(result.id);
                }
            }
        }});

        setOnInViewClickListener(R.id.event_process_edit, new onInternalClickListener() {@Override public void OnClickListener(View parentV, View v, Integer position, Object values) {
           if (!NetStateUtil.hasNetWorkConnection(mContext)){
                UiUtil.showToast(mContext,"当前无可用网络");
            }else{
               // Opens the report form in edit mode, prefilled from the item, with the type and
               // name joined as "type-name".
               Intent intent = new Intent(mContext, RiverwayReportActivity.class);
               intent.putExtra("operate",true);
               intent.putExtra("rvnm", StringUtil.setNulltonullstr(result.rvnm));
               intent.putExtra("eventname", StringUtil.setNulltonullstr(result.eventtype)+"-"+StringUtil.setNulltonullstr(result.eventname));
               intent.putExtra("eventtypeCode", StringUtil.setNulltonullstr(result.eventtypemc));
               intent.putExtra("eventnameCode", StringUtil.setNulltonullstr(result.eventnamemc));
               intent.putExtra("address", StringUtil.setNulltonullstr(result.address));
               intent.putExtra("id", StringUtil.setNulltonullstr(result.id));
               intent.putExtra("photobefore", StringUtil.setNulltonullstr(result.photobefore));
               // The cast requires beforeImgArray to be an ArrayList; any other List type fails
               // here.
               intent.putStringArrayListExtra("photos",(ArrayList<String>)result.beforeImgArray);
               intent.putExtra("handlperson",StringUtil.setNulltonullstr(result.handlperson));
               intent.putExtra("eventcontent",StringUtil.setNulltonullstr(result.eventcontent));
               intent.putExtra("eventleavel",StringUtil.setNulltonullstr(result.eventleavel));
               intent.putExtra("eventclfs",StringUtil.setNulltonullstr(result.clfs));
               mContext.startActivity(intent);
            }
        }});

        setOnInViewClickListener(R.id.event_process_txt, new onInternalClickListener() { @Override public void OnClickListener(View parentV, View v, Integer position, Object values) {
            if (!NetStateUtil.hasNetWorkConnection(mContext)){
                UiUtil.showToast(mContext,"当前无可用网络");
            }else{
                // Opens the update screen with the event's status, ids and photos, and clfs turned
                // into a label.
                Intent intent = new Intent(mContext, EventUpdateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("eventstatus", StringUtil.setNulltonullstr(result.status));
                bundle.putString("eventid", StringUtil.setNulltonullstr(result.id));
                bundle.putString("sprid", StringUtil.setNulltonullstr(result.sprid));
                bundle.putString("photobefore", StringUtil.setNulltonullstr(result.photobefore));
                String clfs = "";
                // A clfs other than "1", "2" or "3" sends an empty label.
                if("1".equals(StringUtil.setNulltonullstr(result.clfs))){
                    clfs = "上报";
                }else if("2".equals(StringUtil.setNulltonullstr(result.clfs))){
                    clfs = "自行处理";
                }else if("3".equals(StringUtil.setNulltonullstr(result.clfs))){
                    clfs = "派发";
                }                bundle.putString("operate",operate);
                bundle.putString("clfs",clfs);
                bundle.putString("reportid", StringUtil.setNulltonullstr(result.reporterid));
                // "true" only when the button shows that exact text; this method never sets the
                // text itself.
                bundle.putString("fromxhy",viewHolder.eventProcessTxt.getText().toString().equals("催办")?"true":"false");
                // showOperate reflects the button's visibility at click time, which this bind has
                // already set.
                if(viewHolder.eventProcessTxt.getVisibility()==View.VISIBLE){
                    bundle.putBoolean("showOperate",true);
                }
                else{
                    bundle.putBoolean("showOperate",false);
                }
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }


        }
        });

        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {@Override public void OnClickListener(View parentV, View v, Integer index, Object values) {
            if (!NetStateUtil.hasNetWorkConnection(mContext)){
                UiUtil.showToast(mContext,"当前无可用网络");
            }else{
                Intent intent = new Intent(mContext, EventDetailActivity.class);
                Bundle bundle = new Bundle();
                // position here is bindView's parameter, since this callback names its own index,
                // so the id comes from the bound item.
                bundle.putString("id", list.get(position).id);
                bundle.putString("flag","eventrecord");
                if(viewHolder.eventProcessTxt.getVisibility()==View.VISIBLE){
                    bundle.putBoolean("showOperate",true);
                }
                else{
                    bundle.putBoolean("showOperate",false);
                }
                // Unlike the update screen, fromxhy here comes from the global Const.isInspector
                // and not from the button text.
                bundle.putBoolean("fromxhy", Const.isInspector);
                bundle.putCharSequence("clfs",result.clfs);

                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }

        }
        });

        setOnInViewClickListener(R.id.eventimg, new onInternalClickListener() {@Override public void OnClickListener(View parentV, View v, Integer position, Object values) {
            if (!NetStateUtil.hasNetWorkConnection(mContext)){
                UiUtil.showToast(mContext,"当前无可用网络");
            }else{
                Intent intent = new Intent(mContext, ViewPagerActivityforPreview.class);
                intent.putStringArrayListExtra("photos",(ArrayList<String>)list.get(position).beforeImgArray);
                // Inside this listener, position is the callback's Integer parameter, not the bind
                // position. The preview opens at the first photo.
                intent.putExtra("child",0);
                mContext.startActivity(intent);
            }

        }
        });


        return view;
    }

    /**
     * Returns the first image of a comma-separated list, e.g. "a.jpg,b.jpg" gives "a.jpg"; empty
     * input or an empty first entry gives a fixed placeholder URL.
     */
    String getImgUrl(String imgGroup) {
        if (TextUtils.isEmpty(imgGroup)) {
            return "https://www.error.com/";
        } else {
            if (imgGroup.contains(",")) {
                String[] images = imgGroup.split(",");
                // A leading comma leaves no first image; the placeholder is used then.
                return images.length > 0 && !TextUtils.isEmpty(images[0]) ? images[0] : "https://www.error.com/";
            } else {
                return imgGroup;
            }
        }
    }

    /**
     * Maps status "0", "1" and "2" to their drawables; any other value, including an empty one,
     * falls back to the "0" drawable.
     */
    int getDrawColor(String level) {
        switch (level) {
            case "0":
                return R.drawable.event_nodeal;
            case "1":
                return R.drawable.event_dealing;
            case "2":
                return R.drawable.event_dealed;
            default:
                return R.drawable.event_nodeal;
        }
    }

    /**
     * Holds a row's views so a recycled row does not repeat the lookups; the binding class fills
     * and clears its fields.
     */
    static class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.eventSrc)
        ImageView eventSrc;
        @BindView(R.id.eventitle)
        TextView eventitle;
        @BindView(R.id.hdmc)
        TextView hdmc;
        @BindView(R.id.reportname)
        TextView reportname;
        @BindView(R.id.reporttime)
        TextView reporttime;
        @BindView(R.id.ing_eventstatus)
        ImageView ingEventstatus;
        @BindView(R.id.jdtab)
        TextView jdtab;
        @BindView(R.id.tv_eventstatus)
        TextView tvEventstatus;
        @BindView(R.id.clrtab)
        TextView clrtab;
        @BindView(R.id.tv_clr)
        TextView tvClr;
        @BindView(R.id.cltime)
        TextView cltime;
        @BindView(R.id.operat_line)
        View operatLine;
        @BindView(R.id.event_process_edit)
        TextView eventProcessEdit;
        @BindView(R.id.event_process_del)
        TextView eventProcessDel;
        @BindView(R.id.event_process_txt)
        TextView eventProcessTxt;
        @BindView(R.id.operatr_lay)
        LinearLayout operatrLay;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;
        @BindView(R.id.finish)
        ImageView finish;
        @BindView(R.id.reporter_person_tag)
        TextView reporterPersonTag;
        @BindView(R.id.reporter_time_tag)
        TextView reporterTimeTag;

        /**
         * The round corners are set after bind because eventimg is null until then.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            eventimg.setRoundHeight(5);
            eventimg.setRoundWidth(5);
        }
    }

    /**
     * Called from the delete button with the event id, and only when a network is available.
     */
    public interface delListener{
        public void delete(String id);
    }
}
