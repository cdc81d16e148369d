// Stand-in for Minecraft 1.12.2: the client's item renderer (it draws nothing here).
package net.minecraft.client.renderer;

public class RenderItem {
}
