/*
 * Runs the example's checks through the loader, and any failed check fails the test.
 */
package net.pelveno.jrtameall;

import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;

class ExampleTest {
    @Test
    void everyJobWorksThroughTheLoadedMod() throws Exception {
        ModLoader.main(new String[] {"example.Example"});
    }
}
