// Jurassic Reborn stand-in.
package net.vit.jurassicreborn.common.entities.EntityUtils;

public enum FoodType { MEAT, PLANT, FISH, INSECT, FILTER }
