// Stand-in for Minecraft's CraftingInventory: a width x height grid that tells its handler when it changes.
package net.minecraft;

public class class_1715 implements class_1263 {
    private final class_1703 handler;
    private final class_2371<class_1799> stacks;

    public class_1715(class_1703 handler, int width, int height) {
        this.handler = handler;
        this.stacks = class_2371.method_10213(width * height, class_1799.field_8037);
    }

    public int method_5439() { return stacks.size(); }

    public boolean method_5442() { return stacks.stream().allMatch(class_1799::method_7960); }

    public class_1799 method_5438(int slot) { return stacks.get(slot); }

    public class_1799 method_5434(int slot, int amount) {
        class_1799 removed = class_1262.method_5430(stacks, slot, amount);
        // Notifies the handler even when nothing was removed; Minecraft notifies only for a
        // non-empty result.
        method_5431();
        return removed;
    }

    public class_1799 method_5441(int slot) { return class_1262.method_5428(stacks, slot); }

    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
        method_5431();
    }

    public void method_5431() { handler.method_7609(this); }

    public boolean method_5443(class_1657 player) { return true; }

    public void method_5448() { stacks.clear(); }
}
