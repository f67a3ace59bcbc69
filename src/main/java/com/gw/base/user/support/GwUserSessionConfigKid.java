package com.gw.base.user.support;

import com.gw.base.user.annotation.GaUser;
import com.gw.base.user.session.GiSessionUser;
import com.gw.base.user.session.GiUserSessionConfig;
import com.gw.base.util.GutilObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户session配置
 *
 */
public class GwUserSessionConfigKid implements GiUserSessionConfig {
	
	/**
	 * 缓存该用户类型的配置
	 */
	public static Map<Class<? extends GiSessionUser>, GiUserSessionConfig> configs = new HashMap<>();

	private static final long serialVersionUID = 3325581553104203713L;

	/**
	 * All keys and userClass stay null until their setters are called.
	 */
	public GwUserSessionConfigKid() {
		
	}
	
	/**
	 * 依据用户类上的{@linkplain GaUser}生成配置，未配置的KEY动态生成
	 *
	 * @param userClass
	 */
	public GwUserSessionConfigKid( Class<? extends GiSessionUser> userClass) {
		
		this.userClass = userClass;
		GaUser an = userClass.getAnnotation(GaUser.class);

		// An annotation value equal to GaUser.NULL counts as not configured, and the generated key
		// is used instead.
		if( an != null ) {
			if (!GutilObject.equal(GaUser.NULL, an.keyUserInSession()) ) {
				setKeyUserInSession(an.keyUserInSession());
			}
			if (!GutilObject.equal(GaUser.NULL, an.keyPermissonInSession()) ) {
				setKeyPermissionInSession(an.keyPermissonInSession());
			}
		}
		
		// valueFor also creates and caches the user type when it is missing, so building a config
		// registers the type too.
		GwUserTypeKid userType = GwUserTypeKid.valueFor( userClass );
		
		// The fallback key uses the type id. For an unannotated class that id is the MD5 hex of
		// the class name, giving "gw-sessionuser-" followed by 32 hex characters.
		if( keyUserInSession == null) {
			keyUserInSession =  "gw-sessionuser-" + userType.gwTypeId();
		}
		// The same rule applies here with the "gw-sessionuserpermission-" prefix, so the two keys
		// never collide for one type.
		if( keyPermissionInSession == null) {
			keyPermissionInSession =  "gw-sessionuserpermission-" + userType.gwTypeId();
		}
		


	}
	
	/**
	 * session中用户的权限信息KEY
	 */
	private String keyPermissionInSession;
	
	/**
	 * 业务类
	 */
	private Class<? extends GiSessionUser> userClass;


	/**
	 * session中用户的权限信息KEY
	 * @return the keyPermissionInSession
	 */
	public String getKeyPermissionInSession() {
		return keyPermissionInSession;
	}

	/**
	 * session中用户的权限信息KEY
	 * @param keyPermissionInSession the keyPermissionInSession to set
	 */
	public void setKeyPermissionInSession(String keyPermissionInSession) {
		this.keyPermissionInSession = keyPermissionInSession;
	}

	/**
	 * 业务类
	 * @return the userClass
	 */
	public Class<? extends GiSessionUser> getUserClass() {
		return userClass;
	}

	/**
	 * 业务类
	 * @param userClass the userClass to set
	 */
	public void setUserClass(Class<? extends GiSessionUser> userClass) {
		this.userClass = userClass;
	}

	/**
	 * session中用户信息KEY
	 */
	private String keyUserInSession;

	
	/**
	 * <pre>
	 * session中用户信息KEY
	 * 
	 * 注意：如果不在类型{@linkplain GaUser}的{@linkplain GaUser#keyUserInSession()}中配置，动态生成，规则如下：
	 * "gw-sessionuser-" + {@linkplain GiUserType#gwTypeId()}
	 * </pre>
	 */
	@Override
	public String keyUserInSession() {
		return keyUserInSession;
	}
	
	
	/**
	 * <pre>
	 * session中用户的权限信息KEY
	 * 
	 * 注意：如果不在类型{@linkplain GaUser}的{@linkplain GaUser#keyPermissonInSession()}中配置，动态生成，规则如下：
	 * "gw-sessionuserpermission-" + {@linkplain GiUserType#gwTypeId()}
	 * </pre>
	 */
	@Override
	public String keyPermissionInSession() {
		return keyPermissionInSession;
	}
	
	/**
	 * session中用户信息KEY
	 * @return the keyUserInSession
	 */
	public String getKeyUserInSession() {
		return keyUserInSession;
	}

	/**
	 * session中用户信息KEY
	 * @param keyUserInSession the keyUserInSession to set
	 */
	public void setKeyUserInSession(String keyUserInSession) {
		this.keyUserInSession = keyUserInSession;
	}


}
