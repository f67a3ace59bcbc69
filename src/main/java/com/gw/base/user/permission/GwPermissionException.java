/*
 * Permission-failure exception with a default message and constructors that build the message from
 * a template and arguments via GutilStr.format.
 */
package com.gw.base.user.permission;

import com.gw.base.exception.GwException;
import com.gw.base.util.GutilStr;

public class GwPermissionException extends GwException {

	public GwPermissionException() {
		this("权限异常");
	}
	public GwPermissionException(String msg) {
		super(msg);
	}

	public GwPermissionException(String msg, Throwable cause) {
		super(msg, cause);
	}
	
	public GwPermissionException(String messageTemplate, Object ...params){
		super(GutilStr.format(messageTemplate, params));
	}
	
	/**
	 * The cause comes first so it cannot be mistaken for one of the varargs template arguments.
	 */
	public GwPermissionException(Throwable throwable, String messageTemplate, Object ...params){
		super( GutilStr.format(messageTemplate, params), throwable);
	}

}
