/*
 * Reply to saving or deleting a boundary marker, carrying only the server's message beside the
 * base fields.
 */
package com.cylario.sdhzz.rivershj.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * 界桩保存 / 删除返回。
 */
public class SaveJzInfoResult extends CommonBean {
    public String message;
}
