// Stand-in for Minecraft 1.12.2: a box, its corners put in order.
package net.minecraft.util.math;

public class AxisAlignedBB {
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos pos1, BlockPos pos2) {
        this(pos1.func_177958_n(), pos1.func_177956_o(), pos1.func_177952_p(), pos2.func_177958_n(), pos2.func_177956_o(), pos2.func_177952_p());
    }

    public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return this.field_72340_a < x2 && this.field_72336_d > x1 && this.field_72338_b < y2 && this.field_72337_e > y1
                && this.field_72339_c < z2 && this.field_72334_f > z1;
    }

    public AxisAlignedBB func_186662_g(double value) {
        return new AxisAlignedBB(this.field_72340_a - value, this.field_72338_b - value, this.field_72339_c - value,
                this.field_72336_d + value, this.field_72337_e + value, this.field_72334_f + value);
    }
}
