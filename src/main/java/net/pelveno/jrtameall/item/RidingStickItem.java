package net.pelveno.jrtameall.item;

import java.util.Arrays;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.vit.jurassicreborn.common.entities.DinosaurEntity;
import net.vit.jurassicreborn.common.entities.Dinosaurs.Dinosaur;
import net.vit.jurassicreborn.common.entities.EntityUtils.Diet;
import net.vit.jurassicreborn.common.entities.EntityUtils.FoodType;

/**
 * Item whose stack steers a ridden dinosaur when its food types match what the dinosaur eats.
 */
public class RidingStickItem extends Item {

    private final FoodType[] foodTypes;

    public RidingStickItem(Properties props, FoodType... foodTypes) {
        // One stick per stack, whatever the passed properties say.
        super(props.stacksTo(1));
        this.foodTypes = foodTypes;
    }

    /** True if the held stick steers {@code dino}: a vanilla carrot stick on dinos that eat plants, or
     *  a modded riding stick with any food type the dino can eat. */
    public static boolean isRidingStickFor(ItemStack stack, DinosaurEntity dino) {
        Diet diet = dietOf(dino);
        if (diet == null) {
            return false;
        }
        // The vanilla carrot stick counts only for dinosaurs whose diet accepts plants.
        if (stack.is(Items.CARROT_ON_A_STICK)) {
            return diet.canEat(dino, FoodType.PLANT);
        }
        if (stack.getItem() instanceof RidingStickItem stick) {
            // A stick built with no food types never matches, since anyMatch on an empty stream is
            // false.
            return Arrays.stream(stick.foodTypes).anyMatch(t -> diet.canEat(dino, t));
        }
        return false;
    }

    // The dinosaur config may be missing, in which case there is no diet.
    private static Diet dietOf(DinosaurEntity dino) {
        Dinosaur config = dino.getDinosaur();
        return config == null ? null : config.getDiet();
    }
}
