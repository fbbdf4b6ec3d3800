/*
 * Stateless date helpers: SimpleDateFormat conversions between strings and Date in fixed
 * China-locale patterns, a seconds-to-clock formatter, a weekday lookup and two kinds of picker.
 * The day pickers share createDatePicker, which seeds the dialog from the TextView's yyyy-MM-dd
 * text and writes the chosen day back through getTime; the public wrappers only add a max or min
 * date. selectYearMonthAndTime builds its own panel inside a container the caller supplies. Every
 * method creates its own SimpleDateFormat, so no formatter instance is shared between calls.
 */
package com.cylario.sdhzz.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化、解析与日期选择
 */
public class DateUtil {

    /**
     * Indexed by Calendar.DAY_OF_WEEK − 1, because Calendar numbers Sunday as 1 through Saturday
     * as 7.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 日期字符串换格式，如 "2023-05-10 08:00:00" 按 "yyyy-MM-dd HH:mm:ss" 解析后输出 "MM-dd HH:mm" → "05-10 08:00"
     *
     * @return 解析失败返回 ""
     */
    public static String strToDatetoStr(String str, String fromPattern, String toPattern) {
        try {
            // A badly formatted string raises ParseException, which is caught; a null str raises
            // NullPointerException instead, which is not caught.
            Date date = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(str);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 长时间格式字符串 yyyy-MM-dd HH:mm:ss 转时间
     *
     * @return 解析失败返回 null
     */
    public static Date strToDateLong(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // The ParsePosition overload returns null instead of throwing, and it accepts extra text
        // after the seconds because parsing stops at the end of the pattern.
        return formatter.parse(strDate, new ParsePosition(0));
    }

    /**
     * 时间转 yyyy-MM-dd
     */
    public static String dateToStrShort(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 时间转 yyyy-MM-dd HH:mm
     */
    public static String dateToStrMid(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * 日期 yyyy-MM-dd（日期选择框写入的也是这个格式）
     */
    public static String getTime(Date date) {
        // Gives the same output as dateToStrShort; createDatePicker writes through this method, so
        // its pattern must match the one createDatePicker parses.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 年月 yyyy-MM
     */
    public static String getTime2(Date date) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date);
    }

    /**
     * 秒数转 时:分:秒，如 3725 → "01:02:05"
     */
    public static String formatLongToTimeStr(long seconds) {
        // Worked example: 3725 gives hour 1, minute 125/60 = 2 and second 5. Hours do not wrap at
        // 24, so 90000 gives "25:00:00".
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 日期（yyyy-MM-dd 开头）是星期几，如 "2023-05-10 08:00:00" → "星期三"
     *
     * @return 为空或解析失败返回 ""
     */
    public static String getDatenum(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return "";
        }
        // The default parser is lenient and rolls out-of-range fields over, so month 13 becomes
        // January of the next year instead of failing.
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(strDate, new ParsePosition(0));
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 选择日期（今天及以前，如发现日期、核查日期、建设时间），结果 yyyy-MM-dd 写入 textView
     */
    public static void selectDateAndTime(Context context, TextView textView) {
        DatePickerDialog dialog = createDatePicker(context, textView);
        // The limit is the current instant, so today can still be chosen and all later days are
        // disabled.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * 选择日期（今天及以后，如整改时限），结果 yyyy-MM-dd 写入 textView
     */
    public static void selectDateAndTime2(Context context, TextView textView) {
        DatePickerDialog dialog = createDatePicker(context, textView);
        Calendar today = Calendar.getInstance();
        // Clearing the time fields puts the minimum at today's midnight in the default time zone,
        // so today itself can still be chosen.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        dialog.getDatePicker().setMinDate(today.getTimeInMillis());
        dialog.show();
    }

    /**
     * 日期选择框，初始值为 textView 里已有的日期，没有则为今天
     */
    private static DatePickerDialog createDatePicker(Context context, final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        // Uses the same yyyy-MM-dd pattern that getTime writes, so reopening the dialog starts
        // from the last chosen day; empty or other text parses to null, and the dialog then starts
        // from today.
        Date current = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .parse(textView.getText().toString(), new ParsePosition(0));
        if (current != null) {
            calendar.setTime(current);
        }
        return new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar selected = Calendar.getInstance();
                // DatePicker months are 0-based like Calendar.set, so no +1 is needed; the time
                // fields keep the current clock time, which the day-only format drops.
                selected.set(year, month, dayOfMonth);
                textView.setText(getTime(selected.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 在 container 里显示年月选择（统计弹框“按月选择”），点“确定”把 yyyy-MM 写入 textView，
     * 点“确定”或“取消”后收起
     */
    public static void selectYearMonthAndTime(Context context, final ViewGroup container, final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        final int thisYear = calendar.get(Calendar.YEAR);
        int year = thisYear;
        // Calendar.MONTH is 0-based, so adding 1 gives the 1–12 value the month picker uses.
        int month = calendar.get(Calendar.MONTH) + 1;
        Date current = new SimpleDateFormat("yyyy-MM", Locale.CHINA)
                .parse(textView.getText().toString(), new ParsePosition(0));
        if (current != null) {
            calendar.setTime(current);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
        }

        // 12 dp converted to pixels, used as the padding of both bar buttons.
        int padding = DipPixUtil.dip2px(context, 12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 拦住点击，不透到下面的统计弹框
        root.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setPadding(padding, padding, padding, padding);
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        ok.setPadding(padding, padding, padding, padding);
        // Width 0 with weight 1 splits the bar into equal halves for cancel and ok; ok's text is
        // pushed to the right edge by END gravity.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ok.setGravity(Gravity.END);
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER_HORIZONTAL);
        final NumberPicker yearPicker = new NumberPicker(context);
        // The range runs from 2000 to this year but widens to include a year read from textView
        // that lies outside it, so setValue can show that year.
        yearPicker.setMinValue(Math.min(2000, year));
        yearPicker.setMaxValue(Math.max(thisYear, year));
        yearPicker.setValue(year);
        // Wrapping is off, so scrolling past the last year does not jump back to the first.
        yearPicker.setWrapSelectorWheel(false);
        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(month);
        // Shows months as two digits, the same %02d used when the value is written back.
        monthPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.CHINA, "%02d", value);
            }
        });
        pickers.addView(yearPicker);
        pickers.addView(monthPicker);
        root.addView(pickers);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.removeAllViews();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the yyyy-MM form that the parse above reads back; for example, month 5
                // becomes "05".
                textView.setText(String.format(Locale.CHINA, "%d-%02d", yearPicker.getValue(), monthPicker.getValue()));
                container.removeAllViews();
            }
        });

        // Clearing first makes repeated calls replace the panel rather than stack it; both buttons
        // empty the whole container, so the container should hold nothing else.
        container.removeAllViews();
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
