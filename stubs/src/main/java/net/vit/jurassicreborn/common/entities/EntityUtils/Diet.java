// Jurassic Reborn stand-in.
package net.vit.jurassicreborn.common.entities.EntityUtils;

import java.util.Set;
import net.vit.jurassicreborn.common.entities.DinosaurEntity;

public record Diet(Set<FoodType> foods) {
    public boolean canEat(DinosaurEntity dino, FoodType food) { return foods.contains(food); }
}
