/*
 * Drives the summoning bell item in a small server world. Using it starts a sweep whose radius is
 * kept in the stack's custom data. Each inventory tick while the bell is selected widens that
 * radius by searchPerTick, up to maxSearchRange, and pulls living raiders that are in a raid into
 * a free cell beside the player. Every test gets a fresh world with the player at 0,64,0 holding
 * the bell, and @BeforeEach fixes the range at 10 and the step at 4.
 */
package org.hp.hook_bell.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3763;
import net.minecraft.class_9334;
import org.hp.hook_bell.Config;
import org.hp.hook_bell.Hook_bell;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SummoningBellItemTest {
    private final class_1937 world = new class_1937(false);
    private final class_1657 player = new class_1657(world, 0, 64, 0);
    private final class_1799 stack = new class_1799(Hook_bell.SUMMONING_BELL);

    @BeforeEach
    void ring() {
        Config.maxSearchRange = 10;
        Config.searchPerTick = 4;
        player.mainHand = stack;
    }

    private void tick(boolean selected) {
        stack.item.method_7888(stack, world, player, 0, selected);
    }

    private static void assertAt(class_1297 entity, double x, double z) {
        assertEquals(List.of(x, 64.0, z), List.of(entity.method_23317(), entity.method_23318(), entity.method_23321()));
    }

    /**
     * Reads the sweep's current radius from the stack's custom data. This throws if the sweep has
     * already ended, because the data is then gone.
     */
    private int radius() {
        return stack.method_57824(class_9334.field_49628).method_57463().method_10550("SummoningBellRadius");
    }

    @Test
    void ringingSweepsRaidersShellByShellUpToTheRange() {
        class_3763 near = new class_3763(world, 3, 64, 0, true);
        class_3763 middle = new class_3763(world, 0, 64, 6, true);
        class_3763 far = new class_3763(world, 9, 64, 0, true);
        class_3763 beyond = new class_3763(world, 8, 64, 8, true);
        class_3763 idle = new class_3763(world, 2, 64, 0, false);
        class_3763 dead = new class_3763(world, 0, 64, 2, true);
        // The dead raider, the idle one whose raid flag is false, and beyond must all stay where
        // they are. Beyond sits at about 11.3 blocks, which is sqrt(8*8+8*8) and past the range of
        // 10.
        dead.alive = false;

        // Using the bell only starts the sweep at radius 0; raiders move only on later ticks.
        stack.item.method_7836(world, player, class_1268.MAIN_HAND);
        assertEquals(0, radius());
        tick(true);
        assertEquals(4, radius());
        assertAt(near, 1, 0);
        assertAt(middle, 0, 6);
        // Radius 8 now reaches middle at distance 6, which radius 4 missed, while far at 9 still
        // waits.
        tick(true);
        assertEquals(8, radius());
        assertAt(middle, 1, 0);
        assertAt(far, 9, 0);
        // The third tick reaches past 9 within the range of 10, so far is pulled in and the
        // finished sweep removes the stack's custom data.
        tick(true);
        assertAt(far, 1, 0);
        assertNull(stack.method_57824(class_9334.field_49628));
        assertAt(beyond, 8, 8);
        assertAt(idle, 2, 0);
        assertAt(dead, 0, 2);
    }

    @Test
    void clientSideUseOnlySwings() {
        assertTrue(stack.item.method_7836(new class_1937(true), player, class_1268.MAIN_HAND).swing());
        assertNull(stack.method_57824(class_9334.field_49628));
    }

    @Test
    void solidOffsetsAreSkippedAndWhenAllAreSolidTheRaiderLandsOnThePlayer() {
        class_3763 first = new class_3763(world, 3, 64, 0, true);
        class_3763 second = new class_3763(world, 6, 64, 0, true);
        // With the cell on the player's +x side solid, the first raider is placed on the -x side
        // instead.
        world.solid.add(List.of(1, 64, 0));
        stack.item.method_7836(world, player, class_1268.MAIN_HAND);
        tick(true);
        assertAt(first, -1, 0);
        // Once every cell the item tries is solid, the second raider lands on the player's own
        // position, and the already moved first raider is not touched again.
        world.solid.addAll(List.of(List.of(-1, 64, 0), List.of(0, 64, 1), List.of(0, 64, -1),
                List.of(1, 64, 1), List.of(-2, 64, 1), List.of(1, 64, -2), List.of(-2, 64, -2)));
        tick(true);
        assertAt(second, 0, 0);
        assertAt(first, -1, 0);
    }

    @Test
    void deselectingTheBellEndsTheSweep() {
        class_3763 raider = new class_3763(world, 3, 64, 0, true);
        stack.item.method_7836(world, player, class_1268.MAIN_HAND);
        // A tick with the bell not selected clears the sweep data, so a later selected tick no
        // longer moves the raider at 3.
        tick(false);
        assertNull(stack.method_57824(class_9334.field_49628));
        tick(true);
        assertAt(raider, 3, 0);
    }
}
