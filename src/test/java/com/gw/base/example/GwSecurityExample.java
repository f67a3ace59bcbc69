/*
 * Shows, from the calling side, how the library's lookups are meant to be used, with each provider
 * kept in in-memory maps. main walks the path in order: it reads a user type from its annotation,
 * then logs a Member in and out through the session and the per-thread active user. Next it builds
 * a user group and puts the member in it, registers and loads permissions, and inserts entities
 * through a DAO found by its model class. The provider classes below are reached only through the
 * library's lookups.
 */
package com.gw.base.example;

import com.gw.base.data.GiVisuable;
import com.gw.base.data.support.GwGroupTypeKid;
import com.gw.base.gpa.dao.GiCreateDao;
import com.gw.base.gpa.entity.GiEntitySaveable;
import com.gw.base.user.GiUserActiver;
import com.gw.base.user.GiUserType;
import com.gw.base.user.annotation.GaUser;
import com.gw.base.user.group.support.GwGroupUserKid;
import com.gw.base.user.group.support.GwUserGroupKid;
import com.gw.base.user.group.support.GwUserGroupTypeKid;
import com.gw.base.user.permission.GiPermission;
import com.gw.base.user.permission.GiPermissionPersistencer;
import com.gw.base.user.permission.GiPermissionUser;
import com.gw.base.user.permission.GiUserPermissionProvider;
import com.gw.base.user.session.GiSessionUser;
import com.gw.base.user.session.GiUserSession;
import com.gw.base.user.session.GiUserSessionProvider;
import com.gw.base.user.support.GwUserTypeKid;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * 示例：以调用方的身份使用本库<br>
 * 调用方提供的接口都在内存（map）中实现，登记在META-INF/services
 */
public class GwSecurityExample {

    /**
     * 示例的用户
     */
    @GaUser(typeId = "member", typeName = "Member", keyUserInSession = "me")
    public static class Member implements GiSessionUser<Long>, GiPermissionUser<Long> {
        private static final long serialVersionUID = 1L;
        private final Long userId;

        public Member(Long userId) {
            this.userId = userId;
        }

        @Override
        public Long userId() {
            return userId;
        }

        @Override
        public GiUserType gwType() {
            // valueFor builds the type from the GaUser annotation above. The tests show repeated
            // calls return the same instance, with id "member" and name "Member".
            return GwUserTypeKid.valueFor(Member.class);
        }
    }

    /**
     * 内存中的session
     */
    public static class MemSession implements GiUserSession {
        /**
         * Plain map storage: a missing key reads as null, and setting a key again replaces its
         * value.
         */
        private final Map<String, Object> attributes = new HashMap<>();

        @Override
        public Object getAttribute(String key) {
            return attributes.get(key);
        }

        @Override
        public void setAttribute(String key, Object value) {
            attributes.put(key, value);
        }

        @Override
        public void removeAttribute(String key) {
            attributes.remove(key);
        }
    }

    /**
     * 所有session用户共用一个内存中的session
     */
    public static class MemSessionProvider implements GiUserSessionProvider<GiSessionUser<?>> {
        /**
         * A single session shared by every session user. It stays null until some caller asks with
         * autoCreate set.
         */
        private MemSession session;

        @Override
        public GiUserSession userSession(boolean autoCreate) {
            // With autoCreate false and no session yet, null is returned. The session tests call
            // it with false only after a login has created one.
            if (session == null && autoCreate) {
                session = new MemSession();
            }
            return session;
        }
    }

    /**
     * 示例的权限
     */
    public record Permission(String permissionId, String display) implements GiPermission, GiVisuable {
    }

    /**
     * 内存中的权限持久化
     */
    public static class MemPermissionPersistencer implements GiPermissionPersistencer<Permission> {
        private final Map<String, Permission> permissions = new HashMap<>();

        @Override
        public void regPermissions(Collection<? extends Permission> list) {
            // Keyed by permission id, so a later permission with the same id replaces the earlier
            // one.
            list.forEach(p -> permissions.put(p.permissionId(), p));
        }

        @Override
        public Collection<? extends Permission> loadPermissions(Set<String> permissionIds) {
            // Unknown ids are dropped rather than mapped to null, so asking for {"order.read",
            // "x"} after the two registrations in main yields one permission.
            return permissionIds.stream().map(permissions::get).filter(Objects::nonNull).collect(Collectors.toList());
        }
    }

    /**
     * 内存中的用户权限：用户ID -> 权限
     */
    public static class MemUserPermissionProvider implements GiUserPermissionProvider<Member> {
        /**
         * Public so tests can grant permissions directly. Keys must equal userId() values, e.g.
         * Long 9 for new Member(9L).
         */
        public final Map<Object, Collection<GiPermission>> granted = new HashMap<>();

        @Override
        public Collection<? extends GiPermission> userPermissions(GiPermissionUser<?> user) {
            // Users with no entry get an empty immutable list, not null.
            return granted.getOrDefault(user.userId(), List.of());
        }
    }

    /**
     * 示例的实体
     */
    public static class Order implements GiEntitySaveable<Long> {
        private static final long serialVersionUID = 1L;
        public Long id;
    }

    /**
     * 内存中的dao，主键自增
     */
    public static class MemOrderDao implements GiCreateDao<Order, Long> {
        private final Map<Long, Order> rows = new HashMap<>();

        @Override
        public Long gwInsert(Order entity) {
            return gwInsertSelective(entity);
        }

        @Override
        public List<Long> gwInsert(List<Order> entitys) {
            return gwInsertSelective(entitys);
        }

        @Override
        public Long gwInsertSelective(Order entity) {
            // Keys come from the current row count: the first insert into an empty map gets 1 and
            // the next gets 2. Rows are never removed, so a count never repeats.
            entity.id = rows.size() + 1L;
            rows.put(entity.id, entity);
            return entity.id;
        }
    }

    public static void main(String[] args) {
        GwUserTypeKid type = GwUserTypeKid.valueFor(Member.class);
        System.out.println("user type: " + type.gwTypeId() + " / " + type.gwTypeName());

        Member member = new Member(7L);
        // Login stores the member in the session under "me", the key from its annotation, and
        // marks it active on this thread. After logout both lookups print null.
        member.sessionLogin();
        System.out.println("logged in, session user: " + GiSessionUser.getUser(Member.class).userId()
            + ", active user: " + GiUserActiver.getUser(Member.class).userId());
        member.sessionLogout();
        System.out.println("logged out, session user: " + GiSessionUser.getUser(Member.class)
            + ", active user: " + GiUserActiver.getUser(Member.class));

        // A user group pairs a user type with a group type. The link then takes its user id and
        // type from the member and its group from this group.
        GwUserGroupKid group = GwUserGroupKid.valueOf(
            GwUserGroupTypeKid.valueOf(type, new GwGroupTypeKid("admin", "Admin")), "g1", "Admins");
        GwGroupUserKid<Long> link = GwGroupUserKid.valueOf(group, member);
        System.out.println("group user: group " + link.gwGroup().gwGroupId() + " / " + link.gwGroup().gwGroupName()
            + ", user type " + link.gwType().gwTypeId());

        // Permissions are handed to the persistencer registered for Permission. Loading both ids
        // back prints each one's permissionName, which the tests show is its display text.
        GiPermissionPersistencer.registerPermissions(new Permission[]{
            new Permission("order.read", "Read orders"), new Permission("order.write", "Write orders")}, Permission.class);
        for (Permission p : GiPermissionPersistencer.getProvider(Permission.class)
            .loadPermissions(new TreeSet<>(List.of("order.read", "order.write")))) {
            System.out.println("permission " + p.permissionId() + ": " + p.permissionName());
        }

        // The DAO is found by the entity class alone. Each Order's id is filled in by the insert.
        List<Long> keys = GiCreateDao.getDao(Order.class).gwInsertSelective(List.of(new Order(), new Order()));
        System.out.println("inserted keys: " + keys);
    }
}
