package net.pelveno.jrtameall;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Содержит все настройки мода, доступные игроку.
 */
public final class JRTameAllConfig {

    /**
     * Built in the static block below. It is only complete once build() has run after every
     * define().
     */
    public static final ModConfigSpec SPEC;

    /**
     * Заморозка метаболизма приручённых динозавров:
     *   true  → приручённые НИКОГДА не получают HUNGRY/THIRSTY
     *   false → ведут себя как в оригинальном Jurassic Reborn
     */
    public static final ModConfigSpec.BooleanValue TAMED_METABOLISM_FROZEN;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // The default is true, so metabolism stays frozen unless the player turns it off.
        TAMED_METABOLISM_FROZEN = builder
                .comment(
                        "Frozen metabolism for tamed dinosaurs (ver-1.2.0 feature).",
                        "true  (default): tamed dinosaurs never get hungry or thirsty, energy/water are held at max.",
                        "false: tamed dinosaurs use the original Jurassic Reborn metabolism and can get hungry/thirsty again."
                )
                .define("frozenMetabolism", true);

        // build() must come after every define(), or a value is left out of the spec.
        SPEC = builder.build();
    }

    private JRTameAllConfig() {}
}
