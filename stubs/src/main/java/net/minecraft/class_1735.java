// Stand-in for Minecraft's Slot: one place of an inventory, at a position on the screen.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    public final int index, x, y;
    public int id;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public boolean method_7680(class_1799 stack) { return true; }

    public class_1799 stack() { return inventory.method_5438(index); }

    @Override
    public String toString() { return "(" + x + "," + y + ") " + stack(); }
}
