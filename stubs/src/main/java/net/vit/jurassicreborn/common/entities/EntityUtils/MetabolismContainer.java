// Jurassic Reborn stand-in.
package net.vit.jurassicreborn.common.entities.EntityUtils;

public class MetabolismContainer {
    private int energy = getMaxEnergy(), water = getMaxWater();
    public int getEnergy() { return energy; }
    public int getWater() { return water; }
    public int getMaxEnergy() { return 100; }
    public int getMaxWater() { return 100; }
    public void setEnergy(int energy) { this.energy = Math.clamp(energy, 0, getMaxEnergy()); }
    public void setWater(int water) { this.water = Math.clamp(water, 0, getMaxWater()); }
    public void update() { setEnergy(energy - 1); setWater(water - 1); }
}
