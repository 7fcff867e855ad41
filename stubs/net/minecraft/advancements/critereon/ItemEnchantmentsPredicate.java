// Stands in for the game's ItemEnchantmentsPredicate.
package net.minecraft.advancements.critereon;

import java.util.List;

/**
 * Keeps the given enchantment list without copying it.
 */
public class ItemEnchantmentsPredicate {
    private final List<EnchantmentPredicate> enchantments;

    public ItemEnchantmentsPredicate(List<EnchantmentPredicate> enchantments) {
        this.enchantments = enchantments;
    }
}
