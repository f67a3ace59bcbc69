/*
 * Serializable permission contract: permissionId identifies it, and permissionName derives a
 * display name from it.
 */
package com.gw.base.user.permission;

import com.gw.base.data.GiVisuable;

import java.io.Serializable;

/**
 * User Permission
 *
 */
public interface GiPermission extends Serializable {
	

	/**
	 * 权限的唯一标志
	 */
	public String permissionId();
	

	/**
	 * 权限显示名称；如果是GiVisuable接口实现，则取{@linkplain GiVisuable#display()}结果；否则取{@linkplain #permissionId()}结果；
	 */
	default public String permissionName() {
		// A GiVisuable implementation shows display(); any other falls back to the id.
		if( GiVisuable.class.isInstance(this) ) {
			return ((GiVisuable)this).display();
		}
		return permissionId();
	}
	


}
