package com.gw.base.gpa.entity;

import java.io.Serializable;

/**
 * 可保存的实体
 *
 * @param <PK> 主键类型
 */
public interface GiEntitySaveable<PK extends Serializable> extends Serializable {
}
