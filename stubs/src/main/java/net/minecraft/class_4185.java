// Stand-in for Minecraft's ButtonWidget (and its builder): a labelled button that runs its action when pressed.
package net.minecraft;

public class class_4185 implements class_364, class_4068, class_6379 {
    public final class_2561 message;
    private final PressAction action;
    public int x, y, width, height;

    private class_4185(class_2561 message, PressAction action) {
        this.message = message;
        this.action = action;
    }

    public static class_4185 method_46430(class_2561 message, PressAction action) { return new class_4185(message, action); }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Size stays 0 by 0 unless set; Minecraft's builder defaults to 150 by 20.
     */
    public class_4185 method_46431() { return this; }

    public void press() { action.onPress(this); }

    public interface PressAction {
        void onPress(class_4185 button);
    }

    @Override
    public String toString() { return "\"" + message.getString() + "\" at " + x + "," + y + " " + width + "x" + height; }
}
