/*
 * Mod entry point that registers the summoning bell item under hook_bell:summoning_bell when the
 * class is loaded, then during initialization loads the configuration and adds the item to a
 * creative tab.
 */
package org.hp.hook_bell;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.hp.hook_bell.item.SummoningBellItem;

public class Hook_bell implements ModInitializer {

    public static final String MODID = "hook_bell";

    /**
     * Registration runs in the static initializer, so it happens on first class load, before
     * onInitialize.
     */
    public static final class_1792 SUMMONING_BELL = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655(MODID, "summoning_bell"),
            new SummoningBellItem(new class_1792.class_1793().method_7889(1))
    );

    @Override
    public void onInitialize() {
        // Runs first so the bell reads the file values rather than the defaults.
        Config.load();

        // 添加到原版物品栏的 TOOLS 分类
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(SUMMONING_BELL);
        });
    }
}
