// Stand-in for Minecraft 1.12.2: a network connection (no network here).
package net.minecraft.network;

public class NetworkManager {
}
