package com.gw.base.user.permission;

import java.io.Serializable;
import java.util.Collection;

/**
 * 可授权接口，里面结合{@linkplain GiPermission}
 *
 */
public interface GiPermissionable extends Serializable {
	
	/**
	 * 取所有权限
	 */
	public Collection<? extends GiPermission> permissions() ;
	
}
