package com.gw.base.user;

import java.io.Serializable;

/**
 * 用户接口
 *
 * @param <ID> 主键类型
 */
public interface GiUser<ID extends Serializable> extends Serializable {

    /**
     * 返回用户ID
     *
     * @return 用户ID
     */
    ID userId();

    default boolean isTest() {
        return false;
    }
}
