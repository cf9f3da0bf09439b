/*
 * Wraps a single string under the pockettools:open_screen id, encoded by method_56434 from the
 * kind accessor and the canonical constructor.
 */
package dev.zaldaren.pockettools.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Client → server request to open one of the pocket screens. */
public record OpenPocketScreenPayload(String kind) implements class_8710 {

	public static final class_8710.class_9154<OpenPocketScreenPayload> ID =
			new class_8710.class_9154<>(class_2960.method_60655("pockettools", "open_screen"));

	public static final class_9139<class_9129, OpenPocketScreenPayload> CODEC =
			class_9139.method_56434(class_9135.field_48554, OpenPocketScreenPayload::kind, OpenPocketScreenPayload::new);

	/**
	 * The inventory tabs send these values. The server opens the furnace for FURNACE and the
	 * crafting screen for any other string.
	 */
	public static final String CRAFTING = "crafting";
	public static final String FURNACE = "furnace";

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
