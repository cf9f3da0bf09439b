/*
 * Exposes the handled screen's field_2776 and field_2800 ints, which InventoryScreenMixin reads as
 * the origin for placing its tab buttons.
 */
package dev.zaldaren.pockettools.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public interface HandledScreenAccessor {
	@Accessor("field_2776")
	int pockettools$getX();

	@Accessor("field_2800")
	int pockettools$getY();
}
