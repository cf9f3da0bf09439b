// Stand-in for Minecraft's FuelRegistry: burn ticks per fuel item.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_9895 {
    private final Map<class_1792, Integer> fuels;

    private class_9895(Map<class_1792, Integer> fuels) { this.fuels = new EnumMap<>(fuels); }

    /**
     * Ignores features, unlike Minecraft's FuelRegistry, which filters fuels by them.
     */
    public static class_9895 method_61753(class_7225.class_7874 registries, class_7699 features) {
        return new class_9895(registries.fuels());
    }

    public boolean method_61752(class_1799 stack) { return fuels.containsKey(stack.method_7909()); }

    public int method_61755(class_1799 stack) { return fuels.getOrDefault(stack.method_7909(), 0); }
}
