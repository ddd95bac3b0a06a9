package net.pelveno.jrtameall;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Интерфейс mixin-а в DinosaurEntity.
 */
public interface MountedAttackAccess {

    /**
     * Выполнить атаку в направлении lookDir.
     */
    void jr_tame_all$mountedAttack(Player rider,
                                   Vec3 lookDir);

    /** Зарядить anim-cooldown. */
    void jr_tame_all$startMountedAttackCooldown();

    /** Оставшийся anim-cooldown (для HUD). */
    int jr_tame_all$getMountedAttackCooldown();

    /** Сколько тиков всего зарядить (для HUD). */
    int jr_tame_all$getMountedAttackCooldownTotal();
}
