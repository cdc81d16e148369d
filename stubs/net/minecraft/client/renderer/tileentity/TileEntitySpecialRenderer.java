// Stand-in for Minecraft 1.12.2: a tile entity renderer; binding a texture loads it from the classpath.
package net.minecraft.client.renderer.tileentity;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
    }

    protected void func_147499_a(ResourceLocation location) {
        String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        try (InputStream in = TileEntitySpecialRenderer.class.getResourceAsStream(path)) {
            BufferedImage image = in == null ? null : ImageIO.read(in);
            GlStateManager.DRAWN.add(image == null ? "missing texture " + location
                    : "texture " + location + " " + image.getWidth() + "x" + image.getHeight());
        } catch (IOException e) {
            // A read error throws here. Minecraft's texture manager logs the error and falls back
            // to its missing texture.
            throw new UncheckedIOException(e);
        }
    }
}
