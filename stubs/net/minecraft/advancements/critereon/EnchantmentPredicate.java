// Stands in for the game's EnchantmentPredicate.
package net.minecraft.advancements.critereon;

public class EnchantmentPredicate {
}
