// Stand-in for Minecraft's RegistryByteBuf: bytes written as var-ints and strings, then read back.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class class_9129 {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] bytes;
    private int read;

    public void method_10804(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) out.write(value & 0x7F | 0x80);
        out.write(value);
    }

    public int method_10816() {
        // Snapshots written bytes at the first read, so later writes are unreadable, unlike a
        // Netty buffer.
        if (bytes == null) bytes = out.toByteArray();
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = bytes[read++];
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public void writeString(String value) {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        method_10804(utf8.length);
        out.write(utf8, 0, utf8.length);
    }

    public String readString() {
        int length = method_10816();
        read += length;
        return new String(bytes, read - length, length, StandardCharsets.UTF_8);
    }
}
