/*
 * Reads a user's permissions, with a static lookup finding the provider registered for a user
 * class.
 */
package com.gw.base.user.permission;

import com.gw.base.Gw;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * 本地用户权限读取接口
 *
 */
public interface GiUserPermissionProvider <PU extends GiPermissionUser<?>> {
	
	/**
	 * 取用户权限
	 * @param user
	 */
	public Collection<? extends GiPermission> userPermissions( GiPermissionUser<?> user );
	
	/**
	 * 取{@linkplain GiUserPermissionProvider}实例
	 * @param userClass
	 */
	@SuppressWarnings({ "unchecked" })
	public static <T extends GiPermissionUser<?>> GiUserPermissionProvider<T> getProvider(Class<T> userClass) {
		
		// Passes userClass as the generic type argument so the bean lookup matches the provider
		// typed for that user.
		return Gw.beans.getBean( GiUserPermissionProvider.class, new Type[]{ userClass } );
	}
	
}
