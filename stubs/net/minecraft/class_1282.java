package net.minecraft;

/** Stand-in for Minecraft 1.20.1's DamageSource. */
public class class_1282 {
}
