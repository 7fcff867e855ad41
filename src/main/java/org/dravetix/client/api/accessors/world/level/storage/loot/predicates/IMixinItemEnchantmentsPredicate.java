/*
 * Exposes the enchantments field of ItemEnchantmentsPredicate through a Mixin accessor, so code
 * can cast a predicate to this interface and read its list.
 */
package org.dravetix.client.api.accessors.world.level.storage.loot.predicates;

import java.util.List;

import net.minecraft.advancements.critereon.EnchantmentPredicate;
import net.minecraft.advancements.critereon.ItemEnchantmentsPredicate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Mixin accessor giving us access to the enchantments list
 * 
 * Value is list of {@link EnchantmentPredicate}
 */
@Mixin(ItemEnchantmentsPredicate.class)
public interface IMixinItemEnchantmentsPredicate {

    /**
     * Mixin generates this getter, matching the target field by the exact name given here.
     */
    @Accessor(value = "enchantments")
    List<EnchantmentPredicate> getEnchantments();
}
