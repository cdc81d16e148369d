// Stand-in for Minecraft 1.12.2: picks an item with odds in proportion to its weight.
package net.minecraft.util;

import java.util.List;
import java.util.Random;

public class WeightedRandom {
    public static <T extends Item> T func_76271_a(Random random, List<T> items) {
        int total = 0;
        for (T item : items) {
            total += item.field_76292_a;
        }
        if (total <= 0) {
            throw new IllegalArgumentException();
        }
        int left = random.nextInt(total);
        for (T item : items) {
            left -= item.field_76292_a;
            if (left < 0) {
                return item;
            }
        }
        return null;
    }

    public static class Item {
        public int field_76292_a;

        public Item(int weight) {
            this.field_76292_a = weight;
        }
    }
}
