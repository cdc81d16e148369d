// Stand-in for Minecraft 1.12.2: ground navigation, holding the one flag the project sets.
package net.minecraft.pathfinding;

public class PathNavigateGround extends PathNavigate {
    public boolean navigationFlag = true;

    public void func_179685_e(boolean flag) {
        this.navigationFlag = flag;
    }
}
