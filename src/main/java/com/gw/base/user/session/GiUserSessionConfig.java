/*
 * Per-user-class session keys, looked up from a shared cache in GwUserSessionConfigKid and created
 * with defaults on first request.
 */
package com.gw.base.user.session;

import com.gw.base.user.support.GwUserSessionConfigKid;

/**
 * 用户session配置
 *
 */
public interface GiUserSessionConfig {

	/**
	 * 取用户配置：如果没有配置，则采用默认
	 * 
	 * @param userClass
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static GiUserSessionConfig getUserConfig(Class<? extends GiSessionUser> userClass) {
		GiUserSessionConfig cfg = GwUserSessionConfigKid.configs.get(userClass);
		if( cfg == null ) {
			cfg = new GwUserSessionConfigKid( userClass );
			GwUserSessionConfigKid.configs.put(userClass, cfg);
		}
		return cfg;
	}
	
	/**
	 * Only reports whether a config is cached, so it turns true once getUserConfig has been called
	 * for that class, because that call caches the default.
	 */
	public static boolean hasUserConfig(Class<? extends GiSessionUser> userClass) {
		
		return GwUserSessionConfigKid.configs.containsKey(userClass);
	}
	
	/**
	 * session中用户信息KEY
	 */
	public String keyUserInSession();
	
	/**
	 * session中用户的权限信息KEY
	 */
	public String keyPermissionInSession();
}
