// Stand-in for Minecraft 1.12.2: an NBT list.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tagList = new ArrayList<>();

    @Override
    public byte func_74732_a() {
        return 9;
    }

    public void func_74742_a(NBTBase tag) {
        // Accepts any tag; Minecraft refuses one whose type differs from the list's first.
        this.tagList.add(tag);
    }

    public int func_74745_c() {
        return this.tagList.size();
    }

    public NBTTagCompound func_150305_b(int index) {
        NBTBase tag = index >= 0 && index < this.tagList.size() ? this.tagList.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    @Override
    public String toString() {
        return this.tagList.toString();
    }
}
