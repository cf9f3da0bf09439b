// Stand-in for Minecraft's RegistryWrapper and its WrapperLookup.
package net.minecraft;

import java.util.Map;

public interface class_7225 {
    interface class_7874 {
        Map<class_1792, Integer> fuels(); // burn ticks by item, as the loaded data gives them
    }
}
