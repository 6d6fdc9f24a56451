// Plays the game's part: loads the mod from fabric.mod.json, shows the Tools tab and rings the bell in a small world.
package net.minecraft;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public final class Launcher {
    public static void loadMod() throws Exception {
        try (Reader reader = new InputStreamReader(
                Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Only this mod's first main entrypoint is built and run, whereas Fabric Loader runs
            // every main entrypoint of every mod.
            String main = JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
            ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        for (class_1792 item : ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).fire()) {
            class_7923.field_41178.entries.forEach((id, entry) -> {
                if (entry == item) {
                    System.out.println("Tools tab: " + id + " (stack limit " + item.maxCount + ")");
                }
            });
        }

        class_1937 world = new class_1937(false);
        class_1657 player = new class_1657(world, 0, 64, 0);
        System.out.println("Player at " + at(player));
        class_1799 stack = new class_1799(class_7923.field_41178.entries.get(class_2960.method_60655("hook_bell", "summoning_bell")));
        player.mainHand = stack;
        List<class_3763> raiders = new ArrayList<>();
        for (String arg : args) {
            double[] c = Arrays.stream(arg.replaceFirst("^[a-z]+:", "").split(","))
                    .mapToDouble(Double::parseDouble).toArray();
            if (arg.startsWith("solid:")) {
                world.solid.add(List.of((int) c[0], (int) c[1], (int) c[2]));
            } else {
                raiders.add(new class_3763(world, c[0], c[1], c[2], !arg.startsWith("idle:")));
            }
        }

        List<String> from = raiders.stream().map(Launcher::at).toList();
        stack.item.method_7836(world, player, class_1268.MAIN_HAND);
        for (int tick = 1; stack.method_57824(class_9334.field_49628) != null; tick++) {
            List<String> before = raiders.stream().map(Launcher::at).toList();
            stack.item.method_7888(stack, world, player, 0, true);
            for (int i = 0; i < raiders.size(); i++) {
                if (!before.get(i).equals(at(raiders.get(i)))) {
                    System.out.println("Tick " + tick + ": raider from " + from.get(i) + " now at " + at(raiders.get(i)));
                }
            }
        }
        for (int i = 0; i < raiders.size(); i++) {
            if (from.get(i).equals(at(raiders.get(i)))) {
                System.out.println("Stayed: raider at " + from.get(i));
            }
        }
    }

    private static String at(class_1297 entity) {
        return entity.method_23317() + "," + entity.method_23318() + "," + entity.method_23321();
    }
}
