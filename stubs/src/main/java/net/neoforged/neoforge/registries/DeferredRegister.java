// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    public static Items createItems(String modid) { return new Items(); }

    public static class Items {
        /**
         * Builds the item at once rather than during registration as NeoForge does.
         */
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> factory) { return new DeferredItem<>(factory.get()); }
        public void register(IEventBus bus) {}
    }
}
