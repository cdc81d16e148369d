// Stand-in for Forge (Minecraft 1.12.2): a mod lifecycle event.
package net.minecraftforge.fml.common.event;

/**
 * Empty; Forge's gives getModLog and getSuggestedConfigurationFile.
 */
public class FMLPreInitializationEvent {
}
