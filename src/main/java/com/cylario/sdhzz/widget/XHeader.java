/*
 * Title bar built from an inflated layout, with a title, a left icon button with a caption, and a
 * right slot. The right slot shows either a text button or an icon with a count badge, never both,
 * because each setter hides the other one. The left button can be set to close the Activity that
 * hosts the bar.
 */
package com.cylario.sdhzz.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylario.sdhzz.R;

/**
 * 页面标题栏：中间标题，左侧返回/图标按钮，右侧文字按钮或带消息数的图标按钮
 */
public class XHeader extends RelativeLayout {

    private ImageView ivLeft;
    private TextView tvLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private FrameLayout layRightTip;
    private ImageView ivRight;
    private TextView tvRightNum;

    public XHeader(Context context) {
        this(context, null);
    }

    public XHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's views become children of this bar, so the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_xheader, this, true);
        ivLeft = (ImageView) findViewById(R.id.xheader_left);
        tvLeft = (TextView) findViewById(R.id.xheader_left_text);
        tvTitle = (TextView) findViewById(R.id.xheader_title);
        tvRight = (TextView) findViewById(R.id.xheader_right_text);
        layRightTip = (FrameLayout) findViewById(R.id.xheader_right_tip);
        ivRight = (ImageView) findViewById(R.id.xheader_right_img);
        tvRightNum = (TextView) findViewById(R.id.xheader_right_num);
        //布局里没有指定背景时使用默认的标题栏颜色
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#2B8CEE"));
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 左侧按钮作为返回键：点击关闭当前页面
     */
    public void setLeftAsBack(int resId) {
        setLeft(resId, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context may wrap the Activity, so it is unwrapped until the Activity
                // is found; if none is found, the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * 左侧图标按钮，图标下写上它的字：菜单图标打开我的，其余是返回
     */
    public void setLeft(int resId, OnClickListener listener) {
        ivLeft.setImageResource(resId);
        ivLeft.setOnClickListener(listener);
        ivLeft.setVisibility(View.VISIBLE);
        // The caption depends on which icon is used: only icon1_menu gets "我的", and any other icon
        // gets "返回".
        tvLeft.setText(resId == R.drawable.icon1_menu ? "我的" : "返回");
        tvLeft.setVisibility(View.VISIBLE);
    }

    /**
     * 右侧文字按钮
     */
    public void setRightText(String text, OnClickListener listener) {
        setRightText(text);
        tvRight.setOnClickListener(listener);
    }

    /**
     * 只改右侧文字，点击事件保持不变
     */
    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        // Showing the text hides the icon slot.
        layRightTip.setVisibility(View.GONE);
    }

    /**
     * 右侧消息图标按钮（图标下写着消息），角标显示数量：0不显示，10以上显示9+
     */
    public void setRightTipNum(int resId, int num, OnClickListener listener) {
        ivRight.setImageResource(resId);
        layRightTip.setOnClickListener(listener);
        // A zero or negative count hides the badge; 3 shows "3", and 10 or more shows "9+".
        if (num <= 0) {
            tvRightNum.setVisibility(View.GONE);
        } else {
            tvRightNum.setVisibility(View.VISIBLE);
            tvRightNum.setText(num < 10 ? num + "" : "9+");
        }
        layRightTip.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
    }

    private static Activity findActivity(Context context) {
        // Follows getBaseContext down the chain and stops at the first Activity; a context that is
        // not a ContextWrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
