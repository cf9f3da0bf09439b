// Stand-in for Minecraft's InventoryScreen.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
    @Override
    protected void method_25426() { super.method_25426(); }
}
