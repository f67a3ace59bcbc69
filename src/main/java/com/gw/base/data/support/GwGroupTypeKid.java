/*
 * Keeps a process-wide registry of group types keyed by type id. toGroupTypeKid registers an
 * instance the first time its id is seen, and valueFor looks it up afterwards, returning null
 * before registration.
 */
package com.gw.base.data.support;

import com.gw.base.data.GiGroupType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 组类型的实现类<br>
 * 注意：调用{@linkplain #toGroupTypeKid()}时登记，之后可由{@linkplain #valueFor(String)}取得
 */
public class GwGroupTypeKid extends GwTypeKid implements GiGroupType {

    private static final long serialVersionUID = -1482675301945837126L;

    /**
     * 已登记的组类型
     */
    private static final Map<String, GwGroupTypeKid> groupTypes = new ConcurrentHashMap<>();

    public static GwGroupTypeKid valueFor(String groupTypeId) {
        // A null id throws NullPointerException here, as ConcurrentHashMap rejects null keys.
        return groupTypes.get(groupTypeId);
    }

    public GwGroupTypeKid(String gwTypeId, String gwTypeName) {
        super(gwTypeId, gwTypeName);
    }

    /**
     * 登记当前组类型；同标志的已登记，则取已登记的
     */
    @Override
    public GwGroupTypeKid toGroupTypeKid() {
        // computeIfAbsent registers atomically: if two instances share id "a", the first to
        // register is returned to both callers and the other is dropped.
        return groupTypes.computeIfAbsent(gwTypeId(), id -> this);
    }
}
