// Stand-in for Minecraft 1.12.2: in place of OpenGL, every drawing call is written to DRAWN, in order.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager {
    public static final List<String> DRAWN = new ArrayList<>();

    public static void func_179094_E() {
        DRAWN.add("push");
    }

    public static void func_179121_F() {
        DRAWN.add("pop");
    }

    public static void func_179137_b(double x, double y, double z) {
        DRAWN.add("translate " + x + " " + y + " " + z);
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
        DRAWN.add("rotate " + angle + " about " + x + " " + y + " " + z);
    }
}
