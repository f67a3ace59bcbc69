/*
 * Checks that group and user-group kids link a user type and a group type, and that registering
 * them makes them findable by id. A group-user link reports the user's id and type together with
 * its group's id and name. A group type whose id is already known resolves to the first instance,
 * so its later name is ignored.
 */
package com.gw.base.user.group.support;

import com.gw.base.data.support.GwGroupTypeKid;
import com.gw.base.example.GwSecurityExample.Member;
import com.gw.base.user.GiUserType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class GwGroupUserKidTest {

    @Test
    void userIsPutIntoGroup() {
        GiUserType member = new Member(3L).gwType();
        GwGroupTypeKid admin = new GwGroupTypeKid("admin", "Admin");
        GwUserGroupKid group = GwUserGroupKid.valueOf(GwUserGroupTypeKid.valueOf(member, admin), "g1", "Admins");

        // The link copies the user id 3 and the same type instance from the member, and takes its
        // group from group.
        GwGroupUserKid<Long> link = GwGroupUserKid.valueOf(group, new Member(3L));
        assertEquals(3L, link.userId());
        assertSame(member, link.gwType());
        assertEquals("g1", link.gwGroup().gwGroupId());
        assertEquals("Admins", link.gwGroup().gwGroupName());
        assertSame(member, link.gwUserGroup().gwUserType());
        assertEquals("admin", link.gwUserGroup().gwUserGroupType().gwGroupType().gwTypeId());

        // Found by the two type ids only, so the valueOf call above must already have registered
        // this pair.
        GwUserGroupTypeKid known = GwUserGroupTypeKid.valueFor("member", "admin");
        assertSame(member, known.gwUserType());
        assertSame(admin, known.gwGroupType());
    }

    @Test
    void groupTypeOfKnownIdKeepsTheFirstOne() {
        // The first toGroupTypeKid for "viewer" registers this instance. Later calls with the same
        // id return it even though the name differs, and valueFor finds it by id.
        GwGroupTypeKid first = new GwGroupTypeKid("viewer", "Viewer").toGroupTypeKid();
        assertSame(first, new GwGroupTypeKid("viewer", "Other").toGroupTypeKid());
        assertSame(first, GwGroupTypeKid.valueFor("viewer"));
    }
}
