/*
 * Builds a bottom menu dialog in code each time showMenu runs. Colours are read once from the
 * creating context's theme in the constructor, while the item titles, the cancel title, the
 * outside-tap rule and the listener are gathered by setters beforehand. Tapping an item closes the
 * menu and reports its index in the order items were added; the cancel button and, if allowed, the
 * dimmed area only close it.
 */
package com.cylario.sdhzz.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylario.sdhzz.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 底部弹出的选择菜单（仿iOS7）。外观取自创建时 context 的主题（R.style.ActionSheetStyleIOS7），
 * 选中第几项（从0开始）通过 MenuItemClickListener 回调，取消按钮只关闭菜单。
 */
public class ActionSheet {

    public interface MenuItemClickListener {
        void onItemClick(int itemPosition);
    }

    private Context mContext;
    private List<String> items = new ArrayList<>();
    /**
     * Empty by default, so the cancel button shows no text unless setCancelButtonTitle is called.
     */
    private String cancelTitle = "";
    private boolean cancelableOnTouchOutside;
    private MenuItemClickListener itemClickListener;
    private Dialog dialog;

    private int bgColor;
    private int itemBgColor;
    private int itemTextColor;
    private int cancelTextColor;

    public ActionSheet(Context context) {
        mContext = context;
        // Attributes the theme doesn't set fall back to the given defaults; the TypedArray must be
        // recycled once read.
        TypedArray a = context.getTheme().obtainStyledAttributes(R.styleable.ActionSheet);
        bgColor = a.getColor(R.styleable.ActionSheet_actionSheetBackground, Color.TRANSPARENT);
        itemBgColor = a.getColor(R.styleable.ActionSheet_actionSheetItemBackground, Color.WHITE);
        itemTextColor = a.getColor(R.styleable.ActionSheet_actionSheetItemTextColor, Color.parseColor("#1E82FF"));
        cancelTextColor = a.getColor(R.styleable.ActionSheet_actionSheetCancelTextColor, Color.parseColor("#FF3B30"));
        a.recycle();
    }

    public void setCancelButtonTitle(String title) {
        cancelTitle = title;
    }

    public void addItems(String... titles) {
        // Appends, so repeated calls add up and duplicates are kept; positions count across all
        // calls.
        items.addAll(Arrays.asList(titles));
    }

    public void setCancelableOnTouchMenuOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
    }

    public void setItemClickListener(MenuItemClickListener listener) {
        itemClickListener = listener;
    }

    public void showMenu() {
        // A new Dialog is made on every call and replaces the field; items are read only here, so
        // items added after showing appear the next time.
        dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);

        // 半透明遮罩，点击菜单外部时按设置决定是否关闭
        FrameLayout root = new FrameLayout(mContext);
        root.setBackgroundColor(Color.parseColor("#66000000"));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so changing the setting also affects a menu already open.
                if (cancelableOnTouchOutside) {
                    dialog.dismiss();
                }
            }
        });

        LinearLayout panel = new LinearLayout(mContext);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(bgColor);
        int pad = dp(10);
        panel.setPadding(pad, pad, pad, pad);
        // A clickable panel consumes taps on its padding and gaps, so they never reach root and
        // close the menu.
        panel.setClickable(true);

        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView item = createButton(items.get(i), itemTextColor);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then reports the captured index; with no listener the tap
                    // only closes the menu.
                    dialog.dismiss();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
            // A 1-pixel top margin (not dp) between items lets bgColor show through as a divider
            // line.
            lp.topMargin = i == 0 ? 0 : 1;
            panel.addView(item, lp);
        }

        TextView cancel = createButton(cancelTitle, cancelTextColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        cancelLp.topMargin = dp(8);
        panel.addView(cancel, cancelLp);

        FrameLayout.LayoutParams panelLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(panel, panelLp);

        dialog.setContentView(root);
        // A transparent window background and full-screen layout let root's dim cover the whole
        // screen, with the panel held at the bottom by its gravity.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    private TextView createButton(String text, int textColor) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(itemBgColor);
        return tv;
    }

    private int dp(int value) {
        // Converts dp to pixels for the current screen and truncates: dp(48) is 72 at density 1.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
