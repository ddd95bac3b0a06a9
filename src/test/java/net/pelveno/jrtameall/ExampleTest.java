package net.pelveno.jrtameall;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;

class ExampleTest {
    /** The loader starts the mod and the example; each line shows jobs at work, and a broken job changes its line. */
    @Test
    void exampleShowsEveryJob() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            ModLoader.main(new String[] {"example.Example"});
        } finally {
            System.setOut(out);
        }
        assertEquals("""
                [keys, [Key[type=KEYSYM, value=341], Key[type=MOUSE, value=2]], juvenile model, true]
                [7-block fall, health of a dinosaur, 19.0, of another mob, 16.0]
                [owner right-clicks with the riding stick, SUCCESS, riding, true]
                [owner right-clicks with the riding stick, CONSUME, riding, true]
                [tick, 20, z, 32, sprinting, false, stamina, 100]
                [tick, 120, z, 294, sprinting, false, stamina, 0]
                [tick, 150, z, 347, sprinting, false, stamina, 30]
                [jump asked: y of the free dino, 0.42, of the ridden one, after DESCEND, -0.15]
                [ATTACK twice, health ahead, 18.0, behind, 20.0, rider, 20.0, sounds, 1, cooldowns, [17, 20]]
                [hud.png bars: stamina, ffffffaa, cooldown, ffaaffaa]
                [frozenMetabolism, true, energy, water: tamed, 100, 100, wild, 89, 89]
                [frozenMetabolism, false, energy, water: tamed, 90, 90, wild, 79, 79]
                """, printed.toString());
    }
}
