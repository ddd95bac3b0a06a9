package net.pelveno.jrtameall;

/**
 * Интерфейс mixin-а в DinosaurEntity. Текущая выносливость скачки и её максимум.
 */
public interface RidingStaminaAccess {
    int jr_tame_all$getRidingStamina();

    /**
     * The HUD tick keeps the value between 0 and the max.
     */
    void jr_tame_all$setRidingStamina(int v);

    /** Максимум выносливости скачки. */
    int jr_tame_all$getRidingStaminaMax();
}
