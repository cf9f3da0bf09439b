// Stand-in for Minecraft's PlayerInventory: the player's main stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> main = new ArrayList<>();
}
