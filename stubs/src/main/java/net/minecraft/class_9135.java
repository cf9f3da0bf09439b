// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

public interface class_9135 {
    class_9139<class_9129, String> field_48554 = class_9139.method_56438((value, buf) -> buf.writeString(value), class_9129::readString);
}
