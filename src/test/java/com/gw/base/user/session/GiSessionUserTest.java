/*
 * Checks that a session user's login puts it in the shared session under its configured key and
 * also marks it active, and that logout undoes both. For a class without GaUser, both session keys
 * are made from a fixed prefix plus the type id. That config is created on first request and
 * cached after.
 */
package com.gw.base.user.session;

import com.gw.base.example.GwSecurityExample.Member;
import com.gw.base.user.GiUserActiver;
import com.gw.base.user.GiUserType;
import com.gw.base.user.support.GwUserTypeKid;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GiSessionUserTest {

    /**
     * Has no GaUser annotation, so its session keys must be generated.
     */
    static class Guest implements GiSessionUser<String> {
        @Override
        public String userId() {
            return "guest";
        }

        @Override
        public GiUserType gwType() {
            return GwUserTypeKid.valueFor(Guest.class);
        }
    }

    @Test
    void loginStoresUserInSessionAndLogoutRemovesIt() {
        Member member = new Member(7L);
        member.sessionLogin();
        // false is enough because sessionLogin has already created the shared session.
        GiUserSession session = GiUserSessionProvider.getProvider(Member.class).userSession(false);
        // "me" is the keyUserInSession value from Member's annotation.
        assertSame(member, session.getAttribute("me"));
        assertSame(member, GiSessionUser.getUser(Member.class));
        assertSame(member, GiUserActiver.getUser(Member.class));

        member.sessionLogout();
        assertNull(session.getAttribute("me"));
        assertNull(GiSessionUser.getUser(Member.class));
        assertNull(GiUserActiver.getUser(Member.class));
    }

    @Test
    void classWithoutAnnotationGetsGeneratedKeys() {
        // Holds only while nothing earlier has requested Guest's config, since getUserConfig
        // caches what it builds.
        assertFalse(GiUserSessionConfig.hasUserConfig(Guest.class));
        GiUserSessionConfig config = GiUserSessionConfig.getUserConfig(Guest.class);
        String typeId = new Guest().gwType().gwTypeId();
        // E.g. a type id T gives "gw-sessionuser-T" for the user and "gw-sessionuserpermission-T"
        // for its permissions.
        assertEquals("gw-sessionuser-" + typeId, config.keyUserInSession());
        assertEquals("gw-sessionuserpermission-" + typeId, config.keyPermissionInSession());
        assertTrue(GiUserSessionConfig.hasUserConfig(Guest.class));
        assertSame(config, GiUserSessionConfig.getUserConfig(Guest.class));
    }
}
