package com.weltavik.Nexus.API;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Recipes of the advanced enchanter. Other mods add theirs with addRecipe like this mod does.
 */
public class AdvEnchRecipie {
    private static ArrayList<AdvEnch> recipes = new ArrayList<>();

    /**
     * The pattern rows come first, then pairs of a char and the Item, Block or ItemStack it stands
     * for. A space, or a char with no pair, is an empty cell.
     */
    public static void addRecipe(ItemStack result, int xp, Object... recipe) {
        ArrayList<String> rows = new ArrayList<>();
        int i = 0;
        while (i < recipe.length && recipe[i] instanceof String) {
            rows.add((String) recipe[i++]);
        }
        ArrayList<Character> keys = new ArrayList<>();
        ArrayList<ItemStack> values = new ArrayList<>();
        for (; i + 1 < recipe.length; i += 2) {
            Object o = recipe[i + 1];
            keys.add((Character) recipe[i]);
            values.add(o instanceof Item ? new ItemStack((Item) o) : o instanceof Block ? new ItemStack((Block) o) : (ItemStack) o);
        }
        int width = 0;
        for (String row : rows) {
            width = Math.max(width, row.length());
        }
        ItemStack[] pattern = new ItemStack[width * rows.size()];
        for (int y = 0; y < rows.size(); y++) {
            for (int x = 0; x < rows.get(y).length(); x++) {
                int n = keys.indexOf(rows.get(y).charAt(x));
                pattern[x + y * width] = n == -1 ? null : values.get(n);
            }
        }
        recipes.add(new AdvEnch(result, xp, width, rows.size(), pattern));
    }

    /**
     * The first recipe whose pattern stands somewhere in the grid, with every other cell empty, or
     * null.
     */
    public static AdvEnch getActictiveRecipie(ItemStack[] grid, int width, int height) {
        for (AdvEnch recipe : recipes) {
            if (recipe.matches(grid, width, height)) {
                return recipe;
            }
        }
        return null;
    }

    public static class AdvEnch {
        private final ItemStack result;
        private final int neededXP;
        private final int width;
        private final int height;
        private final ItemStack[] pattern;

        public AdvEnch(ItemStack result, int neededXP, int width, int height, ItemStack[] pattern) {
            this.result = result;
            this.neededXP = neededXP;
            this.width = width;
            this.height = height;
            this.pattern = pattern;
        }

        public int getNeededXP() {
            return neededXP;
        }

        public boolean matches(ItemStack[] grid, int w, int h) {
            for (int ox = 0; ox <= w - width; ox++) {
                for (int oy = 0; oy <= h - height; oy++) {
                    if (matchesAt(grid, w, h, ox, oy)) {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean matchesAt(ItemStack[] grid, int w, int h, int ox, int oy) {
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    ItemStack needed = null;
                    if (x >= ox && x < ox + width && y >= oy && y < oy + height) {
                        needed = pattern[x - ox + (y - oy) * width];
                    }
                    ItemStack given = grid[x + y * w];
                    if (needed == null ? given != null : !needed.func_77969_a(given)) {
                        return false;
                    }
                }
            }
            return true;
        }

        public ItemStack getCraftingResult(ItemStack[] grid, int w, int h) {
            return result.func_77946_l();
        }

        /**
         * In a matching grid every stack belongs to the pattern, so each loses one item; a stack that
         * runs out leaves its cell empty.
         */
        public ItemStack[] getRemainingItems(ItemStack[] grid, int w, int h) {
            ItemStack[] remaining = new ItemStack[grid.length];
            for (int i = 0; i < grid.length; i++) {
                if (grid[i] != null && grid[i].field_77994_a > 1) {
                    remaining[i] = grid[i].func_77946_l();
                    remaining[i].field_77994_a--;
                }
            }
            return remaining;
        }
    }
}
