/*
 * Immutable settings for one forced hit; EntityUtil.damageHealth reads amount and
 * bypassArmourPercentage. The percentage is on a 0–100 scale, and 100 or more skips all
 * reductions.
 */
package net.mcreator.thebestsword.util;

public class ForceDamageSource {
    // extra parameters to give forced damage a bit more customization

    private final float amount;
    private final float bypassArmourPercentage;
    private final boolean bypassCreative;
    private final float antiHealPercentage;
    private final float knockback;
    private final boolean forceKnockback;

    public ForceDamageSource(float amount, float bypassArmourPercentage, boolean bypassCreative, float antiHealPercentage, float knockback, boolean forceKnockback) {
        this.amount = amount;
        this.bypassArmourPercentage = bypassArmourPercentage;
        this.bypassCreative = bypassCreative;
        this.antiHealPercentage = antiHealPercentage;
        this.knockback = knockback;
        this.forceKnockback = forceKnockback;
    }

    public ForceDamageSource(float amount, float knockback, float antiHealPercentage) {
        // Fills bypass with 5 percent and sets bypassCreative and forceKnockback to false.
        this(amount, 5, false, antiHealPercentage, knockback, false);
    }
    public ForceDamageSource(float amount, float knockback) {
        // Anti-heal defaults to 0.
        this(amount, knockback, 0);
    }
    public ForceDamageSource(float amount) {
        // Knockback defaults to 1, so new ForceDamageSource(10) equals (10, 5, false, 0, 1,
        // false).
        this(amount, 1);
    }

    public float getBypassArmourPercentage() {
        return bypassArmourPercentage;
    }

    public boolean isBypassCreative() {
        return bypassCreative;
    }

    public float getAntiHealPercentage() {
        return antiHealPercentage;
    }

    public float getAmount() {
        return amount;
    }

    public float getKnockback() {
        return knockback;
    }

    public boolean isForceKnockback() {
        return forceKnockback;
    }
}
