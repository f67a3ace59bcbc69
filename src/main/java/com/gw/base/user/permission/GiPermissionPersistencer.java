/*
 * Hands a batch of permissions to the persistencer bean that the Gw bean container holds for a
 * given permission type, and declares the register and batch-load operations such a persistencer
 * implements. The static helpers look up the provider using the permission class as its type
 * argument, then forward the collection to regPermissions.
 */
package com.gw.base.user.permission;

import com.gw.base.Gw;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

/**
 * GiPermission持久化
 * 
 * 适合批量注册权限、读取权限
 *
 */
@SuppressWarnings("rawtypes")
public interface GiPermissionPersistencer <T extends GiPermission>  {

	
	/**
	 * 注册权限
	 * @param permissions
	 * @param permissionType 权限类型
	 */
	public static<K extends GiPermission> void registerPermissions(Collection<? extends K> permissions, Class<K> permissionType) {
		GiPermissionPersistencer<K> provider = getProvider( permissionType );
		// When the lookup returns null, nothing is registered and no error is raised.
		if( provider != null ) {
			provider.regPermissions(permissions);
		}
	}
	public static<K extends GiPermission> void registerPermissions(K[] permissions, Class<K> permissionType) {
		// Arrays.asList wraps the array as a fixed-size list view before forwarding it.
		registerPermissions(Arrays.asList(permissions), permissionType);
	}
	/**
	 * 获取{@linkplain GiPermissionPersistencer}实现实例
	 * @param permissionClass
	 */
	@SuppressWarnings({ "unchecked" })
	static <K extends GiPermission> GiPermissionPersistencer<K> getProvider(Class<K> permissionClass) {
		return Gw.beans.getBean(GiPermissionPersistencer.class, new Type[]{ permissionClass } );
	}

	
	public void regPermissions( Collection<? extends T> permissions );
	
	/**
	 * 批量读取权限
	 * 
	 * @param permissionIds 权限的唯一标志
	 */
	public Collection<? extends T> loadPermissions( Set<String> permissionIds );
	
	
}
