/*
 * Mutable calendar time of year, month, day, hour, minute and second, all starting at 0, which
 * HPSClient passes to randomPlayByAbs and to the deprecated playbackByTime as range bounds.
 * Setters store any int without range checks, so a valid date is up to the caller and the native
 * side.
 */
package com.hikvision.hpsclient;

public class AbsTime {
    private int dwYear;
    private int dwMonth;
    private int dwDay;
    private int dwHour;
    private int dwMinute;
    private int dwSecond;

    public AbsTime() {
        dwYear = 0;
        dwMonth = 0;
        dwDay = 0;
        dwHour = 0;
        dwMinute = 0;
        dwSecond = 0;
    }

    public int getDay() {
        return dwDay;
    }

    public int getHour() {
        return dwHour;
    }

    public int getMinute() {
        return dwMinute;
    }

    public int getMonth() {
        return dwMonth;
    }

    public int getSecond() {
        return dwSecond;
    }

    public int getYear() {
        return dwYear;
    }

    public void setDay(int day) {
        dwDay = day;
    }

    public void setHour(int hour) {
        dwHour = hour;
    }

    public void setMinute(int minute) {
        dwMinute = minute;
    }

    public void setMonth(int month) {
        dwMonth = month;
    }

    public void setSecond(int second) {
        dwSecond = second;
    }

    public void setYear(int year) {
        dwYear = year;
    }

    @Override
    public String toString() {
        // Prints the raw field values, so a fresh instance shows all six as 0.
        return "AbsTime{" +
                "dwYear=" + dwYear +
                ", dwMonth=" + dwMonth +
                ", dwDay=" + dwDay +
                ", dwHour=" + dwHour +
                ", dwMinute=" + dwMinute +
                ", dwSecond=" + dwSecond +
                '}';
    }
}
