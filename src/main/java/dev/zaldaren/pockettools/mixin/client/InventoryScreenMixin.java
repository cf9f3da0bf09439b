/*
 * Adds two tab buttons each time the inventory screen's method_25426 finishes, placed to the right
 * of the origin read through HandledScreenAccessor. Each click sends an OpenPocketScreenPayload
 * with the crafting or furnace kind, which PocketToolsNetworking turns into a screen.
 */
package dev.zaldaren.pockettools.mixin.client;

import dev.zaldaren.pockettools.network.OpenPocketScreenPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_490.class)
public abstract class InventoryScreenMixin {

	@Inject(method = "method_25426", at = @At("TAIL"))
	private void pockettools$addTabs(CallbackInfo ci) {
		// The double cast through Object compiles because the mixin class is not declared a
		// subtype of class_490.
		class_490 screen = (class_490) (Object) this;
		int x = ((HandledScreenAccessor) screen).pockettools$getX();
		int y = ((HandledScreenAccessor) screen).pockettools$getY();

		// Both buttons are 64 by 20 at x + 180, with the furnace tab 24 pixels lower: with origin
		// (100, 50) they sit at (280, 54) and (280, 78), leaving a 4-pixel gap.
		class_4185 craftingTab = class_4185.method_46430(class_2561.method_43471("pockettools.tab.crafting"),
				button -> ClientPlayNetworking.send(new OpenPocketScreenPayload(OpenPocketScreenPayload.CRAFTING)))
				.method_46434(x + 176 + 4, y + 4, 64, 20)
				.method_46431();

		class_4185 furnaceTab = class_4185.method_46430(class_2561.method_43471("pockettools.tab.furnace"),
				button -> ClientPlayNetworking.send(new OpenPocketScreenPayload(OpenPocketScreenPayload.FURNACE)))
				.method_46434(x + 176 + 4, y + 28, 64, 20)
				.method_46431();

		((ScreenInvokerMixin) screen).pockettools$addDrawableChild(craftingTab);
		((ScreenInvokerMixin) screen).pockettools$addDrawableChild(furnaceTab);
	}
}
