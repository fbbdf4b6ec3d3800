/*
 * Plain stand-in for a class of the Hikvision FormatConversion SDK (vendor jar + native libraries, not served
 * by any registry): only the type the in-tree HikFormatConversion native method names.
 */
package com.hikvision.formatconversion;

/** 转封装进度（由本地库填写）。 */
public class TransProgress {
}
