/*
 * Starts one-shot or patterned vibrations through the system vibrator service. Each start stores
 * the vibrator it obtained in a static field, so stop() can cancel the most recent one.
 */
package com.cylario.sdhzz.menu.tools;

import android.content.Context;
import android.os.Vibrator;

public class VibrateHelp {

    private static Vibrator vibrator;

    public static void vSimple(Context context, int duration) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(duration);
    }



    public static void vComplicated(Context context, long[] patternp, int repeat) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        //-1表示不重复
        vibrator.vibrate(patternp, repeat);
    }
    //震动停止
    public static void stop(){
        // The field is null until either vibrate method has run, so stop() does nothing before
        // then.
        if(vibrator!=null){
            vibrator.cancel();
        }
    }
}
