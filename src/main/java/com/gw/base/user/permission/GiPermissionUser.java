package com.gw.base.user.permission;

import com.gw.base.user.GiTypeUser;

import java.io.Serializable;

/**
 * 拥有权限的用户
 *
 * @param <ID> 主键类型
 */
public interface GiPermissionUser<ID extends Serializable> extends GiTypeUser<ID> {
}
