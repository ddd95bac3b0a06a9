// NeoForge stand-in.
package net.neoforged.neoforge.client.settings;

/**
 * No GUI context here, unlike NeoForge.
 */
public enum KeyConflictContext { UNIVERSAL, IN_GAME }
