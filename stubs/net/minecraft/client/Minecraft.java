// Stand-in for Minecraft 1.12.2: the client, of which there is one.
package net.minecraft.client;

import net.minecraft.client.renderer.RenderItem;

public class Minecraft {
    private static final Minecraft field_71432_P = new Minecraft();
    private final RenderItem renderItem = new RenderItem();

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    public RenderItem func_175599_af() {
        return this.renderItem;
    }
}
