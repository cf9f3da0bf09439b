// Stand-in for Minecraft's PlayerScreenHandler: the handler of the player's own inventory.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) { super(null, 0); }

    @Override
    public void method_7595(class_1657 player) { super.method_7595(player); }

    @Override
    public boolean method_7597(class_1657 player) { return true; }
}
