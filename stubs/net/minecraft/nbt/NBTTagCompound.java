// Stand-in for Minecraft 1.12.2: an NBT compound; numbers and strings are kept as Java values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tagMap = new LinkedHashMap<>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public void func_74778_a(String key, String value) {
        this.tagMap.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = this.tagMap.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74777_a(String key, short value) {
        this.tagMap.put(key, value);
    }

    public short func_74765_d(String key) {
        Object value = this.tagMap.get(key);
        return value instanceof Number ? ((Number) value).shortValue() : 0;
    }

    public void func_74768_a(String key, int value) {
        this.tagMap.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = this.tagMap.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void func_74782_a(String key, NBTBase value) {
        this.tagMap.put(key, value);
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = this.tagMap.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    /**
     * The type argument is ignored; Minecraft gives an empty list when the stored list holds
     * another tag type.
     */
    public NBTTagList func_150295_c(String key, int type) {
        Object value = this.tagMap.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    /** Types: 2 short, 3 int, 8 string, 9 list, 10 compound, 99 any number. */
    public boolean func_150297_b(String key, int type) {
        Object value = this.tagMap.get(key);
        int id = value instanceof NBTBase ? ((NBTBase) value).func_74732_a() : value instanceof Short ? 2 : value instanceof Integer ? 3 : 8;
        return value != null && (id == type || type == 99 && value instanceof Number);
    }

    public int func_186856_d() {
        return this.tagMap.size();
    }

    @Override
    public String toString() {
        // Java map form, key=value, not Minecraft's key:value text.
        return this.tagMap.toString();
    }
}
