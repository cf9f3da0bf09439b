// Stand-in for Minecraft's Screen: its size and its children.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public final List<class_364> children = new ArrayList<>();
    public int width, height;

    /**
     * Ignores client, unlike Minecraft's Screen, which stores it.
     */
    public void init(class_310 client, int width, int height) {
        this.width = width;
        this.height = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
        children.add(child);
        return child;
    }
}
