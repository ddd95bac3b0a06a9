// Citadel stand-in.
package com.github.alexthe666.citadel.client.model.container;

/**
 * Empty here, unlike Citadel's, which holds a loaded Tabula model.
 */
public class TabulaModelContainer {}
