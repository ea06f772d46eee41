/*
 * Uses JUnit to check several helpers: section-sign colour formatting, the matching of names such
 * as setHealth and removeEntity, and lists and maps that change only inside a privileged action.
 * It also checks the HealthManager store and the OmniAccessContext flag. Both privilege and omni
 * access are held per thread, so async checks on another thread see nothing. Tests that grant them
 * also confirm the grant is gone afterwards. The health test must call ModLoader.loadMods() before
 * GALAXY_ENTITY can be fetched.
 */
package net.mcreator.thebestsword.util;

import static net.mcreator.thebestsword.entity.anticheat.AccessChecker.*;
import static net.mcreator.thebestsword.util.FormattingUtil.*;
import static net.mcreator.thebestsword.util.omnimobs.OmniAccessContext.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.mcreator.thebestsword.entity.anticheat.*;
import net.mcreator.thebestsword.init.ThebestswordModEntities;
import net.mcreator.thebestsword.util.omnimobs.OmniAccessContext;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class UtilTest {
    @Test
    void formattingColoursText() {
        // Each hex digit of 0x33FF88 follows its own section sign after §x, giving 3,3,F,F,8,8.
        assertEquals("§x§3§3§F§F§8§8", toSectionHex(0x33FF88));
        // Characters take palette colours in turn, each followed by the style "§l", and the result
        // ends in §r; 0xFF is padded to 0000FF.
        assertEquals("§x§3§3§F§F§8§8§la§x§0§0§0§0§F§F§lb§r", cycleColour("ab", new int[] {0x33FF88, 0xFF}, "§l"));
        assertTrue(isHealth("setHealth") && isRemove("removeEntity"));
    }

    @Test
    void formattingRules() {
        // Only the low 24 bits count, so 0x7F0000FF gives the same code as 0x0000FF.
        assertEquals("§x§0§0§0§0§F§F", toSectionHex(0x7F0000FF));
        int[] palette = {0xFF0000, 0xFF00};
        String red = toSectionHex(0xFF0000), green = toSectionHex(0xFF00);
        // With two colours and three characters the palette wraps, so c is red again; a null style
        // adds nothing.
        assertEquals(red + "a" + green + "b" + red + "c§r", cycleColour("abc", palette, null));
        // Null or empty text gives an empty string, and an empty or null palette returns the text
        // unchanged, without §r.
        assertEquals(List.of("", "", "ab", "ab"), List.of(cycleColour(null, palette, ""), cycleColour("", palette, ""),
                cycleColour("ab", new int[0], ""), cycleColour("ab", null, "")));
        // Index 2 of m_7360_() must be the part for c, red again through wrap-around, and bold.
        var c = cycleColourComponent("abc", palette, true).m_7360_().get(2);
        assertEquals(List.of("c", 0xFF0000, true), List.of(c.getString(), c.m_7383_().getColor().getValue(), c.m_7383_().isBold()));
        assertEquals("", cycleColourComponent(null, palette, true).getString());

        // Each character gets an 8-character colour code starting §#, then §l, then itself: 11
        // characters per unit, so the 37th unit starts at 36 * 11 = 396 and must repeat the first
        // colour.
        String s = rgbCycle("x".repeat(37), Integer.MAX_VALUE, true);
        assertTrue(s.startsWith("§#") && s.startsWith("§l", 8) && s.endsWith("x"));
        assertEquals(s.substring(0, 8), s.substring(36 * 11, 36 * 11 + 8));
        assertNotEquals(s.substring(0, 8), s.substring(11, 19));
        assertThrows(ArithmeticException.class, () -> rgbCycle("x", 0, false));

        // Matching ignores case and accepts HP and life forms, but not setMaxHealth or unrelated
        // names.
        assertTrue(isHealth("getHP") && isHealth("SETLIFE"));
        assertFalse(isHealth("setMaxHealth") || isHealth("setName"));
        assertTrue(isRemove("append") && isRemove("delete"));
        assertFalse(isRemove("add"));
    }

    @Test
    void protectedCollectionsChangeOnlyInPrivilegedActions() {
        ProtectedArrayList<String> list = new ProtectedArrayList<>();
        ProtectedHashMap<String, Integer> map = new ProtectedHashMap<>();
        // Outside a privileged action add returns false and put returns the value given, and
        // neither changes anything.
        assertFalse(list.add("a"));
        assertEquals(1, map.put("k", 1));
        assertTrue(list.isEmpty() && map.isEmpty());
        performPrivilegedAction(() -> { list.add("a"); map.put("k", 1); });
        assertEquals(List.of("a"), list);
        assertEquals(Map.of("k", 1), map);
    }

    @Test
    void rejectedMutationsAndPrivilegeRules() {
        ProtectedArrayList<String> list = new ProtectedArrayList<>();
        ProtectedHashMap<String, Integer> map = new ProtectedHashMap<>();
        performPrivilegedAction(() -> { list.add("a"); map.put("k", 1); });
        // Rejected set returns the new value b and rejected remove returns the element a; neither
        // changes the list, clear is ignored too, and an index out of range still throws.
        assertEquals("b", list.set(0, "b"));
        assertEquals("a", list.remove(0));
        assertThrows(IndexOutOfBoundsException.class, () -> list.remove(3));
        list.clear();
        assertEquals(List.of("a"), list);
        // Rejected remove returns the current value 1, putIfAbsent returns the given 2, and the
        // map stays unchanged.
        assertEquals(1, map.remove("k"));
        assertEquals(2, map.putIfAbsent("z", 2));
        assertEquals(Map.of("k", 1), map);
        // Inside performPrivilegedActionResult the put succeeds and its result, the old value 1,
        // comes back.
        assertEquals(1, performPrivilegedActionResult(() -> map.put("k", 4)));

        assertFalse(checkAccess());
        performPrivilegedAction(() -> {
            // An exception from a nested action propagates unwrapped, and the outer action still
            // holds privilege afterwards.
            assertThrows(IllegalStateException.class, () -> performPrivilegedAction(() -> { throw new IllegalStateException(); }));
            assertTrue(checkAccess());
            // Privilege belongs to the current thread, so a task run on another thread sees none.
            assertFalse(CompletableFuture.supplyAsync(AccessChecker::checkAccess).join());
        });
        Exception checked = new Exception();
        RuntimeException unchecked = new IllegalStateException();
        // performPrivilegedActionResult wraps both checked and unchecked exceptions in a
        // RuntimeException whose cause is the original, and privilege is released after the
        // failure.
        assertSame(checked, assertThrows(RuntimeException.class, () -> performPrivilegedActionResult(() -> { throw checked; })).getCause());
        assertSame(unchecked, assertThrows(RuntimeException.class, () -> performPrivilegedActionResult(() -> { throw unchecked; })).getCause());
        assertFalse(checkAccess());
    }

    @Test
    void healthManagerRules() {
        ModLoader.loadMods();
        var a = ThebestswordModEntities.GALAXY_ENTITY.get().m_20615_(new ServerLevel());
        assertTrue(HealthManager.isAlive(a));
        // With nothing stored, get returns the default passed in, 9.
        assertEquals(9, HealthManager.get(a, 9));
        // Outside a privileged action only add(500) shows in get; the add of 1, update and
        // setHealth that follow leave 500.
        HealthManager.add(a, 500);
        HealthManager.add(a, 1);
        HealthManager.update(a, 2);
        HealthManager.setHealth(a, 3);
        assertEquals(500, HealthManager.get(a, 9));
        // A privileged update stores -5 as is, while a privileged setHealth clamps -5 to 0, which
        // makes isAlive false.
        performPrivilegedAction(() -> HealthManager.update(a, -5));
        assertEquals(-5, HealthManager.get(a, 9));
        performPrivilegedAction(() -> HealthManager.setHealth(a, -5));
        assertEquals(0, HealthManager.get(a, 9));
        assertFalse(HealthManager.isAlive(a));
    }

    @Test
    void omniAccessIsPerThread() {
        assertFalse(allowed());
        allow();
        allow();
        assertTrue(allowed());
        // Another thread never sees this thread's grant.
        assertFalse(CompletableFuture.supplyAsync(OmniAccessContext::allowed).join());
        // One deny undoes two allow calls, so grants are not counted.
        deny();
        assertFalse(allowed());
    }
}
