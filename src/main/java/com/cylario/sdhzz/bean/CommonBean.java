package com.cylario.sdhzz.bean;

/**
 * Shared response base; subclasses add only their own payload fields, so the status and success
 * flags are inherited everywhere.
 */
public class CommonBean {
	public String url;
	/**错误代码 */
	public String error_code;
	/** 请求状态 */
	public String status;
	/**请求是否成功 （true成功,false失败）*/
	public boolean success;
}
