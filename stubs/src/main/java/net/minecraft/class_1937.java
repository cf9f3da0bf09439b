// Stand-in for Minecraft's World: its recipes and fuel data, and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final List<String> sounds = new ArrayList<>();
    private final class_1863 recipes = new class_1863();
    public final Map<class_1792, Integer> fuels = new EnumMap<>(Map.of(class_1792.COAL, 1600, class_1792.OAK_PLANKS, 300));
    private final class_7225.class_7874 registries = () -> fuels;

    public class_7225.class_7874 method_30349() { return registries; }

    public class_7699 method_45162() { return new class_7699(); }

    public class_1863 method_8433() { return recipes; }

    public void method_8396(class_1657 source, class_2338 pos, class_2960 sound, class_3419 category, float volume, float pitch) {
        // Only records the sound; volume, pitch and source are ignored, and nothing is played to
        // nearby players.
        sounds.add(sound + " " + category + " " + pos);
    }
}
