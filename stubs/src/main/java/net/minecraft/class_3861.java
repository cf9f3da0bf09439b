// Stand-in for Minecraft's SmeltingRecipe: one ingredient item, its result and the cook time.
package net.minecraft;

public record class_3861(class_1792 ingredient, class_1792 result, int method_8167) {
    public class_1799 method_59998(class_9696 input, class_7225.class_7874 registries) { return new class_1799(result, 1); }
}
