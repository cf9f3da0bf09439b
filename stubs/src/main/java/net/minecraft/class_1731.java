// Stand-in for Minecraft's CraftingResultInventory: a one-slot inventory.
package net.minecraft;

public class class_1731 extends class_1715 {
    public class_1731() { super(null, 1, 1); }

    @Override
    public void method_5431() {}
}
