// Jurassic Reborn stand-in.
package net.vit.jurassicreborn.common.entities.EntityUtils;

public enum GrowthStage { ADULT, INFANT, JUVENILE, ADOLESCENT, SKELETON }
