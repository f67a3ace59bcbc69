package com.gw.base.user.role;

import com.gw.base.user.permission.GiPermission;
import com.gw.base.user.permission.GiPermissionable;

import java.util.Collection;

/**
 * 可授权的用户角色
 *
 */
public interface GiPermissionableUserRole extends GiUserRole, GiPermissionable  {

	
	
	/**
	 * 取反向权限：用户仅有角色授权，无法获得这些权限
	 */
	public Collection<? extends GiPermission> permissionReverses() ;
	
	
}
