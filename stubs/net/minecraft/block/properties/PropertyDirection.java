// Stand-in for Minecraft 1.12.2: a facing property over the facings a predicate lets through.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty<EnumFacing> {
    private final String name;
    private final Collection<EnumFacing> allowedValues;

    protected PropertyDirection(String name, Collection<EnumFacing> allowedValues) {
        this.name = name;
        this.allowedValues = ImmutableList.copyOf(allowedValues);
    }

    public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
        return new PropertyDirection(name, Collections2.filter(Arrays.asList(EnumFacing.values()), filter));
    }

    @Override
    public Collection<EnumFacing> func_177700_c() {
        return this.allowedValues;
    }

    @Override
    public String toString() {
        // This gives the bare name, whereas Minecraft's property prints its name, value class and
        // allowed values.
        return this.name;
    }
}
