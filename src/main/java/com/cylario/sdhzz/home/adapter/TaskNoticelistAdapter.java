/*
 * Fills the rows of a task notice list from NoticeBean.TaskRowsBean items, reusing each row view
 * and its tagged holder, and makes the notice text open RiverSelectListActivity when tapped. Rows
 * whose taskType is "1" start an animation chain on the notice text. The text first slides in,
 * then a pulse and a swing alternate. The chain runs through three private methods, and each one
 * starts the next from its end callback.
 */
package com.cylario.sdhzz.home.adapter;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.vo.NoticeBean;
import com.cylario.sdhzz.works.activity.RiverSelectListActivity;

import java.util.List;

/*
* 模块公告栏适配器
* */

public class TaskNoticelistAdapter extends BaseListAdapter<NoticeBean.TaskRowsBean> {
    public TaskNoticelistAdapter(Context context, List<NoticeBean.TaskRowsBean> mList) {
        super(context, mList);
        // Keeps the context used below to inflate rows and to start the river select activity.
        mContext = context;
    }

    @Override
    public View bindView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means no recycled row is available, so one is inflated and its holder is
        // stored in the tag; later reuse then skips the view lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_notice_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Every row fills the holder; only rows whose taskType is "1" play the animation.
        holder.inspCount.setText(list.get(i).taskDes);
        holder.inspTitle.setText(list.get(i).taskTitle);
        // Calling equals on the literal means a null taskType simply skips the animation instead
        // of throwing.
        if("1".equals(list.get(i).taskType)){
            showSlidinAnim(holder.inspNoticeLay,holder.inspNotice);
        }

        // Registers the handler for the insp_notice id through the base adapter. The handler
        // ignores the position and values it receives and opens the same river select screen for
        // every row.
        setOnInViewClickListener(R.id.insp_notice, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                mContext.startActivity(new Intent(mContext, RiverSelectListActivity.class));
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.insp_count)
        TextView inspCount;
        @BindView(R.id.insp_notice)
        TextView inspNotice;
        @BindView(R.id.insp_title)
        TextView inspTitle;
        @BindView(R.id.insp_notice_lay)
        LinearLayout inspNoticeLay;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 加入动画
     */
    private void showSlidinAnim(LinearLayout lay, final TextView tv){
        // The null check is on the layout, while the slide itself plays on tv; when the 1500 ms
        // slide ends, the pulse step takes over.
        if(lay != null){
            YoYo.with(Techniques.SlideInUp).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // This is the only link from the slide to the rest of the chain, because
                    // repeat(0) plays each step once.
                    showPulseAnim(tv);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).duration(1500).repeat(0).playOn(tv);
        }
    }

    /**
     * 加入动画
     */
    private void showPulseAnim(final TextView tv){
        // A null tv stops the chain here, since no animation is started and so no end callback
        // fires.
        if(tv != null){
            YoYo.with(Techniques.Pulse).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Pulse and swing start each other from their end callbacks. After the first
                    // slide the text keeps animating in 1000 ms steps, and this class has no call
                    // that ends the loop.
                    showWaveAnim(tv);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).duration(1000).repeat(0).playOn(tv);
        }
    }

    /**
     * 播放摇摆动画
     */
    private void showWaveAnim(final TextView tv){
        if(tv != null){
            YoYo.with(Techniques.Swing).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Returns to pulse, which closes the cycle: pulse, swing, pulse, swing and so
                    // on.
                    showPulseAnim(tv);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).duration(1000).repeat(0).playOn(tv);
        }
    }



}
