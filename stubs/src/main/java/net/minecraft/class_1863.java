// Stand-in for Minecraft's ServerRecipeManager: the stand-in game's smelting recipes.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_1863 {
    private final List<class_8786<class_3861>> smelting = List.of(
            new class_8786<>(new class_3861(class_1792.RAW_IRON, class_1792.IRON_INGOT, 200)),
            new class_8786<>(new class_3861(class_1792.COBBLESTONE, class_1792.STONE, 200)));

    @SuppressWarnings("unchecked")
    public <T> Optional<class_8786<T>> method_8132(class_3956<T> type, class_9696 input, class_1937 world) {
        // Ignores the recipe type and world, searching only the two smelting entries.
        return smelting.stream().filter(entry -> entry.comp_1933().ingredient() == input.item().method_7909())
                .map(entry -> (class_8786<T>) entry).findFirst();
    }
}
