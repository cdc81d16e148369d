// Stand-in for Minecraft 1.12.2: a model part; rendering writes its boxes to GlStateManager.DRAWN.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer {
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    private final List<String> boxes = new ArrayList<>();

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        this.boxes.add(width + "x" + height + "x" + depth + " from " + x + " " + y + " " + z);
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public ModelRenderer func_78787_b(int width, int height) {
        return this;
    }

    /**
     * Rotation angles, texture size and texture offsets are all ignored here, whereas Minecraft's
     * model part applies the angles when drawn.
     */
    public void func_78785_a(float scale) {
        for (String box : this.boxes) {
            GlStateManager.DRAWN.add("box " + box + " at " + this.field_78800_c + " " + this.field_78797_d + " " + this.field_78798_e
                    + (this.field_78809_i ? " mirrored" : "") + " scale " + scale);
        }
    }
}
