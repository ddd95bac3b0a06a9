package net.pelveno.jrtameall;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.vit.jurassicreborn.common.entities.DinosaurEntity;

/**
 * Конус-таргетинг mounted-атаки.
 * <p>
 * Конус привязан к bounding-box центру динозавра.
 */
public final class MountedAttackTargeting {

    /** Радиус боковой проверки. */
    public static final double RADIUS = 8.0;
    /** Полу-угол конуса в градусах. */
    public static final double HALF_ANGLE_DEG = 45.0;
    /** Допуск по Y в обе стороны. */
    public static final double MAX_DY = 5.0;

    /**
     * Within 1 block horizontally the angle test is skipped, because the direction to the target
     * is unstable there. Such targets are always hit.
     */
    private static final double ANGLE_CHECK_MIN_DIST = 1.0;

    private MountedAttackTargeting() {}

    /**
     * Все LivingEntity в конусе от {@code dino}, в порядке близости к центру динозавра.
     *
     * @param dino     приручённый динозавр
     * @param rider    всадник (исключаем из списка целей)
     * @param clientLook client view-vector (для угловой проверки берётся горизонтальная часть);
     *                 если она почти нулевая — берём направление взгляда всадника (yaw).
     */
    public static List<LivingEntity> coneTargets(DinosaurEntity dino, LivingEntity rider,
                                                 Vec3 clientLook) {
        Vec3 anchor = dino.getBoundingBox().getCenter();

        double dirX, dirZ;
        // Only the horizontal part of the look counts. Looking straight up or down gives a length
        // near 0, so the rider's yaw is used instead.
        double len = Math.sqrt(clientLook.x * clientLook.x + clientLook.z * clientLook.z);
        if (len < 0.001) {
            double yaw = Math.toRadians(rider.getYRot());
            // Yaw 0 faces +Z in Minecraft, so the forward vector is (-sin, cos).
            dirX = -Math.sin(yaw);
            dirZ = Math.cos(yaw);
        } else {
            dirX = clientLook.x / len;
            dirZ = clientLook.z / len;
        }

        // cos 45° ≈ 0.707. A target passes when its horizontal dot product is at least that, which
        // means within 45° either side.
        double cosHalf = Math.cos(Math.toRadians(HALF_ANGLE_DEG));
        double radiusSq = RADIUS * RADIUS;

        // This square box is only a prefilter. The radius check below trims its corners to a
        // circle, and the Y tolerance comes from this box alone.
        AABB area = new AABB(
                anchor.x - RADIUS, anchor.y - MAX_DY, anchor.z - RADIUS,
                anchor.x + RADIUS, anchor.y + MAX_DY, anchor.z + RADIUS);

        List<LivingEntity> hits = new ArrayList<>();
        for (LivingEntity e : dino.level().getEntitiesOfClass(LivingEntity.class, area,
                e -> e != rider && e != dino
                        && !(e instanceof DinosaurEntity de && de.isCarcass())
                        && !e.isSpectator())) {
            double dx = e.getX() - anchor.x;
            double dz = e.getZ() - anchor.z;
            double dSq = dx * dx + dz * dz;
            // A corner at (8, 8) gives 128 > 64, so it is dropped.
            if (dSq > radiusSq) continue;
            if (dSq > ANGLE_CHECK_MIN_DIST * ANGLE_CHECK_MIN_DIST) {
                double dH = Math.sqrt(dSq);
                double dot = (dx * dirX + dz * dirZ) / dH;
                if (dot < cosHalf) continue;
            }
            hits.add(e);
        }

        // Sorted by full 3D distance, nearest first, although the cone test uses horizontal
        // distance only.
        hits.sort(Comparator.comparingDouble(e -> e.distanceToSqr(anchor)));
        return hits;
    }
}
