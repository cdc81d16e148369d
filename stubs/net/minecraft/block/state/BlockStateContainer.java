// Stand-in for Minecraft 1.12.2: a block's properties and its base state (each property at its first value).
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final IBlockState baseState;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        Map<IProperty<?>, Comparable<?>> values = new HashMap<>();
        for (IProperty<?> property : properties) {
            values.put(property, property.func_177700_c().iterator().next());
        }
        // Only the base state is built here. Minecraft builds every combination of property values
        // up front.
        this.baseState = new StateImplementation(block, values);
    }

    public IBlockState func_177621_b() {
        return this.baseState;
    }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> properties;

        protected StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> properties) {
            this.block = block;
            this.properties = ImmutableMap.copyOf(properties);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            // A property the state lacks gives null here, whereas Minecraft throws
            // IllegalArgumentException.
            return (T) this.properties.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Map<IProperty<?>, Comparable<?>> values = new HashMap<>(this.properties);
            // This accepts any property and value and builds a new state. Minecraft rejects
            // foreign ones and returns shared states.
            values.put(property, value);
            return new StateImplementation(this.block, values);
        }

        @Override
        public Block func_177230_c() {
            return this.block;
        }

        @Override
        public Material func_185904_a() {
            return this.block.func_149688_o(this);
        }

        @Override
        public boolean func_185915_l() {
            return this.func_185904_a().func_76230_c() && this.block.func_149686_d(this);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof StateImplementation && ((StateImplementation) other).block == this.block
                    && ((StateImplementation) other).properties.equals(this.properties);
        }

        @Override
        public int hashCode() {
            return this.block.hashCode() * 31 + this.properties.hashCode();
        }

        @Override
        public String toString() {
            return this.block.getRegistryName() + "" + this.properties;
        }
    }
}
