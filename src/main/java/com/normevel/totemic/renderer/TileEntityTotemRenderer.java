package com.normevel.totemic.renderer;

import com.normevel.totemic.TotemicMod;
import com.normevel.totemic.block.BlockTotem;
import com.normevel.totemic.tileentity.TileEntityTotem;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

/**
 * Draws every totem: the block itself renders INVISIBLE.
 */
public class TileEntityTotemRenderer extends TileEntitySpecialRenderer<TileEntityTotem> {

    private static final ResourceLocation TEXTURE = new ResourceLocation(TotemicMod.MODID, "textures/blocks/totem.png");

    /**
     * Turn about y for each facing index: a quarter turn for each horizontal step from south.
     */
    private static final float[] ANGLES = {0F, 0F, 180F, 0F, 90F, 270F};

    private final ModelTotem model = new ModelTotem();

    @Override
    public void func_192841_a(TileEntityTotem te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {

        // Reads the facing from the world, so the block at the tile's position must be a totem or
        // the property lookup fails.
        EnumFacing facing = te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(BlockTotem.FACING);

        // Push and pop are paired so these transforms do not reach later renders.
        GlStateManager.func_179094_E();
        // Model pixels run downward from y 24 at the base, so the model is lifted 1.5 blocks and
        // turned upside down about z, which puts its base on the block's floor.
        GlStateManager.func_179137_b(x + 0.5D, y + 1.5D, z + 0.5D);
        GlStateManager.func_179114_b(180F, 0F, 0F, 1F);
        // ANGLES is indexed by facing index: 2 is north (180), 3 south (0), 4 west (90) and 5 east
        // (270). Indexes 0 and 1 never occur.
        GlStateManager.func_179114_b(ANGLES[facing.func_176745_a()], 0F, 1F, 0F);
        this.func_147499_a(TEXTURE);
        // 0.0625 is 1/16, one model pixel per sixteenth of a block.
        this.model.renderModel(0.0625F);
        GlStateManager.func_179121_F();
    }
}
