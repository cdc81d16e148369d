// Stand-in for Forge (Minecraft 1.12.2): the client and the server side.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
