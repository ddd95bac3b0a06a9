// Citadel stand-in.
package com.github.alexthe666.citadel.animation;

public class Animation {}
