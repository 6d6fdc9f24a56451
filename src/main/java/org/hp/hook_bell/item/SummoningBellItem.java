/*
 * A held bell pulls raid members to its user through a sweep that spreads outward over successive
 * calls. Using the bell (method_7836) stores an active flag and a radius of 0 in the stack's
 * custom data. Each later method_7888 call grows the radius by Config.searchPerTick, capped at
 * Config.maxSearchRange. It teleports live matching class_3763 entities found in the shell between
 * the old and new radius to beside the player. The sweep state lives only on the stack, and
 * removing that data ends the sweep.
 */
package org.hp.hook_bell.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3763;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.hp.hook_bell.Config;

public class SummoningBellItem extends class_1792 {
    /**
     * ACTIVE_TAG marks a running sweep, and RADIUS_TAG holds the outer radius already covered.
     */
    private static final String ACTIVE_TAG = "SummoningBellActive";
    private static final String RADIUS_TAG = "SummoningBellRadius";
    /**
     * Horizontal landing offsets from the player, tried in order: one block along each axis first,
     * then 1.5 blocks on each diagonal.
     */
    private static final double[][] SAFE_OFFSETS = {
            {1.0, 0.0},
            {-1.0, 0.0},
            {0.0, 1.0},
            {0.0, -1.0},
            {1.5, 1.5},
            {-1.5, 1.5},
            {1.5, -1.5},
            {-1.5, -1.5}
    };

    public SummoningBellItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Using the bell while a sweep is running resets RADIUS_TAG to 0, so the sweep restarts from
     * the player.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236) {
            class_9279.method_57452(class_9334.field_49628, stack, nbt -> {
                nbt.method_10556(ACTIVE_TAG, true);
                nbt.method_10569(RADIUS_TAG, 0);
            });
        }

        return class_1271.method_29237(stack, world.field_9236);
    }

    /**
     * Advances the sweep by one ring per call while the stack is selected.
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (world.field_9236) {
            return;
        }

        if (!(entity instanceof class_1657 player)) {
            return;
        }

        class_9279 customData = stack.method_57824(class_9334.field_49628);
        if (customData == null || !customData.method_57463().method_10577(ACTIVE_TAG)) {
            return;
        }

        // Switching away removes the whole custom-data component from the stack, cancelling the
        // sweep.
        if (!selected) {
            stack.method_57381(class_9334.field_49628);
            return;
        }

        int maxSearchRange = Config.maxSearchRange;
        int searchPerTick = Config.searchPerTick;
        int previousRadius = customData.method_57463().method_10550(RADIUS_TAG);
        // With the defaults, the radius goes 0, 4, 8 and so on up to 128, which takes 32 calls. If
        // the config is lowered below the stored radius, currentRadius does not grow, so the sweep
        // is cleared instead.
        int currentRadius = Math.min(maxSearchRange, previousRadius + searchPerTick);
        if (currentRadius <= previousRadius) {
            stack.method_57381(class_9334.field_49628);
            return;
        }

        // Squared radii let the filter compare against squared distances without taking a square
        // root.
        double previousRadiusSquared = (double) previousRadius * previousRadius;
        double currentRadiusSquared = (double) currentRadius * currentRadius;
        // This cube of half-width currentRadius only pre-filters candidates; the predicate below
        // narrows them to the spherical shell.
        class_238 searchBox = new class_238(
                player.method_23317() - currentRadius,
                player.method_23318() - currentRadius,
                player.method_23321() - currentRadius,
                player.method_23317() + currentRadius,
                player.method_23318() + currentRadius,
                player.method_23321() + currentRadius
        );

        List<class_3763> raiders = world.method_8390(class_3763.class, searchBox,
                candidate -> {
                    if (!candidate.method_5805() || !candidate.method_16482()) {
                        return false;
                    }
                    double dx = candidate.method_23317() - player.method_23317();
                    double dy = candidate.method_23318() - player.method_23318();
                    double dz = candidate.method_23321() - player.method_23321();
                    // In the step from 4 to 8, a raider at distance 6 (distSq 36) is taken, while
                    // one at distance 3 (distSq 9) is skipped because it lies within the previous
                    // radius.
                    double distSq = dx * dx + dy * dy + dz * dz;

                    // 只传送当前外环内的 raid 成员，避免内环重复传送。
                    return distSq > previousRadiusSquared && distSq <= currentRadiusSquared;
                });

        for (class_3763 raider : raiders) {
            boolean teleported = false;

            // The first offset for which method_6082 returns true wins, and every attempt keeps
            // the player's Y.
            for (double[] offset : SAFE_OFFSETS) {
                if (raider.method_6082(player.method_23317() + offset[0],
                        player.method_23318(),
                        player.method_23321() + offset[1], true)) {
                    teleported = true;
                    break;
                }
            }

            // If every offset fails, the raider is placed at the player's exact position.
            if (!teleported) {
                raider.method_5859(
                        player.method_23317(),
                        player.method_23318(),
                        player.method_23321()
                );
            }
        }

        // Reaching the cap removes the data and ends the sweep; otherwise the new radius is saved
        // for the next call.
        if (currentRadius >= maxSearchRange) {
            stack.method_57381(class_9334.field_49628);
        } else {
            class_9279.method_57452(class_9334.field_49628, stack, nbt ->
                    nbt.method_10569(RADIUS_TAG, currentRadius));
        }
    }
}
