// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_2960 field_14627 = class_2960.method_60655("minecraft", "entity.experience_orb.pickup");
}
