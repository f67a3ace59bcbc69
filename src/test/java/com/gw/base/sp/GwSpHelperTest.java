/*
 * Checks the provider lookups against the in-memory providers from the example. Registered
 * permissions load back. A permission type with no provider gets null and its registration still
 * completes. User permissions come from the user-permission provider, and a DAO is found by its
 * model and kept. A lookup with no implementation throws and names both the interface and the type
 * argument.
 */
package com.gw.base.sp;

import com.gw.base.example.GwSecurityExample.Member;
import com.gw.base.example.GwSecurityExample.MemUserPermissionProvider;
import com.gw.base.example.GwSecurityExample.MemOrderDao;
import com.gw.base.example.GwSecurityExample.Order;
import com.gw.base.example.GwSecurityExample.Permission;
import com.gw.base.exception.GwException;
import com.gw.base.gpa.dao.GiCreateDao;
import com.gw.base.user.permission.GiPermission;
import com.gw.base.user.permission.GiPermissionPersistencer;
import com.gw.base.user.permission.GiUserPermissionProvider;
import com.gw.base.user.session.GiUserSessionProvider;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GwSpHelperTest {

    /**
     * A permission type with no provider registered for it, and not GiVisuable.
     */
    record Plain(String permissionId) implements GiPermission {
    }

    @Test
    void permissionsAreRegisteredForTheirTypeAndLoaded() {
        GiPermissionPersistencer.registerPermissions(List.of(new Permission("p.a", "A"), new Permission("p.b", "B")),
            Permission.class);
        assertEquals(Set.of(new Permission("p.a", "A"), new Permission("p.b", "B")),
            Set.copyOf(GiPermissionPersistencer.getProvider(Permission.class).loadPermissions(Set.of("p.a", "p.b"))));

        // No provider exists for Plain, so the next registration must complete without throwing
        // for the test to pass.
        assertNull(GiPermissionPersistencer.getProvider(Plain.class));
        GiPermissionPersistencer.registerPermissions(new Plain[]{new Plain("p.c")}, Plain.class);
        assertEquals("A", new Permission("p.a", "A").permissionName());
        // permissionName gives the display text for a GiVisuable permission and falls back to the
        // id otherwise.
        assertEquals("p.c", new Plain("p.c").permissionName());
    }

    @Test
    void userPermissionsComeFromTheRegisteredProvider() {
        Member member = new Member(9L);
        GiUserPermissionProvider<Member> provider = GiUserPermissionProvider.getProvider(Member.class);
        ((MemUserPermissionProvider) provider).granted.put(9L, List.of(new Plain("p.d")));
        assertEquals(List.of(new Plain("p.d")), provider.userPermissions(member));
        assertTrue(provider.userPermissions(new Member(10L)).isEmpty());
    }

    @Test
    void daoIsFoundForItsModel() {
        GiCreateDao<Order, Long> dao = GiCreateDao.getDao(Order.class);
        assertInstanceOf(MemOrderDao.class, dao);
        // Repeated lookups return the same DAO, so rows from main or other tests may already
        // exist. Only the distinctness of the two keys is asserted, not their values.
        assertSame(dao, GiCreateDao.getDao(Order.class));
        List<Long> keys = dao.gwInsertSelective(List.of(new Order(), new Order()));
        assertEquals(2, Set.copyOf(keys).size());
    }

    @Test
    void missingProviderIsNamed() {
        GwException e = assertThrows(GwException.class, () -> GwSpHelper.load(GiUserSessionProvider.class, String.class));
        assertTrue(e.getMessage().contains(GiUserSessionProvider.class.getName()));
        assertTrue(e.getMessage().contains(String.class.getName()));
    }
}
