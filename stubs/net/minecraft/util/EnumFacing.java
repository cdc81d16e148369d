// Stand-in for Minecraft 1.12.2: the six facings, by index, with their axes and the horizontal ones.
package net.minecraft.util;

import com.google.common.base.Predicate;

public enum EnumFacing {
    DOWN(Axis.Y), UP(Axis.Y), NORTH(Axis.Z), SOUTH(Axis.Z), WEST(Axis.X), EAST(Axis.X);

    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};
    private final Axis axis;

    EnumFacing(Axis axis) {
        this.axis = axis;
    }

    public static EnumFacing func_82600_a(int index) {
        return values()[Math.abs(index % values().length)];
    }

    public static EnumFacing func_176731_b(int horizontalIndex) {
        return field_176754_o[Math.abs(horizontalIndex % field_176754_o.length)];
    }

    public int func_176745_a() {
        return this.ordinal();
    }

    public Axis func_176740_k() {
        return this.axis;
    }

    public enum Axis {
        X, Y, Z
    }

    public enum Plane implements Predicate<EnumFacing> {
        /**
         * Only the horizontal plane here; Minecraft also has a vertical one.
         */
        HORIZONTAL;

        @Override
        public boolean apply(EnumFacing facing) {
            return facing != null && facing.func_176740_k() != Axis.Y;
        }
    }
}
