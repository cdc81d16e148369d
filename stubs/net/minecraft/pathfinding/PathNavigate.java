// Stand-in for Minecraft 1.12.2: an entity's navigation.
package net.minecraft.pathfinding;

public abstract class PathNavigate {
}
