// Stand-in for Minecraft 1.20.1's Player: inventory, equipment events and the attack Forge routes through the held item.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    /**
     * Vanilla also adds the luck attribute and passes the speed as 0.1F.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).add(Attributes.f_22283_);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public abstract boolean m_7500_();

    @Override
    public abstract boolean m_5833_();

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    /** As Forge does, the held item's onLeftClickEntity goes first and may take the attack over. */
    public void attack(Entity target) {
        ItemStack held = m_6844_(EquipmentSlot.MAINHAND);
        if (!held.m_41619_() && held.m_41720_().onLeftClickEntity(held, this, target)) return;
        // Vanilla scales this damage by the attack cooldown and adds critical, enchantment, sweep
        // and knockback effects; here a living target takes only the bare attack damage attribute.
        if (target instanceof LivingEntity living) living.hurt(m_269291_().playerAttack(this), (float) m_21133_(Attributes.f_22281_));
    }

    @Override
    public Iterable<ItemStack> m_6168_() {
        return inventory.armor;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.selected;
            case OFFHAND -> inventory.offhand;
            default -> inventory.armor.get(slot.getIndex());
        };
    }

    @Override
    protected void setSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.selected = stack;
            case OFFHAND -> inventory.offhand = stack;
            default -> inventory.armor.set(slot.getIndex(), stack);
        }
    }
}
