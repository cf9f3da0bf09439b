// Stand-in for Minecraft's HandledScreen: a 176 x 166 screen centred in the window.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2776;
    protected int field_2800;

    @Override
    protected void method_25426() {
        // Fixed at 176 x 166 here; Minecraft uses the screen's background width and height fields.
        field_2776 = (width - 176) / 2;
        field_2800 = (height - 166) / 2;
    }
}
