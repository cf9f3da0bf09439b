// Stand-in for Minecraft's World: its recipes, and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final List<String> sounds = new ArrayList<>();
    private final class_1863 recipes = new class_1863();
    private final class_7225.class_7874 registries = new class_7225.class_7874() {};

    public class_7225.class_7874 method_30349() { return registries; }

    public class_7699 method_45162() { return new class_7699(); }

    public class_1863 method_8433() { return recipes; }

    public void method_8396(class_1657 source, class_2338 pos, class_2960 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound + " " + category + " " + pos);
    }
}
